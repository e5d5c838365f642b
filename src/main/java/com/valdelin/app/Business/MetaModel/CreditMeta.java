/*
 * Holds two credit totals in an ActiveAndroid Model subclass that declares no Column fields.
 */
package com.valdelin.app.Business.MetaModel;

import com.activeandroid.Model;

public class CreditMeta extends Model {
    public double totalUnPaidCheque;
    public double totalRemainDebit;
}
