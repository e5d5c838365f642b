/*
 * Holds filter state: payback threshold flags, supplier and shape lists, and stock and award
 * flags. The lists start empty rather than null, so callers can add to them immediately.
 */
package com.valdelin.app.Business.MetaModel;

import java.util.ArrayList;
import java.util.List;

public class ProductFilterMeta {
    public boolean PaybackIsChecked = false;
    public boolean PaybackIsBiggerThan90 = false;
    public boolean PaybackIsBiggerThan150 = false;
    public boolean PaybackIsBiggerThan200 = false;
    public boolean SupplierIsChecked;
    public List<String> SupplierList = new ArrayList<>();
    public boolean SheklIsChecked;
    public List<String> SheklList = new ArrayList<>();
    public boolean ShowHasStocks;
    public boolean ShowHasAwards;
}
