/*
 * Declares an empty generic class with no fields or methods.
 */
package com.valdelin.app.ApiHelper;

public class CallEnqueue<T> {
}
