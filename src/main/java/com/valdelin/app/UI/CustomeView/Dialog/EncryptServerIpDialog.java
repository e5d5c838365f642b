/*
 * Lets the user paste an encrypted server address, decrypts it on every edit, and shows a success
 * or failure banner before the address can be saved. Each text change runs the input through
 * StringCryptor.Decrypt with the salt field and then through checkAddress. DecryptServerIp keeps
 * the decrypted value only while it passes. Confirm decrypts the same text again, hands it to
 * ServerIpRepository, reports the outcome in an AlertDialog on the host Activity and, on success,
 * tells the UpdateDialogSelectIpAdapter callback to refresh. Any button click closes this dialog.
 */
package com.valdelin.app.UI.CustomeView.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdelin.app.Business.Domain.ResultMessage;
import com.valdelin.app.Business.MetaModel.OperationResult;
import com.valdelin.app.Business.Repository.ServerIpRepository;
import com.valdelin.app.Helper.StringCryptor;
import com.valdelin.app.R;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class EncryptServerIpDialog extends Dialog implements View.OnClickListener {

    private static final String TAG = "SelectIpDialog";
    private OnAcceptInterface acceptListener;
    private OnCancelInterface cancelListener;
    private EditText edtEncryptAddress;
    private Button btnConfirm, btnCancel;
    private ImageView imgServerIpEncryptStatusPic;
    private TextView txtServerIpEncryptStatus;
    /**
     * Used as the context for the result AlertDialog opened by ShowAlertDialog.
     */
    private Activity mContext;

    private UpdateDialogSelectIpAdapter _updateDialogSelectIpAdapter;

    /**
     * Holds the decrypted address from the last edit that passed checkAddress. It is null while
     * the field is empty, cannot be decrypted or fails the check. onClick saves only when it is
     * non-null.
     */
    private String DecryptServerIp = null;
    int conditionLen = 44;
    String salt = "SALT_PLACEHOLDER";


    public EncryptServerIpDialog(Activity context,UpdateDialogSelectIpAdapter updateDialogSelectIpAdapter) {

        super(context);
        mContext = context;
        _updateDialogSelectIpAdapter=updateDialogSelectIpAdapter;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_encrypt_server_ip);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // A transparent window background lets the layout's own drawables show instead of the
        // default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        initView(context);
    }


    private void initView(Activity context) {


        edtEncryptAddress = findViewById(R.id.edt_encrypt_adress);
        imgServerIpEncryptStatusPic = findViewById(R.id.img_server_ip_encrypt_status);
        txtServerIpEncryptStatus = findViewById(R.id.txt_server_ip_encrypt_status);
        btnConfirm = findViewById(R.id.btn_dialog_confirm);
        btnCancel = findViewById(R.id.btn_dialog_cancel);

        btnConfirm.setOnClickListener(this);
        btnCancel.setOnClickListener(this);


        // The watcher does all its work in onTextChanged and reads the whole field each time.
        // Pasting a full key and typing it character by character therefore end in the same state.
        edtEncryptAddress.addTextChangedListener(new TextWatcher() {
            int len = 0;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String text = edtEncryptAddress.getText().toString();
                len = text.length();
                try {
                    // An empty field hides the status banner entirely instead of showing a
                    // failure.
                    if (len == 0) {
                        Visibility(false);
                        DecryptServerIp = null;
                    } else {


                        OperationResult result = checkAddress(StringCryptor.Decrypt(text, salt));
                        if (result.IsSuccess) {
                            FillTextView(true);
                            DecryptServerIp = (String) result.Item;
                        } else {
                            FillTextView(false);
                            DecryptServerIp = null;
                        }
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "afterTextChanged: " + ex.getMessage());
                    FillTextView(false);
                    DecryptServerIp = null;
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private OperationResult<String> checkAddress(String address) {
        if (address == null)
            return new OperationResult<>(ResultMessage.ErrorServerAddressMessage + "(.)", false, null, null, null);
        else if (!address.contains("http://"))
            return new OperationResult<>(ResultMessage.ErrorServerAddressMessage, false, null, null, null);
        else return new OperationResult<>(null, true, null, null, address);
    }


    /**
     * true shows both status views and false hides both, so the two are always toggled together.
     */
    private void Visibility(boolean visibilry) {
        if (visibilry) {
            txtServerIpEncryptStatus.setVisibility(View.VISIBLE);
            imgServerIpEncryptStatusPic.setVisibility(View.VISIBLE);
        } else {
            txtServerIpEncryptStatus.setVisibility(View.GONE);
            imgServerIpEncryptStatusPic.setVisibility(View.GONE);
        }
    }


    /**
     * Always shows the banner first, then sets the success or failure text, icon and matching
     * background for both views.
     */
    private void FillTextView(boolean status) {
        Visibility(true);

        if (status) {
            txtServerIpEncryptStatus.setText("آدرس سرور با موفقیت دریافت شد " + "" + "لطفا دکمه ثبت را بزنید.");
            imgServerIpEncryptStatusPic.setImageResource(R.drawable.ic_baseline_check_24_white);
            imgServerIpEncryptStatusPic.setBackgroundResource(R.drawable.button_encrypt_success_style);
            txtServerIpEncryptStatus.setBackgroundResource(R.drawable.button_encrypt_success_style);
        } else {
            txtServerIpEncryptStatus.setText("فرمت آدرس مورد نظر صحیح نمی باشد.لطفا کلید درستی را  وارد کنید");
            imgServerIpEncryptStatusPic.setImageResource(R.drawable.ic_baseline_close_24_white);
            imgServerIpEncryptStatusPic.setBackgroundResource(R.drawable.button_encrypt_failed_style);
            txtServerIpEncryptStatus.setBackgroundResource(R.drawable.button_encrypt_failed_style);
        }

    }

    public Dialog setAcceptButton(OnAcceptInterface acceptListener) {
        this.acceptListener = acceptListener;
        return this;
    }

    public Dialog setCancelButton(OnCancelInterface cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    /**
     * Changes the confirm button's label and background; backroundId must be a drawable resource
     * id.
     */
    public Dialog setButtonConfirmCustom(String text, int backroundId) {
        btnConfirm.setText(text);
        btnConfirm.setBackgroundResource(backroundId);
        return this;
    }

    public Dialog setTextCancelButtonCustom(String text) {
        btnCancel.setText(text);
        return this;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_dialog_cancel:
                if (cancelListener != null)
                    cancelListener.cancel();
                break;
            case R.id.btn_dialog_confirm:
                // Confirm with an empty or failing address does nothing here and falls through to
                // the dismiss below. The constant 2 selects the only branch that addServerAddress
                // acts on.
                if (DecryptServerIp != null)
                    addServerAddress(edtEncryptAddress.getText().toString(), 2);
                break;
        }
        // Runs for every click, so both buttons close the dialog. On confirm, this happens after
        // addServerAddress has already opened its result dialog.
        dismiss();

    }

    /**
     * The result alert has only an accept button, which closes it; isSuccess picks the success or
     * error icon.
     */
    private void ShowAlertDialog(String message, final boolean isSuccess) {
        final AlertDialog dialog = new AlertDialog(mContext);
        dialog.setMessage(message);
        dialog.showIcon(isSuccess);
        dialog.setAcceptButton(new AlertDialog.OnAcceptInterface() {
            @Override
            public void accept() {
                dialog.dismiss();

            }
        });
        dialog.show();
    }


    /**
     * Decrypts the raw field text again instead of reusing DecryptServerIp, so what gets stored
     * depends on Decrypt giving the same result as during editing. Any status other than 2 does
     * nothing.
     */
    private void addServerAddress(String address, int status) {

        if (status == 2) {
            try {
                OperationResult result = ServerIpRepository.getInstance().AddServerIpCustom(StringCryptor.Decrypt(address, salt));
                // The repository's message and success flag are shown as they are, and the
                // selection list is refreshed only when the save succeeded.
                ShowAlertDialog(result.Message, result.IsSuccess);

                if (result.IsSuccess)
                    _updateDialogSelectIpAdapter.UpdateDialogSelectIp(true);

                dismiss();

            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
                ShowAlertDialog(ResultMessage.ErrorServerAddressMessage, false);
            } catch (InvalidKeyException e) {
                e.printStackTrace();
                ShowAlertDialog(ResultMessage.ErrorServerAddressMessage, false);
            } catch (InvalidAlgorithmParameterException e) {
                e.printStackTrace();
                ShowAlertDialog(ResultMessage.ErrorServerAddressMessage, false);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                ShowAlertDialog(ResultMessage.ErrorServerAddressMessage, false);
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
                ShowAlertDialog(ResultMessage.ErrorServerAddressMessage, false);
            } catch (BadPaddingException e) {
                ShowAlertDialog(ResultMessage.ErrorServerAddressMessage, false);
                e.printStackTrace();
            }

        }

    }


    /**
     * Implemented by the owner of the server address list, which receives true after a successful
     * save.
     */
    public interface UpdateDialogSelectIpAdapter {
        void UpdateDialogSelectIp(boolean status_Update);
    }




    public interface OnAcceptInterface {
        void accept(int posion, String name);
    }

    public interface OnCancelInterface {
        void cancel();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
