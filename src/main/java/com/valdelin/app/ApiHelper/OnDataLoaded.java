/*
 * Callback with success and error paths, each receiving a T.
 */
package com.valdelin.app.ApiHelper;

public interface OnDataLoaded<T> {

    void onSuccess(T result);

    void onError(T result);
}
