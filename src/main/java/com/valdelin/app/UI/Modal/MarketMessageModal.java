/*
 * An activity shown as a floating dialog, with a transparent background and closing on an outside
 * touch, that gathers a market message for one product and customer. The form holds a distributor
 * picked from the locally stored OtherDistributes rows, quantities, payback, minimum invoice
 * value, a note and an optional photo. It is normally started with "customerId" and "productId"
 * intent extras, which onCreate reads before Init builds the form. selectImage and
 * onActivityResult get the photo from the camera or the gallery and leave a file path in
 * imageSelected. InsertMarketMessage collects the fields into a MarketMessageMeta, attaches the
 * image as Base64 JPEG text through upload, and passes the result to MarketMessageRepository.
 */
package com.valdelin.app.UI.Modal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.activeandroid.query.Select;
import com.valdelin.app.Business.MetaModel.MarketMessageMeta;
import com.valdelin.app.Business.MetaModel.UserInformations;
import com.valdelin.app.Business.Repository.MarketMessageRepository;
import com.valdelin.app.DB.Models.OtherDistributes;
import com.valdelin.app.DB.Models.Product;
import com.valdelin.app.R;
import com.valdelin.app.UI.Adapters.DistributeAdapter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

public class MarketMessageModal extends Activity implements View.OnClickListener {

    private List<OtherDistributes> lstDistributes;
    private AutoCompleteTextView txtDistributeName;
    private DistributeAdapter adapters;
    private OtherDistributes selectedPerson;
    /**
     * Code of the distributor picked in the suggestion list; it stays 0 if none was picked and is
     * sent as DistributeId.
     */
    private int code;
    private Button btnSubmit,btnFromGallery;
    private ImageView uploadImage;
    private TextView lblProductName,txtSimilarProductName,txtBuyQuantity,txtRewardQuantity,txtPayBack,txtMinInvoiceValue,txtNote,lblPayBack,lblRewardCondition;

    private View visibleModal;
    /**
     * File path of the chosen image; a blank value means no attachment. It is reset at the start
     * of every onActivityResult.
     */
    private String imageSelected = "";

    public static final String KEY_User_Document1 = "doc1";
    private static final int SELECT_PHOTO = 100;

    private int productid;
    private int customerId ;



    /**
     * The public no-argument constructor is what the system uses when it launches the activity.
     */
    public MarketMessageModal(){

    }
    /**
     * Stores the ids only; context and activity are not kept. Init runs here only when getWindow()
     * already returns a window, and otherwise the form is built in onCreate.
     */
    public MarketMessageModal(Context context, Activity activity, int productId, int customerId) {
        this.productid = productId;
        this.customerId = customerId;
        if (getWindow() != null)
            Init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras default to 0; a productid of 0 skips the product lookup in Init.
        customerId = getIntent().getIntExtra("customerId",0);
        productid = getIntent().getIntExtra("productId",0);
        Init();

    }


    private void Init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.modal_market_message);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // A touch outside the window finishes the activity, so it behaves like a dismissible
        // dialog.
        setFinishOnTouchOutside(true);

        lblProductName=findViewById(R.id.lblProductName);
        lblPayBack=findViewById(R.id.lblPayBack);
        lblRewardCondition=findViewById(R.id.lblRewardCondition);

        txtSimilarProductName=findViewById(R.id.txtSimilarProductName);
        txtBuyQuantity=findViewById(R.id.txtBuyQuantity);
        txtRewardQuantity=findViewById(R.id.txtRewardQuantity);
        txtPayBack=findViewById(R.id.txtPayBack);
        txtMinInvoiceValue=findViewById(R.id.txtMinInvoiceValue);
        txtNote=findViewById(R.id.txtNote);
        btnSubmit = findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(this);

        uploadImage = findViewById(R.id.uploadImage);
        btnFromGallery = findViewById(R.id.btnFromGallery);
        btnFromGallery.setOnClickListener(this);
        uploadImage.setOnClickListener(this);


        lstDistributes = GetDistributes();
        txtDistributeName = findViewById(R.id.txtDistributeName);
        adapters = new DistributeAdapter(this, R.layout.modal_market_message, R.id.lblDistribute, lstDistributes);
        txtDistributeName.setAdapter(adapters);
        // Choosing a suggestion keeps the OtherDistributes row and copies its code, which
        // InsertMarketMessage sends.
        txtDistributeName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                selectedPerson = (OtherDistributes) parent.getItemAtPosition(position);
                code = selectedPerson.code;

            }
        });

        txtDistributeName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The suggestion list opens on any touch, so every distributor is shown before
                // anything is typed. Returning false lets the field still handle the touch
                // normally.
                txtDistributeName.showDropDown();
                return false;
            }
        });


        // Only a positive id triggers the lookup. The label shows the product name and code
        // separated by a space, and payback is joined with "" so it is set as text.
        if(productid>0){
            Product product = new Select().from(Product.class).where("productId=?",productid).executeSingle();
            lblProductName.setText(product.getProductName() + " " + product.getProductCode());
            lblRewardCondition.setText(product.getRewardCondition());
            lblPayBack.setText(product.getPayBack()+"");
        }


    }

    private List<OtherDistributes> GetDistributes() {

        // Loads every OtherDistributes row and also keeps the list in the field.
        lstDistributes = new Select()
                .from(OtherDistributes.class)
                .execute();

        return lstDistributes;

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btnSubmit:
                InsertMarketMessage();

                break;

            // Tapping the image preview and tapping the gallery button open the same chooser.
            case R.id.uploadImage:
            case R.id.btnFromGallery:
                selectImage(MarketMessageModal.this);
                break;
        }
    }

    private void InsertMarketMessage() {
        MarketMessageMeta meta = new MarketMessageMeta();
        // Empty numeric fields become null and other text is parsed, so "" gives null and "12"
        // gives 12.
        meta.BuyQuantity = txtBuyQuantity.getText().toString().equals("") ? null : Integer.parseInt(txtBuyQuantity.getText().toString());
        meta.CustomerId =customerId;
        meta.DistributeId = code;
        meta.MinInvoicePrice =  txtMinInvoiceValue.getText().toString().equals("") ? null : Double.parseDouble(txtMinInvoiceValue.getText().toString());
        meta.Note = txtNote.getText().toString();
        meta.PayBack = txtPayBack.getText().toString().equals("") ? null : Integer.parseInt(txtPayBack.getText().toString());
        meta.RewardQuantity = txtRewardQuantity.getText().toString().equals("") ? null : Integer.parseInt(txtRewardQuantity.getText().toString());
        meta.SalesManId = UserInformations.getSalesManId();
        meta.SimilarProductName = txtSimilarProductName.getText().toString();
        meta.ProductId=productid;

        // Only a path longer than one character is encoded. AttachmentFilePath receives the Base64
        // image text, or null when upload cannot decode the file.
        if (imageSelected!=null && imageSelected.length()>1)
            meta.AttachmentFilePath = upload(imageSelected);


        // Sending the message and handling its result are left to the repository, which is given
        // this activity as context.
        MarketMessageRepository.getInstance().InsertMarketMessage(MarketMessageModal.this,meta);
    }

    private void selectImage(Context context) {
        // The click handler compares labels by text, so each label here must match its comparison
        // exactly. Camera uses request code 0 and gallery uses 1, matching the cases in
        // onActivityResult.
        final CharSequence[] options = {"گرفتن عکس", "انتخاب از گالری", "انصراف"};
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("فایل پیوست را انتخاب نمایید ...");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (options[item].equals("گرفتن عکس")) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(intent, 0);
                } else if (options[item].equals("انتخاب از گالری")) {
                    Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, 1);
                } else if (options[item].equals("انصراف")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cleared first, so a cancelled or failed pick drops any earlier selection.
        imageSelected = "";

        if (resultCode == RESULT_CANCELED)
            return;
        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK && data != null) {
                    // Without an output URI, the camera returns only a small bitmap in the "data"
                    // extra. That bitmap is saved to the MediaStore and then resolved to a file
                    // path.
                    Bitmap selectedImage = (Bitmap) data.getExtras().get("data");
                    uploadImage.setImageBitmap(selectedImage);
                    Uri tempUri = getImageUri(getApplicationContext(), selectedImage);
                    File finalFile = new File(getRealPathFromURI(tempUri));
                    imageSelected = finalFile.toString();
                }
                break;
            case 1:
                if (resultCode == RESULT_OK && data != null) {
                    Uri selectedImage = data.getData();
                    // The gallery URI is resolved through the MediaStore DATA column of its first
                    // row. The preview is then decoded from that path.
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};

                    if (selectedImage != null) {
                        Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                        if (cursor != null) {
                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                            if (cursor.moveToFirst() && columnIndex >= 0) {
                                String filePath = cursor.getString(columnIndex);
                                imageSelected = filePath;

                                uploadImage.setImageBitmap(BitmapFactory.decodeFile(filePath));
                            }
                            cursor.close();
                        }
                    }
                }
                break;
        }

    }

    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // Stores the bitmap in the shared MediaStore under the title "Title" and returns the
        // content URI string that the insert produced.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    public String getRealPathFromURI(Uri contentUri) {
        if (getContentResolver() != null) {
            // Reads the DATA column of the first row; it returns "" when there is no content
            // resolver or no cursor.
            Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                String path = cursor.getString(idx);
                cursor.close();
                return path;
            }
        }
        return "";
    }

    /**
     * Decodes the file, compresses it again as JPEG at quality 80, and returns Base64.DEFAULT
     * text, which includes line breaks. It returns null when the file cannot be decoded as a
     * bitmap.
     */
    private String upload(String imagePath) {
        Bitmap bm;
        BitmapFactory.Options btmapOptions = new BitmapFactory.Options();
        btmapOptions.inPurgeable = true;
        bm = BitmapFactory.decodeFile(imagePath, btmapOptions);
        if (bm == null)
            return null;

        ByteArrayOutputStream bao = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bao);
        byte[] ba = bao.toByteArray();

        String strBase64Image = Base64.encodeToString(ba, Base64.DEFAULT);

        return strBase64Image;
    }
}
