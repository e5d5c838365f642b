/*
 * Shows one product's stored usage text and image, read from the local ActiveAndroid ProductUsage
 * table by product id when the dialog is built.
 */
package com.valdelin.app.UI.Modal;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.activeandroid.query.Select;
import com.valdelin.app.DB.Models.ProductUsage;
import com.valdelin.app.Helper.DownloadImageTask;
import com.valdelin.app.R;

public class ProductUsageModal extends Dialog implements View.OnClickListener {


    private View visibleModal;
    private Context _activity;
    TextView productUsageDsc;
    ImageView imagePath;
    private int productId;

    public ProductUsageModal(Context activity, int productId) {

        super(activity, R.style.DialogStyle);
        _activity=activity;
        this.productId=productId;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.modal_product_usage);
        Init();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    private void Init() {

        visibleModal=findViewById(R.id.visibleModal);
        productUsageDsc=(TextView) findViewById(R.id.productUsageDsc);
        imagePath=(ImageView) findViewById(R.id.imagePath);

        // executeSingle returns the first matching row, or null when there is none. With null, the
        // text stays as the layout defines it.
        ProductUsage productUsage= new Select().from(ProductUsage.class).where("productId=?",productId).executeSingle();
        // Clearing the image first means nothing is shown unless a record is found.
        imagePath.setImageResource(android.R.color.transparent);
        if(productUsage!=null) {
            productUsageDsc.setText(productUsage.getUsage());
            // A non-empty path goes to DownloadImageTask with this ImageView as its target; an
            // empty path shows the app logo instead.
            if(!productUsage.getImagePath().equals("")){
                new DownloadImageTask(imagePath).execute(productUsage.getImagePath());
            }
            else {
                imagePath.setImageResource(R.drawable.main_logo);
            }
        }
    }

    @Override
    public void onClick(View v) {

    }
}
