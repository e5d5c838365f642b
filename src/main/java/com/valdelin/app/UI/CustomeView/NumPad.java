/*
 * Presents a numeric keypad dialog for entering an order quantity of one product, together with
 * its stock, a near-expiry switch and the reward conditions that can apply. setInitValue must run
 * before the dialog is used. It sets the product that Accept, validation and InventoryModal read,
 * and it loads the reward list through SetAward. Accept checks the amount against stock and works
 * out payback and the reward condition from the checked rows. It insists on a checked row when a
 * choice is required, then passes a ProductItemMeta to the listener and dismisses.
 */
package com.valdelin.app.UI.CustomeView;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.activeandroid.query.Select;
import com.valdelin.app.Business.MetaModel.ProductItemMeta;
import com.valdelin.app.Business.MetaModel.ProductMetaModel;
import com.valdelin.app.Business.MetaModel.RewardsMeta.RewardConditionItem;
import com.valdelin.app.Business.MetaModel.RewardsMeta.RewardFilterItem;
import com.valdelin.app.Business.MetaModel.SelectedProductItems;
import com.valdelin.app.DB.Models.ProductAwards;
import com.valdelin.app.R;
import com.valdelin.app.UI.Adapters.AwardCheckSelectAdapter;
import com.valdelin.app.UI.CustomeView.Dialog.AlertDialog;
import com.valdelin.app.UI.Modal.ProductDetailModal;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NumPad extends Dialog implements android.view.View.OnClickListener {
    private OnAmountValueChangedListener listener;
    public List<RewardConditionItem> rewardConditionItems;
    public List<ProductAwards> Rewards;
    /**
     * strValue is the digit string typed so far and value is its parsed int. They can differ in
     * leading zeros; for example, "05" parses to 5.
     */
    private int value = 0;
    private String strValue = "";
    private int parentId = 0;
    private TextView keypadText;
    private TextView message;
    private TextView lblChosenRewardMessage;
    private TextView lblProductName;
    private TextView lblProductCode;
    private TextView packageUnit;
    private TextView inventory;
    private Switch isNearExpire;
    private View visiblePane;
    private Context _context;
    private ProductMetaModel _product;
    private Fragment fragment;
    private ListView awardList;
    private AwardCheckSelectAdapter awardAdapter;
    private int customerId;

    /**
     * Holds the last accepted amount and near-expiry flag, keyed by parentId and written by
     * Accept.
     */
    private HashMap<Integer, SelectedProductItems> selectedProductItems = new HashMap<>();
    /**
     * True when a reward must be picked from the list; SetAward sets it and Accept checks it.
     */
    boolean isChosenReward = false;
    /**
     * The payback sent with the chosen item. CalcRewardPayBack overwrites it on every Accept, so
     * the initial 30 is never what gets sent.
     */
    private int payback = 30;
    private int rewardId = 0;
    private int rewardConditionId = 0;
    private int requestTypeStatus = 0;

    public NumPad(Context context) {
        super(context, R.style.DialogStyle);
        _context = context;
        init();
    }


    private void init() {
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.panel_numpad);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            findViewById(R.id.number0).setOnClickListener(this);
            findViewById(R.id.number1).setOnClickListener(this);
            findViewById(R.id.number2).setOnClickListener(this);
            findViewById(R.id.number3).setOnClickListener(this);
            findViewById(R.id.number4).setOnClickListener(this);
            findViewById(R.id.number5).setOnClickListener(this);
            findViewById(R.id.number6).setOnClickListener(this);
            findViewById(R.id.number7).setOnClickListener(this);
            findViewById(R.id.number8).setOnClickListener(this);
            findViewById(R.id.number9).setOnClickListener(this);

            findViewById(R.id.clear).setOnClickListener(this);
            findViewById(R.id.backspace).setOnClickListener(this);
            findViewById(R.id.accept).setOnClickListener(this);
            findViewById(R.id.cancel).setOnClickListener(this);

        } catch (Exception e) {
        }

        // These lookups sit outside the try, so the fields are still assigned if wiring a button
        // listener above fails.
        isNearExpire = (Switch) findViewById(R.id.isNearExpire);
        keypadText = (TextView) findViewById(R.id.keypad_Text);
        keypadText.setFocusableInTouchMode(true);
        keypadText.setFocusable(true);
        keypadText.requestFocus();
        message = (TextView) findViewById(R.id.keypad_Message);
        packageUnit = (TextView) findViewById(R.id.keypad_PackageUnit);
        visiblePane = findViewById(R.id.visiblePane);
        lblProductCode = (TextView) findViewById(R.id.lblProductCode);
        lblProductName = (TextView) findViewById(R.id.lblProductName);
        lblChosenRewardMessage = (TextView) findViewById(R.id.lblChosenRewardMessage);
        awardList = (ListView) findViewById(R.id.list_exp);
        // Created once here; SetAward refills it for each product.
        awardAdapter = new AwardCheckSelectAdapter(getContext());
        inventory = (TextView) findViewById(R.id.inventory);
        inventory.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.number0:
            case R.id.number1:
            case R.id.number2:
            case R.id.number3:
            case R.id.number4:
            case R.id.number5:
            case R.id.number6:
            case R.id.number7:
            case R.id.number8:
            case R.id.number9:
                // Stops at six digits, so value never exceeds 999999 and Integer.parseInt stays
                // within int range.
                if (strValue.length() > 5) {
                    return;
                }
                // Digits are appended to the string while the display shows the parsed value.
                // Pressing 0 then 5 gives strValue "05" but shows 5.
                strValue = strValue + ((AppCompatButton) view).getText();
                value = Integer.parseInt(strValue);
                keypadText.setText(value + "");
                break;

            case R.id.clear:
                strValue = "";
                value = 0;
                keypadText.setText(value + "");
                break;

            case R.id.backspace:
                // Drops the last digit arithmetically: 125 becomes 12 and 7 becomes 0. strValue is
                // rebuilt from value, so once value is 0 the next digit 4 gives "04", which parses
                // to 4.
                value = value / 10;
                strValue = String.valueOf(value);
                keypadText.setText(value + "");
                break;
            case R.id.inventory:
                InventoryModal();
                break;
            case R.id.accept:
                Accept();
                break;
            case R.id.cancel: {
                dismiss();
                break;
            }
        }

    }


    private void InventoryModal() {
        ProductDetailModal productDetailModal = new ProductDetailModal(_context, _product.getProductId(), customerId);
        productDetailModal.show();
    }

    /**
     * Returns early and leaves the dialog open when stock is too low or a required reward choice
     * is missing.
     */
    private void Accept() {
        if (!validation(_product.getStock())) return;

        CalcRewardPayBack();

        if (isChosenReward) {
            // A zero quantity is accepted without a checked reward, so clearing an amount never
            // asks for a choice.
            if (awardAdapter.getCheckedIDs().size() == 0 && value > 0) {
                AlertDialog alert = new AlertDialog(getContext());
                alert.setMessage("لطفا یک مورد را انتخاب نمایید  ");
                alert.setAcceptButton(null);
                alert.show();
                return;
            }

        }
        ProductItemMeta item = new ProductItemMeta(_product.getProductId(), value, rewardId, rewardConditionId, payback, isChosenReward, isNearExpire.isChecked());
        if (listener != null) {
            listener.onKeypadValueChanged(item);
        }

        // Recorded after notifying the listener, and only on a successful accept.
        selectedProductItems.put(parentId, new SelectedProductItems(value, isNearExpire.isChecked()));
        dismiss();


    }

    /**
     * Starts from the product's own payback. With several conditions, or one special condition,
     * the last checked ID that matches a condition sets both payback and rewardConditionId. If
     * nothing is checked, the product payback stays and rewardConditionId is 0. A single
     * ordinary condition always supplies its own payback.
     */
    private void CalcRewardPayBack() {
        payback = _product.getPayBack();
        rewardConditionId = 0;
        // Example: with conditions of ids 3 and 7 and both checked, if getCheckedIDs returns them
        // in that order, the result is rewardConditionId 7 with the payback of condition 7.
        if (rewardConditionItems.size() > 1 || (rewardConditionItems.size() == 1 && rewardConditionItems.get(0).getIsSpecial()))
            for (Integer item : awardAdapter.getCheckedIDs()) {
                this.rewardConditionId = item;
                for (RewardConditionItem entity : rewardConditionItems) {
                    if (entity.getId() == item) {
                        payback = entity.Payback;
                    }
                }
            }
        else if (rewardConditionItems.size() == 1) payback = rewardConditionItems.get(0).Payback;

    }


    /**
     * Compares the stock obj with the current quantity. With stock 10, a quantity of 10 passes,
     * while a quantity of 12 shows the shortage alert with the product code and returns false.
     */
    private boolean validation(int obj) {
        AlertDialog alert = new AlertDialog(getContext());
        if (obj >= value) return true;
        else if ((obj) < value) {
            alert.setMessage(_product.getProductCode() + "موجودی این کالا کافی نمی باشد  (3): ");
            alert.setAcceptButton(null);
            alert.show();
            return false;
        }
        return true;
    }


    /**
     * clear runs first, so the keypad shows the amount previously chosen in selectedItem, or 0
     * when there is none.
     */
    public void setInitValue(ProductMetaModel obj, int customerId, int customerTypeId, SelectedProductItems selectedItem, int requestType) {
        clear(selectedItem);
        _product = obj;
        this.customerId = customerId;
        this.requestTypeStatus = requestType;
        // The near-expiry switch is offered only when getBatchExpire is 1 or less.
        if (obj.getBatchExpire() > 1) isNearExpire.setVisibility(View.GONE);
        else isNearExpire.setVisibility(View.VISIBLE);
        message.setText("(" + _product.getRewardCondition() + ")");
        lblProductCode.setText(_product.getProductCode());
        lblProductName.setText(_product.getProductName());
        packageUnit.setText("تعداد در کارتن :" + _product.getQuantityInCarton());
        inventory.setText("موجودی : " + _product.getStock());
        SetAward(customerTypeId);
    }

    /**
     * Rebuilds rewardConditionItems from scratch for the product. It reads every ProductAwards row
     * with this productId and parses each row's JSON filter into RewardFilterItem entries.
     * Conditions are collected only from entries whose Filter is null or matches customerTypeId.
     */
    private void SetAward(int customerTypeId) {
        // If getRewardQuantity returns an object, string concatenation turns a null into the text
        // "null", which the check near the end of this method skips.
        String rewardQuantity = _product.getRewardQuantity() + "";
        rewardConditionItems = new ArrayList<>();
        this.Rewards = new Select().from(ProductAwards.class).where("productId = ?", _product.getProductId()).orderBy("productId ASC").execute();
        isChosenReward = false;
        for (ProductAwards item : Rewards) {
            List<RewardFilterItem> filterItems;
            String filter = item.getFilter();
            if (filter != null) {
                filterItems = new Gson().fromJson(item.getFilter(), new TypeToken<List<RewardFilterItem>>() {
                }.getType());
                // Only the first filter entry decides here. A non-special award whose first entry
                // has two or more conditions makes the user choose, even if that entry is later
                // skipped for another customer type.
                if (filterItems.get(0).getRewardConditions().size() > 1 && !item.isSpecial())
                    isChosenReward = true;

                for (RewardFilterItem list : filterItems) {
                    if (list.Filter != null && list.Filter.CustomerTypeId != customerTypeId)
                        continue;
                    List<RewardConditionItem> rewardConditionItemList = list.getRewardConditions();
                    // Special awards mark each of their conditions as special, and
                    // CalcRewardPayBack reads that flag to treat a single condition as selectable.
                    if (item.isSpecial()) {
                        for (RewardConditionItem entity: rewardConditionItemList
                             ) {
                            entity.setIsSpecial(item.isSpecial());
                        }

                    }
                    rewardConditionItems.addAll(list.getRewardConditions());
                }
            }
        }

        if (isChosenReward) lblChosenRewardMessage.setVisibility(View.VISIBLE);
        else lblChosenRewardMessage.setVisibility(View.GONE);

        awardAdapter.setCheckBoxVisibilty(isChosenReward);
        awardAdapter.setData(rewardConditionItems);
        awardList.setAdapter(awardAdapter);
            // A nonzero reward quantity is passed to setChecked. A non-numeric value makes
            // Integer.valueOf throw, and the pre-check is then silently skipped.
            if (rewardQuantity != null && !rewardQuantity.equals("null") && !rewardQuantity.equals("0") && !rewardQuantity.equals("")) {
            try {
                awardAdapter.setChecked(Integer.valueOf(rewardQuantity));
                awardAdapter.notifyDataSetChanged();
            } catch (Exception ex) {
                ex.getMessage();
            }
        }
    }

    /**
     * Restores the amount and near-expiry flag only for a positive saved amount. A null or zero
     * item resets the keypad to 0 and unchecks the switch.
     */
    public void clear(SelectedProductItems selectedItem) {
        if (selectedItem != null && selectedItem.amount > 0) {
            value = selectedItem.amount;
            strValue = "" + selectedItem.amount;
            keypadText.setText(selectedItem.amount + "");
            isNearExpire.setChecked(selectedItem.isNearExpire);
        } else {
            value = 0;
            strValue = "";
            keypadText.setText(value + "");
            isNearExpire.setChecked(false);
        }

    }

    public void setOnValueChangedListener(OnAmountValueChangedListener listener, Fragment fragment) {
        this.listener = listener;
        this.fragment = fragment;
    }


    public interface OnAmountValueChangedListener {
        void onKeypadValueChanged(ProductItemMeta item);
    }

}
