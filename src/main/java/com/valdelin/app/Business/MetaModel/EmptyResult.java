package com.valdelin.app.Business.MetaModel;

/**
 * مدل پاسخ خالی
 */
public class EmptyResult {
}
