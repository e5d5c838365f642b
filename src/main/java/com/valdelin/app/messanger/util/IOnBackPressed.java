/*
 * Lets a component report whether it handled a back press.
 */
package com.valdelin.app.messanger.util;

public interface IOnBackPressed {
    boolean onBackPressed();
}
