/*
 * Holds one header name and value pair, set once by the constructor and read through the public
 * fields.
 */
package com.valdelin.app.Business.MetaModel;

public class RequestHeaderModel {
    public String Key;
    public String Value;

    public RequestHeaderModel(String key, String value) {
        Key = key;
        Value = value;
    }
}
