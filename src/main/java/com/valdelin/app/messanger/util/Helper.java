/*
 * Callback for a clicked string value, with its user id and message id.
 */
package com.valdelin.app.messanger.util;

public interface Helper {
    void handleClick(String value, int userId, int messageId);
}
