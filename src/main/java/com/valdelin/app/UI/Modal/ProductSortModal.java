/*
 * Shows a dialog with two radio groups, one for a sort field and one for a direction. On Display
 * it builds an order-by string from the chosen buttons' tags, passes it to the fragment's Sort,
 * and closes; Cancel closes without sorting.
 */
package com.valdelin.app.UI.Modal;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.valdelin.app.R;
import com.valdelin.app.UI.Fragments.OrderingTabFragment;

public class ProductSortModal extends Dialog {


    private View visibleModal;
    private Activity _activity;
    private OrderingTabFragment _orderingTabFragment;

    private Button btnDisplay,btnCancel;
    private RadioGroup orderByTypeGroup;
    private RadioGroup orderBySortingGroup;
    private RadioButton radioType;
    private RadioButton radioOrderBy;

    public ProductSortModal(Activity activity, OrderingTabFragment orderingTabFragment) {

        super(activity, R.style.DialogStyle);
        _activity=activity;
        _orderingTabFragment=orderingTabFragment;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.modal_product_sort);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Runs after setContentView because it looks up views in that layout.
        Init();


    }
    private void Init() {

        orderByTypeGroup=(RadioGroup) findViewById(R.id.orderByType);
        orderBySortingGroup=(RadioGroup) findViewById(R.id.orderBySorting);
        btnDisplay=(Button) findViewById(R.id.btnDisplay);
        btnCancel=(Button) findViewById(R.id.btnCancel);

        btnDisplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The checked button is found through its id, and its tag rather than its label
                // supplies the text: the field from the first group and the direction from the
                // second.
                int radioTypeSelectedId=orderByTypeGroup.getCheckedRadioButtonId();
                radioType=(RadioButton) findViewById(radioTypeSelectedId);

                int radioOrderBySelectedId=orderBySortingGroup.getCheckedRadioButtonId();
                radioOrderBy=(RadioButton) findViewById(radioOrderBySelectedId);

               String field = radioType.getTag().toString();
               String typeSort = radioOrderBy.getTag().toString();
                String sort="";

               // Descending by rewardQuantity also sorts by isSpecial first: "rewardQuantity" with
               // "Desc" gives "isSpecial Desc,rewardQuantity Desc". Any other pair is just field
               // and direction, e.g. "rewardQuantity Asc".
               if(field.equals("rewardQuantity") && typeSort.equals("Desc")){
                    sort="isSpecial "+ typeSort + ",rewardQuantity "+ typeSort;
               }
               else{
                    sort=field + " " + typeSort;
                }

                // Sort receives both the full clause and the bare direction tag.
                _orderingTabFragment.Sort(sort,typeSort);
                dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }
}
