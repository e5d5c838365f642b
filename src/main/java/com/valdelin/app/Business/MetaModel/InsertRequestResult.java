/*
 * Holds the id and the IsUpdate flag returned for an insert request.
 */
package com.valdelin.app.Business.MetaModel;

public class InsertRequestResult {
    public int Id;
    public boolean IsUpdate;
}
