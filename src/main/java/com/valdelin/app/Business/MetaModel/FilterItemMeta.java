/*
 * Pairs a numeric id with a title. The single constructor always sets both together.
 */
package com.valdelin.app.Business.MetaModel;

public class FilterItemMeta {
    public FilterItemMeta(int id, String title) {
        Id = id;
        Title = title;
    }

    public int Id;
    public String Title;

}
