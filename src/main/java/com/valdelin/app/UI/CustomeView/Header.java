/*
 * Empty class with no fields or methods; it holds no state and defines no behavior.
 */
package com.valdelin.app.UI.CustomeView;

public class Header {
}
