/*
 * Shows the products of an ordering screen as RecyclerView rows and keeps a map from productId to
 * the quantity chosen for each. Tapping a row's quantity opens a NumPad that reports back through
 * onKeypadValueChanged. That may first ask for confirmation when a batch expires within six
 * months, then UpdateSelectedList writes or deletes the RequestItem row, recomputes order totals
 * from the database and redraws the list. State shared with other code includes the static
 * OrderingActivity.orderId and orderGuid and the activity's OrderItemCount, so the context must be
 * an OrderingActivity.
 */
package com.valdelin.app.UI.Adapters;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.activeandroid.query.Select;
import com.valdelin.app.Business.Domain.Enumerations;
import com.valdelin.app.Business.MetaModel.AddRequestMeta;
import com.valdelin.app.Business.MetaModel.ProductItemMeta;
import com.valdelin.app.Business.MetaModel.ProductMetaModel;
import com.valdelin.app.Business.MetaModel.SelectedProductItems;
import com.valdelin.app.Business.MetaModel.UpdateTotalOrderMEta;
import com.valdelin.app.Business.Repository.RequestItemRepository;
import com.valdelin.app.Business.Repository.RequestRepository;
import com.valdelin.app.DB.Models.Customer;
import com.valdelin.app.DB.Models.OrderHeader;
import com.valdelin.app.DB.Models.OrderItem;
import com.valdelin.app.DB.Models.Product;
import com.valdelin.app.DB.Models.ProductInventory;
import com.valdelin.app.DB.Models.RequestItem;
import com.valdelin.app.R;
import com.valdelin.app.UI.Activities.OrderingActivity;
import com.valdelin.app.UI.CustomeView.Dialog.AlertDialog;
import com.valdelin.app.UI.CustomeView.NumPad;
import com.valdelin.app.UI.Fragments.OrderingTabFragment;
import com.valdelin.app.UI.Modal.ProductDetailModal;
import com.valdelin.fastscrollsaman.SectionTitleProvider;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;

public class OrderingAdapter extends RecyclerView.Adapter<OrderingAdapter.OrederingViewHolder> implements
        NumPad.OnAmountValueChangedListener, SectionTitleProvider {

    private static final String TAG = "OrderingAdapter";
    /**
     * Rows to display, indexed by adapter position; addItems appends into this same list, so it
     * must be mutable.
     */
    private List<ProductMetaModel> productItems;
    private Activity _context;
    /**
     * Selected quantities keyed by productId; a key is present only while its quantity is above
     * zero, and it drives the quantity label and getItemsSize.
     */
    private HashMap<Integer, SelectedProductItems> items = new HashMap<>();
    private OrderingTabFragment _fragment;
    private UpdateTotalOrderMEta updateTotalOrderMEta;
    private int customerId;
    /**
     * A value of 4 makes totals come from OrderItem/OrderHeader rows, and 5 takes a separate
     * inventory branch when binding.
     */
    private int requestTypeStatus;
    /**
     * Read once from the Customer row and passed to every NumPad.
     */
    private int _customerTypeId;

    boolean isBusy = false;

    public OrderingAdapter(AddRequestMeta addRequestMeta) {
        this._context = addRequestMeta.context;
        this.productItems = addRequestMeta.items;
        this._fragment = addRequestMeta.fragment;
        this.customerId = addRequestMeta.customerId;
        this.requestTypeStatus = addRequestMeta.requestTypeStatus;

        // Expects a Customer row for customerId, since its type id is read straight from the
        // result.
        Customer customer = new Select().from(Customer.class).where("customerId=?", customerId).executeSingle();
        _customerTypeId = customer.getCustomerTypeId();

        // When earlier selections are supplied, their map replaces the empty one and totals are
        // computed at once, so the fragment shows figures before any edit.
        if (addRequestMeta.selectedProductItems != null && addRequestMeta.selectedProductItems.size() > 0) {
            this.items = addRequestMeta.selectedProductItems;
            updateTotalOrders();
        }
    }

    /**
     * Swaps the list reference without calling notifyDataSetChanged.
     */
    public void setItems(List<ProductMetaModel> productMetaModels) {
        this.productItems = productMetaModels;
    }

    public int getItemsSize() {
        return items.size();
    }


    @Override
    public OrderingAdapter.OrederingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_ordering, parent, false);
        // viewType equals the position, see getItemViewType, so the flag is true only for the
        // first row.
        return new OrederingViewHolder(view, viewType == 0);
    }

    @Override
    public void onBindViewHolder(final OrderingAdapter.OrederingViewHolder holder, final int position) {
        final ProductMetaModel item = productItems.get(position);
        // Rows that are special, have more than one condition or have near-expiry stock get the
        // pink border; others restore the background captured by the view holder.
        if (item.getIsSpecial() == 1
                || item.getConditionCount() > 1
                || item.getHasNearExpire() == 1) {
            holder.parent_layout.setBackgroundResource(R.drawable.backwithborderpink);
        } else {
            holder.parent_layout.setBackground(holder.defaultBackground);
        }

        if (item.getIsHospital() == 1) {
            holder.isHospital.setVisibility(View.VISIBLE);
        } else {
            holder.isHospital.setVisibility(View.GONE);
        }

        if (item.getCoverage()) {
            holder.coverage.setVisibility(View.VISIBLE);
        } else {
            holder.coverage.setVisibility(View.GONE);
        }

        holder.productTitle.setText(item.getProductName());
        holder.productCode.setText(item.getProductCode());

        holder.saleFee.setText(NumberFormat.getInstance().format(item.getSaleFee()));
        holder.payback.setText(String.valueOf(item.getPayBack()));

        // The label appears only when isRejectable is 0.
        if (item.getIsRejectable() == 0){
            holder.isRejectable.setVisibility(View.VISIBLE);
            holder.isRejectable.setText("(منع مرجوع)");
        }else{
            holder.isRejectable.setVisibility(View.GONE);
        }


        // Both branches show the stock clamped at zero; a stock of -3 displays as 0.
        if (this.requestTypeStatus == 5) {

            int maxval = 0;
            maxval = item.getStock() + Integer.parseInt((items.containsKey(item.getProductId())) ? (items.get(item.getProductId()).amount + "") : "0");
            maxval = Math.max(maxval, 0);

            holder.inventory.setText(Math.max(item.getStock(), 0) + "");
        } else {
            holder.inventory.setText(String.valueOf(Math.max(item.getStock(), 0)));
        }

        // Selected products show their amount, unselected ones show "+".
        holder.productQuantity.setText((items.containsKey(item.getProductId())) ? (items.get(item.getProductId()).amount + "") : "+");

        holder.rewardCondition.setText((item.getRewardQuantity() != 0) ? item.getRewardCondition() : "");

        if (items.containsKey(item.getProductId())) {
            holder.productQuantity.setBackgroundResource(R.drawable.custome_button);
            holder.productQuantity.setTextColor(_context.getResources().getColor(R.color.colorWhite));
        } else {
            holder.productQuantity.setBackgroundResource(R.drawable.back_order_transparent);
            holder.productQuantity.setTextColor(_context.getResources().getColor(R.color.colorThird));
        }
        if (item.getRewardQuantity() != 0) {
            holder.reward.setBackgroundResource(R.drawable.reward);
        } else {
            holder.reward.setBackgroundResource(0);
        }


        // Expiry in months picks the badge: 6 or less gets near_expire_date, 7 or 8 gets
        // expire_date, 9 or more gets none.
        int expire = item.getBatchExpire();
        if (expire <= 6) {
            holder.lblNearExpireDate.setBackgroundResource(R.drawable.near_expire_date);
        } else if (expire < 9) {
            holder.lblNearExpireDate.setBackgroundResource(R.drawable.expire_date);
        } else {
            holder.lblNearExpireDate.setBackgroundResource(0);
        }

        // Price text turns red when the product has a price change scheduled.
        if (item.getChangePriceAfterDay() > 0)
            holder.saleFee.setTextColor(_context.getResources().getColor(R.color.red));
        else
            holder.saleFee.setTextColor(_context.getResources().getColor(R.color.orderingItemPriceColor));

        holder.productQuantity.setTag(position);
        holder.productQuantity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _fragment.ClearTextFilterFocus();
                // Passes the current selection, or null if none, so the NumPad can start from the
                // existing amount; this adapter is registered as the listener that receives the
                // result.
                SelectedProductItems selectedProductItem = (items.containsKey(item.getProductId())) ?
                        items.get(item.getProductId()) : null;

                NumPad numPad = new NumPad(_context);
                numPad.setInitValue(item, customerId, _customerTypeId, selectedProductItem, requestTypeStatus);
                numPad.setOnValueChangedListener(OrderingAdapter.this, _fragment);
                numPad.show();
            }
        });

        holder.productTitle.setTag(position);
        holder.productTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProductTitle_Clicked(holder, position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return productItems.size();
    }

    /**
     * Appends a further page of rows and redraws the whole list.
     */
    public void addItems(List<ProductMetaModel> moreProductItems) {
        this.productItems.addAll(moreProductItems);
        this.notifyDataSetChanged();
    }

    /**
     * Opens the product detail modal for the tapped row, scoped to the current customer.
     */
    private void ProductTitle_Clicked(OrederingViewHolder holder, int position) {
        _fragment.ClearTextFilterFocus();
        ProductMetaModel clickedIitem = productItems.get(position);
        int productId = Integer.valueOf(clickedIitem.getProductId());
        ProductDetailModal productDetailModal = new ProductDetailModal(_context, _fragment, productId, customerId);
        productDetailModal.show();
    }


    /**
     * Returns false as soon as any inventory row for the product expires within 6 months; a
     * product with no inventory rows returns true.
     */
    public boolean CheckBatchExpire(int productId) {
        boolean isUpdate = true;
        List<ProductInventory> inventories = new Select().from(ProductInventory.class).where("productId=?", productId).execute();
        for (ProductInventory productInventory : inventories) {
            if (productInventory.getExpireMonth() <= 6) {
                isUpdate = false;
                break;
            }
        }
        return isUpdate;
    }


    /**
     * Only a positive quantity on a product with a near-expiry batch triggers the confirmation;
     * removals (value 0) apply directly, and cancelling the dialog leaves selection and database
     * unchanged.
     */
    @Override
    public void onKeypadValueChanged(final ProductItemMeta model) {

        if (!CheckBatchExpire(model.productId) && model.value > 0) {

            _fragment.ClearTextFilterFocus();

            AlertDialog alertDialog = new AlertDialog((_context));
            alertDialog.setMessage("این کالا دارای سری تولید با انقضای کمتر از شش ماه است.\n آیا مایل به ادامه هستید؟");
            alertDialog.setCancelButton();
            alertDialog.setAcceptButton(new AlertDialog.OnAcceptInterface() {
                @Override
                public void accept() {
                    UpdateSelectedList(model);
                }
            });
            alertDialog.show();
        } else {
            UpdateSelectedList(model);
        }
    }


    /**
     * The order matters: the row is written first because the totals read back from the database,
     * then the list redraws quantity labels, then the preview shows the count InsertOrderItem
     * adjusted.
     */
    public void UpdateSelectedList(ProductItemMeta model) {
        InsertOrderItem(model);

        updateTotalOrders();

        this.notifyDataSetChanged();
        _fragment.setPreviewText(((OrderingActivity) _context).OrderItemCount);
    }


    /**
     * Creates the default order lazily on the first change and stores its id in the static field
     * shared with the activity.
     */
    private void InsertOrderItem(ProductItemMeta model) {
        if (OrderingActivity.orderId == 0) {
            OrderingActivity.orderId =
                    RequestRepository.getInstance().InsertDefaultOrder(customerId, OrderingActivity.orderGuid);
        }

        // A positive value replaces any earlier entry for the product; the count rises only when
        // the repository reports a new row rather than an update, so setting 5 and then 8 adds 1
        // in total.
        if (model.value > 0) {
            items.put(model.productId, new SelectedProductItems(model.value, model.isNearExpire));

            RequestItem requestItem = new RequestItem();
            requestItem.setOrderId(OrderingActivity.orderId);
            requestItem.setProductId(model.productId);
            requestItem.setQuantity(model.value);
            requestItem.setRewardId(model.rewardId);
            requestItem.setRewardConditionId(model.rewardConditionId);
            requestItem.setPayBack(model.payBack);
            requestItem.setNearExpire(model.isNearExpire);

            if (!RequestItemRepository.getInstance().InsertRequestItem(requestItem).IsUpdate) {
                ((OrderingActivity) _context).OrderItemCount++;
            }
        } else {
            // The count falls only if the product was in the map, so deleting an unselected
            // product leaves it unchanged; setting 5 and then 0 nets to zero.
            RequestItemRepository.getInstance().DeleteIfExists(OrderingActivity.orderId, model.productId);
            if (items.containsKey(model.productId)) {
                items.remove(model.productId);
                ((OrderingActivity) _context).OrderItemCount--;
            }
        }
    }


    /**
     * Builds a fresh totals object on each call and fills it from the database rather than from
     * the in-memory map.
     */
    public void updateTotalOrders() {
        updateTotalOrderMEta = new UpdateTotalOrderMEta();
        try {
            if (requestTypeStatus == 4) { // samane ayande
                calcOrder();
            } else {
                calcRequest(); // darkhast haie jari
            }

            // Percentages are shares of total price: totalPrice 1000 with totalShareholder 250
            // gives 25.
            if (updateTotalOrderMEta.totalPrice != 0) {
                updateTotalOrderMEta.shareholderPercent = (updateTotalOrderMEta.totalShareholder / updateTotalOrderMEta.totalPrice) * 100;
                updateTotalOrderMEta.internalPercent = (updateTotalOrderMEta.totalInternal / updateTotalOrderMEta.totalPrice) * 100;
            }

            // Turns the summed payBack×quantity×fee into a price-weighted average: items of 2×100
            // at payback 30 and 1×300 at payback 60 give 24000/500 = 48. The guard skips division
            // when the price is zero.
            if (updateTotalOrderMEta.totalDeadLine != 0 && updateTotalOrderMEta.totalPrice != 0) {
                updateTotalOrderMEta.totalDeadLine = updateTotalOrderMEta.totalDeadLine / updateTotalOrderMEta.totalPrice;
            }
            _fragment.updateTotalInfos(OrderingActivity.orderId, updateTotalOrderMEta.totalDeadLine, updateTotalOrderMEta.totalPrice, updateTotalOrderMEta.size, updateTotalOrderMEta.totalPricewithTax, updateTotalOrderMEta.shareholderPercent, updateTotalOrderMEta.internalPercent);
        } catch (Exception e) {
            Log.e("tag" + updateTotalOrderMEta.totalDeadLine + "/" + updateTotalOrderMEta.totalPrice, "error", e);
        }
    }

    /**
     * Sums the RequestItem rows of the current orderId, querying the Product row of each item for
     * fee, ownership, preparation type and tax.
     */
    private void calcRequest() {
        List<RequestItem> requestItems = new Select().from(RequestItem.class).where("orderId=?", OrderingActivity.orderId).execute();

        for (RequestItem requestItem : requestItems) {
            Product product = new Select().from(Product.class).where("productId=?", requestItem.getProductId()).executeSingle();
            updateTotalOrderMEta.totalPrice += requestItem.getQuantity() * product.getSaleFee();
            if (product.getShareHolder() == Enumerations.ShareholderType.SHAREHOLDER) { // shareholder
                updateTotalOrderMEta.totalShareholder += requestItem.getQuantity() * product.getSaleFee();
            }
            if (product.getInternal() == Enumerations.ProductPreparationType.INTERNAL) { // internal
                updateTotalOrderMEta.totalInternal += requestItem.getQuantity() * product.getSaleFee();
            }

            if (product.getTax() > 0) { // all tax
                // Adds only the tax amount: 2 units at fee 100 with tax 9 add 18; untaxed products
                // add nothing.
                updateTotalOrderMEta.totalPricewithTax += (requestItem.getQuantity() * product.getSaleFee()) * product.getTax() / 100;
            }

            double temp = requestItem.getPayBack() * requestItem.getQuantity(); // all item pay back
            temp *= product.getSaleFee();
            updateTotalOrderMEta.totalDeadLine += temp;
        }
    }

    /**
     * Uses the same formulas as calcRequest, but over OrderItem rows joined to their header by
     * orderNo, matching the upper-cased orderGuid and skipping zero quantities; the local list
     * hides the field of the same name.
     */
    private void calcOrder() {
        List<OrderItem> items = new Select().from(OrderItem.class).join(OrderHeader.class).on("OrderItems.orderNo=OrderHeaders.orderNo")
                .where("orderGuid=? and quantity>0", OrderingActivity.orderGuid.toString().toUpperCase()).execute();

        for (OrderItem requestItem : items) {
            Product product = new Select().from(Product.class).where("productId=?", requestItem.getProductId()).executeSingle();
            updateTotalOrderMEta.totalPrice += requestItem.getQuantity() * product.getSaleFee();
            if (product.getShareHolder() == Enumerations.ShareholderType.SHAREHOLDER) { // shareholder
                updateTotalOrderMEta.totalShareholder += requestItem.getQuantity() * product.getSaleFee();
            }
            if (product.getInternal() == Enumerations.ProductPreparationType.INTERNAL) { // internal
                updateTotalOrderMEta.totalInternal += requestItem.getQuantity() * product.getSaleFee();
            }

            if (product.getTax() > 0) { // all tax
                updateTotalOrderMEta.totalPricewithTax += (requestItem.getQuantity() * product.getSaleFee()) * product.getTax() / 100;
            }

            double temp = requestItem.getPayBack() * requestItem.getQuantity(); // all item pay back
            temp *= product.getSaleFee();
            updateTotalOrderMEta.totalDeadLine += temp;
        }
    }

    @Override
    public String getSectionTitle(int position) {
        try {
            return String.valueOf(productItems.get(position).getProductCode().substring(0, 5));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Giving each position its own view type keeps holders from being reused across positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds the row's views; defaultBackground is captured at creation, before any bind changes
     * the row, so the pink highlight can be undone later.
     */
    public class OrederingViewHolder extends RecyclerView.ViewHolder {

        TextView pack, productCode, productTitle, saleFee, payback, productQuantity, inventory, reward, rewardCondition, lblNearExpireDate, isHospital, coverage, isRejectable;
        LinearLayout parent_layout;
        Drawable defaultBackground;

        public OrederingViewHolder(View itemView, boolean firstItem) {
            super(itemView);

            productCode = (TextView) itemView.findViewById(R.id.productCode);
            productTitle = (TextView) itemView.findViewById(R.id.productName);
            saleFee = (TextView) itemView.findViewById(R.id.saleFee);
            payback = (TextView) itemView.findViewById(R.id.payBack);
            productQuantity = (TextView) itemView.findViewById(R.id.productQuantity);
            inventory = (TextView) itemView.findViewById(R.id.inventory);
            lblNearExpireDate = (TextView) itemView.findViewById(R.id.lblNearExpireDate);
            reward = (TextView) itemView.findViewById(R.id.reward);
            rewardCondition = (TextView) itemView.findViewById(R.id.rewardCondition);
            parent_layout = (LinearLayout) itemView.findViewById(R.id.front2);
            defaultBackground = parent_layout.getBackground();
            isHospital = (TextView) itemView.findViewById(R.id.isHospital);
            coverage = (TextView) itemView.findViewById(R.id.coverage);
            isRejectable = (TextView) itemView.findViewById(R.id.isRejectable);
        }

    }
}
