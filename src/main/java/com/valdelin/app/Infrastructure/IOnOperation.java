package com.valdelin.app.Infrastructure;

/**
 * Result callback of an operation such as UpdateTabletAsync.TestSession.
 */
public interface IOnOperation {
    void OnSuccess();

    void OnError();
}
