/*
 * Holds the amount, near-expire flag and award text chosen for one product, with three
 * constructors for the combinations in use.
 */
package com.valdelin.app.Business.MetaModel;

public class SelectedProductItems {
    public int amount;
    public boolean isNearExpire;
    public String award;

    public SelectedProductItems(int amount, boolean isNearExpire) {
        this.amount = amount;
        this.isNearExpire = isNearExpire;
    }

    /**
     * Sets only the award, leaving amount at 0 and isNearExpire false. Wherever such an entry is
     * read, those defaults must be acceptable.
     */
    public SelectedProductItems(String award) {
        this.award = award;
    }

    public SelectedProductItems(int amount, String award, boolean isNearExpire) {
        this.amount = amount;
        this.award = award;
        this.isNearExpire = isNearExpire;
    }
}
