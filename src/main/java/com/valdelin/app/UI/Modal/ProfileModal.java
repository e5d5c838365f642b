/*
 * Shows the signed-in user's profile in a dialog with no title bar. The constructor calls Init,
 * which loads the layout and binds the labels. Init then fills the labels from the first stored
 * Account row and from the app's version code.
 */
package com.valdelin.app.UI.Modal;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.activeandroid.query.Select;
import com.valdelin.app.DB.Models.Account;
import com.valdelin.app.Infrastructure.Utility;
import com.valdelin.app.R;

public class ProfileModal extends Dialog {

    /**
     * Kept only so Init can pass it to Utility.getVersionCode.
     */
    Context _context;
    TextView lblName,lblSalesManCode,lblUserName,lblWarehouse,lblIMEI,lblSimNo,lblVersion;
    public ProfileModal(Context context){
        super(context, R.style.DialogStyle);
        _context = context;
        Init();
    }

    private void Init(){
        // Android requires the title feature to be requested before setContentView, or it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.modal_profile);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        lblName=(TextView)findViewById(R.id.lblName);
        lblSalesManCode=(TextView)findViewById(R.id.lblSalesManCode);
        lblUserName=(TextView)findViewById(R.id.lblUserName);
        lblWarehouse=(TextView)findViewById(R.id.lblWarehouse);
        lblIMEI=(TextView)findViewById(R.id.lblIMEI);
        lblSimNo=(TextView)findViewById(R.id.lblSimNo);
        lblVersion=(TextView)findViewById(R.id.lblVersion);

        // executeSingle returns the first Account row, or null if the table is empty; in that case
        // every label keeps its text from the layout.
        Account account=new Select().from(Account.class).executeSingle();
        if (account!=null){
            // The first and last names are joined with one space, so "A" and "B" show as "A B".
            lblName.setText(account.getFirstName()+" "+account.getLastName());
            lblSalesManCode.setText(account.getSalesManCode());
            lblUserName.setText(account.getUserName());
            // The warehouse name comes before its code, separated by a space.
            lblWarehouse.setText(account.getWarehouseName()+" "+account.getWarehouseCode());
            lblIMEI.setText(account.getImei());
            lblSimNo.setText(account.getSimSerialNumber());
            lblVersion.setText(Utility.getVersionCode(_context));
        }
    }
}
