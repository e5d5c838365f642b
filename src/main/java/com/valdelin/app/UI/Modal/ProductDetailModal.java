/*
 * Builds a product detail dialog from the local database. On construction it binds the layout's
 * views, loads the Product row for the given id, and fills in the name, end-user fee, batch
 * expiry, category labels and tax. It then lists the product's inventory rows and writes out its
 * quantity limits. All loading runs synchronously in the constructor through ActiveAndroid Select
 * queries. The buttons open a market-message activity or a usage dialog. When an ordering fragment
 * was supplied, another button hands the product's generic code to that fragment as a filter and
 * closes the dialog.
 */
package com.valdelin.app.UI.Modal;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.activeandroid.query.Select;
import com.valdelin.app.Business.Domain.Enumerations;
import com.valdelin.app.DB.Models.GenericLimitProduct;
import com.valdelin.app.DB.Models.LimitProduct;
import com.valdelin.app.DB.Models.Product;
import com.valdelin.app.DB.Models.ProductInventory;
import com.valdelin.app.R;
import com.valdelin.app.UI.Adapters.ProductInventoryAdapter;
import com.valdelin.app.UI.Fragments.OrderingTabFragment;

import java.text.NumberFormat;
import java.util.List;

/**
 * Dialog whose state is fixed at construction; nothing reloads the data after the constructor
 * returns.
 */
public class ProductDetailModal extends Dialog {
    private Context _context;
    /**
     * Kept so the market-message and usage click handlers can pass the ids on after construction.
     */
    private int productId;
    private int customerId;
    private TextView lstLimit;
    private TextView shareholder;
    private TextView tax;
    private TextView batchExpireDate;
    private ListView lstProductInventory;
    private TextView endUserFee;
    private TextView productName;
    private Button btnMarketMessage;
    private Button btnProductUsage;
    private Button btnSameProducts;
    /**
     * Set by FillData and read later by the same-products click handler.
     */
    private Product _product;

    private ProductInventoryAdapter productInventoryAdapter;
    private OrderingTabFragment _fragment;

    public ProductDetailModal(Context context, int productId, int customerId) {
        super(context, R.style.DialogStyle);
        initConstructure(context, productId, customerId);
    }

    public ProductDetailModal(Context context, OrderingTabFragment fragment, int productId, int customerId) {
        super(context, R.style.DialogStyle);
        // Assigned before initConstructure because Init checks _fragment to decide whether the
        // same-products button is shown; assigning it afterwards would always hide the button.
        this._fragment = fragment;
        initConstructure(context, productId, customerId);
    }

    /**
     * Order matters: Init must bind the views before FillData and the other loaders write to them,
     * and FillData sets _product, which the same-products handler relies on.
     */
    private void initConstructure(Context context, int productId, int customerId) {
        this._context = context;

        Init();

        this.productId = productId;
        this.customerId = customerId;

        FillData(productId);
        LoadBatchExpire(productId);
        LoadLimitProduct(productId);
    }

    private void Init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.modal_product_detail);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        lstLimit = (TextView) findViewById(R.id.lstLimit);
        shareholder = (TextView) findViewById(R.id.shareholder);
        tax = (TextView) findViewById(R.id.tax);
        batchExpireDate = (TextView) findViewById(R.id.batchExpireDate);
        lstProductInventory = (ListView) findViewById(R.id.lstProductInventory);
        endUserFee = (TextView) findViewById(R.id.endUserFee);
        productName = (TextView) findViewById(R.id.productName);
        btnMarketMessage = (Button) findViewById(R.id.btnMarketMessage);
        btnProductUsage = (Button) findViewById(R.id.btnProductUsage);
        btnSameProducts = (Button) findViewById(R.id.btnSameProducts);
        // Without a fragment there is nowhere to send the generic-code filter, so the button is
        // removed from the layout entirely.
        if (_fragment == null)
            btnSameProducts.setVisibility(View.GONE);

        btnSameProducts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A generic code of "999" is treated as unusable: a toast is shown and no filter
                // is applied.
                if (_product.getGenericCode().equals("999")) {
                    Toast.makeText(_context, "کد جنریک کالا نامشخص می باشد", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (_fragment != null) {
                    _fragment.SetGenericCodeFilter(_product.getGenericCode());
                    dismiss();
                }
            }
        });
        btnMarketMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(_context, MarketMessageModal.class);
                intent.putExtra("customerId", customerId);
                intent.putExtra("productId", productId);
                _context.startActivity(intent);
            }
        });
        btnProductUsage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductUsageModal modal = new ProductUsageModal(_context, productId);
                modal.show();
            }
        });
    }

    /**
     * Expects exactly one matching Product row and uses it directly for every label.
     */
    private void FillData(int productId) {
        this._product = new Select()
                .from(Product.class)
                .where("productId=?", productId)
                .executeSingle();

        productName.setText(_product.getProductName());
        endUserFee.setText(NumberFormat.getInstance().format(_product.getEndUserFee()));
        batchExpireDate.setText(String.valueOf(_product.getBatchExpire()));
        // Picks one label from the shareholder type and one from the preparation type, then joins
        // them with a space.
        shareholder.setText(String.valueOf(_product.getShareHolder() == Enumerations.ShareholderType.SHAREHOLDER ? "سهامدار" : "متفرقه") + " " +
                String.valueOf(_product.getInternal() == Enumerations.ProductPreparationType.INTERNAL ? "داخلی" : "وارداتی"));

        String priceWithTax = "";
        // The tax-inclusive price is appended only for a positive rate. For example, fee 1000 at
        // 9% gives 1000 + 1000*9/100.0 = 1090.0, formatted in the default locale; a 0% rate shows
        // just the percentage.
        if (_product.getTax() > 0)
            priceWithTax = "(" + (NumberFormat.getInstance().format(_product.getEndUserFee() + _product.getEndUserFee() * _product.getTax() / 100.0)) + ")";
        tax.setText(_product.getTax() + " درصد" + priceWithTax);

    }

    private void LoadBatchExpire(int productId) {
        List<ProductInventory> _productinventories = new Select()
                .from(ProductInventory.class)
                .where("productId=?", productId)
                .execute();
        productInventoryAdapter = new ProductInventoryAdapter(_context, _productinventories);
        lstProductInventory.setAdapter(productInventoryAdapter);
        productInventoryAdapter.notifyDataSetChanged();

        // Sizes the list to fit all of its rows instead of scrolling: height is the row count
        // times 45 raw pixels. Three inventory rows give 135 px, and an empty result collapses the
        // list to 0.
        ViewGroup.LayoutParams params = lstProductInventory.getLayoutParams();
        params.height = 0;
        int height = 45;
        params.height += _productinventories.size() * height;
        lstProductInventory.setLayoutParams(params);
    }

    private void LoadLimitProduct(int productId) {
        List<LimitProduct> _lstLimitProduct = new Select()
                .from(LimitProduct.class)
                .where("productId=?", productId)
                .execute();
        String _limitText = "";
        // Each limit becomes "label : quantity" followed by spaces, with the label chosen from the
        // limit-type code. A code outside 170–176 leaves the label empty, but the quantity is
        // still shown.
        for (int i = 0; i < _lstLimitProduct.size(); i++) {
            String _quantity = "" + _lstLimitProduct.get(i).getQuantity();
            String _limitType = "" + _lstLimitProduct.get(i).getLimitType();
            String _limitTypeText = "";
            switch (_limitType) {
                case "170":
                    _limitTypeText = " در هر فاکتور ";
                    break;
                case "171":
                    _limitTypeText = " روزانه ";
                    break;
                case "172":
                    _limitTypeText = " ماهانه ";
                    break;
                case "173":
                    _limitTypeText = " سه ماهه ";
                    break;
                case "174":
                    _limitTypeText = " شش ماهه ";
                    break;
                case "175":
                    _limitTypeText = " سالانه ";
                    break;
                case "176":
                    _limitTypeText = " طبق بازه ";
                    break;
            }

            _limitText += _limitTypeText + " : " + _quantity + "   ";
        }

        // Generic-code limits are queried separately and appended after a single heading, their
        // quantities separated by spaces.
        List<GenericLimitProduct> _lstGenericLimitProduct = new Select()
                .from(GenericLimitProduct.class)
                .where("ProductId=?", productId)
                .execute();

        if (_lstGenericLimitProduct != null && _lstGenericLimitProduct.size() > 0) {
            _limitText += " براساس کد جنریک :  ";
            for (int i = 0; i < _lstGenericLimitProduct.size(); i++) {
                _limitText += _lstGenericLimitProduct.get(i).getQuantity() + "   ";
            }
        }

        lstLimit.setText(_limitText);

        // The limit view is made visible only when at least one limit of either kind exists;
        // otherwise its visibility stays as the layout defines it.
        if (_lstLimitProduct.size() > 0 || _lstGenericLimitProduct.size() > 0) {
            lstLimit.setVisibility(View.VISIBLE);
        }
        lstLimit.setText(_limitText);
    }
}
