/*
 * One error entry from a server reply. It is tied to a product by id and name and carries an
 * inventory figure next to the error code and message.
 */
package com.valdelin.app.Business.MetaModel;

import com.google.gson.annotations.Expose;

public class ResultError {
    @Expose
    public int ErrorCode;
    @Expose
    public long ProductId;
    @Expose
    public String ProductName;
    @Expose
    public int Inventory;
    @Expose
    public String Message;
}
