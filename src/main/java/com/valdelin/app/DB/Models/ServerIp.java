/*
 * ActiveAndroid entity for the ServerIp table, storing server entries as four strings: address,
 * status, active and name. Status and active are strings, not booleans, so their meaning depends
 * on the values callers write.
 */
package com.valdelin.app.DB.Models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = ServerIp.TABLE_NAME)
public class ServerIp extends Model
{
    public static final String TABLE_NAME = "ServerIp";
    public static final String IP = "Ip";
    public static final String ACTIVE = "active";
    public static final String NAME = "name";
    public static final String STATUS = "status";

    @Column(name = IP)
    String Ip;
    @Column(name = STATUS)
    String status;
    @Column(name = ACTIVE)
    String active;
    @Column(name = NAME)
    String name;

    /**
     * Declaring the other constructors removes Java's implicit no-argument one, and ActiveAndroid
     * needs a no-argument constructor to build entities from rows.
     */
    public ServerIp()
    {
        // this is needed for activeandroid entity
    }

    /**
     * This sets only the address, and status, active and name stay null until they are set.
     */
    public ServerIp(String ip)
    {
        this.Ip = ip;
    }

    public ServerIp(String ip, String status, String active, String name) {
        Ip = ip;
        this.status = status;
        this.active = active;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getIp() {
        return Ip;
    }

    public void setIp(String ip) {
        Ip = ip;
    }
}
