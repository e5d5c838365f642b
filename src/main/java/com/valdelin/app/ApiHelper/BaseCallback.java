/*
 * Retrofit callback base that pairs a request with a progress dialog and turns failed responses
 * into alert dialogs. Callers invoke beginRequest before enqueuing: it returns false when offline,
 * and otherwise shows the dialog, which onResponse and onFailure dismiss through requestCompleted.
 * The context must be an Activity, because dialog work is posted with runOnUiThread.
 */
package com.valdelin.app.ApiHelper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.activeandroid.query.Update;
import com.valdelin.app.Business.MetaModel.EmptyResult;
import com.valdelin.app.Business.MetaModel.ResponseModel;
import com.valdelin.app.DB.Models.Account;
import com.valdelin.app.Infrastructure.Idialog;
import com.valdelin.app.Infrastructure.Utility;
import com.valdelin.app.R;
import com.google.gson.Gson;

import java.net.SocketException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseCallback<T> implements Callback<T> {
    public ProgressDialog _pd;
    public Context _context;
    boolean _failed;

    public BaseCallback(Context context) {
        _context = context;
    }

    /**
     * The dialog is created in a posted Runnable, so _pd may still be null right after this
     * returns true.
     */
    public boolean beginRequest() {
        if (Utility.isOnlineWithDialog(_context)) {
            ((Activity) _context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    _pd = ProgressDialog.show(_context, _context.getResources().getString(R.string.loading_title), _context.getResources().getString(R.string.loading_message), true);

                }
            });
        } else {
            return false;
        }
        return true;
    }

    /**
     * With no dialog shown, _pd is null and there is nothing to dismiss.
     */
    private void requestCompleted() {
        if (_pd == null) {
            return;
        }

        ((Activity) _context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _pd.dismiss();
            }
        });
    }

    @Override
    public void onResponse(final Call<T> call, Response<T> response) {
        // A successful response only dismisses the dialog here.
        requestCompleted();
        if (!response.isSuccessful()) {
            _failed = true;
            ResponseModel model;

            // A missing errorBody, or an empty or malformed one, throws or yields a null model;
            // the catch swallows this and the generic error alert below is shown instead.
            try {
                model = new Gson().fromJson(response.errorBody().charStream(), ResponseModel.class);
                if (model.Message != null) {
                    switch (model.ErrorCode) {
                        case 2:
                            // Error code 2 invalidates the stored session
                            (new Update(Account.class)).set("sessionId = NULL").execute();
                            break;
                    }
                    // Example: a body with ErrorCode 2 and a Message clears sessionId in the
                    // Account table and then shows that Message; any other code only shows it.
                    Idialog.alert(_context, _context.getResources().getString(R.string.dlg_error_title), model.Message);
                    return;
                }
            } catch (Exception e) {
            }
            Idialog.alert(_context, _context.getResources().getString(R.string.dlg_error_title), _context.getResources().getString(R.string.dlg_error_message));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        requestCompleted();
        // Other failures, such as timeouts, only dismiss the dialog without telling the user.
        if (t instanceof SocketException) {
            Idialog.alert(_context, "خطا", "خطا در برقراری ارتباط");
        }
    }

    /**
     * Returns true only when the HTTP call succeeded and the body reports success; a body that
     * reports failure also has its message shown as a toast.
     */
    public boolean OnResponseEmptyResult(Response<BaseResult<EmptyResult>> response) {
        if (!response.isSuccessful())
            return false;
        BaseResult<EmptyResult> body = response.body();
        if (!body.isSucceed()) {
            Utility.ShowApiErrorToast(_context, body.getMessage());
            return false;
        }
        return true;
    }
}
