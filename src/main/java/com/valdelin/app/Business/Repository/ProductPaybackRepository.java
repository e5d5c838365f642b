/*
 * Holds an optional Context given at construction and defines no other behavior.
 */
package com.valdelin.app.Business.Repository;

import android.content.Context;

public class ProductPaybackRepository {
    Context _context;

    public ProductPaybackRepository(Context context) {
        this._context = context;
    }

    public ProductPaybackRepository() {
    }
}
