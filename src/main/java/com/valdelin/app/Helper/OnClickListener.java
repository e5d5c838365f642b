package com.valdelin.app.Helper;

/**
 * Result of a pick in a dialog list (SelectIpAdapter): status, the message to show and whether
 * it succeeded.
 */
public interface OnClickListener {
    void OnClick(boolean status, String message, boolean is_success);
}
