package com.valdelin.app.Helper;

/**
 * Implemented by activities hosting a WebView that uses WebViewClientImpl.
 */
public interface WebViewHelper {
    /**
     * Title of the page that finished loading.
     */
    void getTitle(String title);

    /**
     * True while a page loads, false when it finished.
     */
    void getAnimState(boolean animState);
}
