/*
 * Shows the stored server IP entries in a list and switches to an empty-state layout when the
 * repository returns none. The constructor sets up the untitled, transparent window and loads the
 * content layout, then hands off to initView, which binds the list and wires the buttons. Tapping
 * the header opens an EncryptServerIpDialog and passes this dialog to it as the callback. A later
 * UpdateDialogSelectIp(true) from that dialog closes this one, as does the cancel button.
 */
package com.valdelin.app.UI.CustomeView.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdelin.app.Business.MetaModel.OperationResult;
import com.valdelin.app.Business.Repository.ServerIpRepository;
import com.valdelin.app.DB.Models.ServerIp;
import com.valdelin.app.Helper.ProgressbarHelper;
import com.valdelin.app.Infrastructure.ServerConnectionTest;
import com.valdelin.app.R;
import com.valdelin.app.UI.Adapters.SelectIpAdapter;

import java.util.List;

public class SelectIpDialog extends Dialog implements View.OnClickListener, EncryptServerIpDialog.UpdateDialogSelectIpAdapter {
    private final static String TAG = "SelectIpDialog";

    private Button btnConfirm;
    private Button btnCancel;
    private OnAcceptInterface acceptListener;
    private OnCancelInterface cancelListener;
    private RecyclerView recyclerView;
    private ConstraintLayout cLNoServerIp;
    private RecyclerView.Adapter adapter;
    private Activity mContext;
    /**
     * Set to this dialog in initView and handed to EncryptServerIpDialog, so that dialog can
     * report back through UpdateDialogSelectIp.
     */
    private EncryptServerIpDialog.UpdateDialogSelectIpAdapter _updateDialogSelectIpAdapter;
    private Button btnDialogCancel;
    private TextView txtHeaderName;

    public SelectIpDialog(@NonNull Activity context, boolean cancelable, boolean cancelOnTouchOutside) {
        super(context);
        mContext = context;

        // Android requires window features to be requested before content is added, so this call
        // has to stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_select_ip);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // initView looks views up with findViewById, so it can only run after setContentView has
        // loaded the layout.
        initView(context);
    }

    private void initView(Activity context) {
        cLNoServerIp = findViewById(R.id.no_server_ip);
        recyclerView = findViewById(R.id.recyclerview_ip);
        // onClick matches on btn_dialog_cancel's id to dismiss.
        btnDialogCancel = findViewById(R.id.btn_dialog_cancel);
        // btnCancel and btnDialogCancel refer to the same button, so setTextCancelButtonCustom
        // relabels the button that dismisses the dialog.
        btnCancel = btnDialogCancel;
        btnConfirm = findViewById(R.id.btn_dialog_confirm);
        _updateDialogSelectIpAdapter = this;

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // DammyData queries the repository synchronously while the dialog is being built, and it
        // sets the list and empty-state visibility before the adapter is attached.
        adapter = new SelectIpAdapter(context, DammyData());
        recyclerView.setAdapter(adapter);
        ProgressbarHelper.Dismiss();

        btnDialogCancel.setOnClickListener(this);



        txtHeaderName = findViewById(R.id.productName);
        // The header opens a cancelable EncryptServerIpDialog that holds this dialog's callback,
        // so a positive result there closes this dialog too.
        txtHeaderName.setOnClickListener(v -> {
            EncryptServerIpDialog encryptServerIpDialog = new EncryptServerIpDialog(mContext, _updateDialogSelectIpAdapter);
            encryptServerIpDialog.setCancelable(true);
            encryptServerIpDialog.show();
        });
    }

    /**
     * A successful result with items shows the list, and a successful empty result shows the
     * empty-state layout. On failure it returns null without changing visibility, so the layout's
     * default visibility stays in place.
     */
    private List<ServerIp> DammyData() {
        OperationResult result = ServerIpRepository.getInstance().GetServerIp();

        // The connection test thread is created but never started
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                SessionTest();
            }
        });

        if (result.IsSuccess) {
            if (result.Items.size() > 0)
                SetVisibility(true);
            else
                SetVisibility(false);
            return result.Items;
        } else
            return null;
    }

    /**
     * Delegates to ServerConnectionTest.CheckConnection and returns its list unchanged.
     */
    private List<ServerIp> SessionTest() {
        ServerConnectionTest sc = new ServerConnectionTest();
        return sc.CheckConnection();
    }

    /**
     * Keeps exactly one of the two views visible: true shows the list and hides the empty state,
     * false does the reverse.
     */
    private void SetVisibility(boolean status) {
        if (status) {
            cLNoServerIp.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            cLNoServerIp.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

    }

    /**
     * Stores the listener and returns this dialog so the setters can be chained.
     */
    public Dialog setAcceptButton(OnAcceptInterface listener) {
        this.acceptListener = listener;
        return this;
    }

    public Dialog setCancelButton(OnCancelInterface listener) {
        this.cancelListener = listener;
        return this;
    }


    /**
     * drawable is a resource id that replaces the confirm button's background, and text replaces
     * its label.
     */
    public Dialog setButtonConfirmCustom(String text, int drawable) {
        btnConfirm.setText(text);
        btnConfirm.setBackgroundResource(drawable);

        return this;
    }

    public Dialog setTextCancelButtonCustom(String text) {
        btnCancel.setText(text);
        return this;
    }


    @Override
    public void onClick(View v) {
        // The cancel button is the only view that registers this listener in initView, so other
        // ids fall through without effect.
        if (v.getId() == R.id.btn_dialog_cancel) {
            animOpenCloseDialog();
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void animOpenCloseDialog() {
        dismiss();
    }

    public interface OnAcceptInterface {
        void accept(int pos, String item);
    }

    public interface OnCancelInterface {
        void cancel();
    }

    /**
     * Called back by EncryptServerIpDialog. True dismisses this dialog and false leaves it open.
     */
    @Override
    public void UpdateDialogSelectIp(boolean value) {
        if (value)
            animOpenCloseDialog();
    }
}
