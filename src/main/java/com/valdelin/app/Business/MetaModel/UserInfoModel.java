package com.valdelin.app.Business.MetaModel;

/**
 * The logged-in user as SharedSettings stores it (Gson JSON in the shared preferences). Nothing
 * reads or writes a field of it yet, so it has none.
 */
public class UserInfoModel {
}
