/*
 * Keeps the login state and the logged-in user in the preferences returned by Utility.getShared,
 * with the user stored as Gson JSON. setLoginUser and logOut set or clear both together, and
 * getUserInfo returns null when nothing is stored. The public static fields are process-wide flags
 * and a menu listener, shared by any code that reads them.
 */
package com.valdelin.app.Infrastructure;

import android.content.Context;
import android.widget.Toast;

import com.valdelin.app.Business.MetaModel.UserInfoModel;
import com.valdelin.app.R;
import com.valdelin.app.UI.Modal.MenuModal;
import com.google.gson.Gson;

public class SharedSettings {
    public static boolean _Exit_Clicked=false;
    public static boolean _Home_Clicked=false;
    public static MenuModal.OnMenuItemClick _onMenuItemClickListener;
    public static void Logout(Context context) {

    }

    public static void setIsLogedIn(Context context,boolean Value) {
        Utility.getShared(context).edit().putBoolean("", Value).apply();
    }
    public static boolean getIsLogedIn(Context context) {
        return Utility.getShared(context).getBoolean("", false);
    }

    /** return islogedin and show message**/
    public static boolean getIsLogedInWithMessage(Context context) {
        // Reads the same preference as getIsLogedIn. The only difference is the err_login toast
        // shown when the result is false.
        boolean result=Utility.getShared(context).getBoolean("", false);
        if (!result) {
            Utility.ShowToast(context, context.getResources().getString(R.string.err_login), Toast.LENGTH_SHORT);

        }
        return result;
    }
    public static void logOut(Context context){
        setIsLogedIn(context,false);
        setUserInfo(context, null);
    }
    public static void setLoginUser(Context context, UserInfoModel user){
        setIsLogedIn(context,true);
        setUserInfo(context,user);
    }
    public static void setUserInfo(Context context, UserInfoModel user) {
        Gson gson = new Gson();
        // Putting a null string removes the preference, so a later getUserInfo falls back to the
        // empty default and returns null.
        String json = user== null? null : gson.toJson(user);
        Utility.getShared(context).edit().putString("", json).apply();
    }

    public static UserInfoModel getUserInfo(Context context){
        Gson gson = new Gson();
        String json = Utility.getShared(context).getString("", "");
        if (json.isEmpty()) return null;
        return gson.fromJson(json,UserInfoModel.class);
    }
}
