package com.valdelin.app.DB.Models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * Other distributors a market message can name. Rows come from the OtherDistributes- update file
 * (columns code,name).
 */
@Table(name = "OtherDistributes")
public class OtherDistributes extends Model
{
    /**
     * Public, because MarketMessageModal reads it directly.
     */
    @Column(name = "code")
    public int code;
    @Column(name = "name")
    String name;

    public String getName()
    {
        return name;
    }
}
