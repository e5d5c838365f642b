/*
 * Bundles everything needed to add products to an order into one object that can be passed as a
 * single argument: the calling activity and ordering fragment, the product list, the order and
 * customer ids, the order GUID, the map of selected items and a request status.
 */
package com.valdelin.app.Business.MetaModel;

import android.app.Activity;

import com.valdelin.app.UI.Fragments.OrderingTabFragment;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class AddRequestMeta {

    public Activity context;
    public List<ProductMetaModel> items;
    public OrderingTabFragment fragment;
    public int orderId;
    public int customerId;
    public UUID orderGuid;
    /**
     * The constructor stores the caller's map by reference, so changes made through this field are
     * seen by whoever built the object, and the reverse.
     */
    public HashMap<Integer, SelectedProductItems> selectedProductItems;
    public int requestTypeStatus;

    public AddRequestMeta(Activity context, List<ProductMetaModel> items, OrderingTabFragment fragment, int orderId, int customerId, UUID orderGuid, HashMap<Integer, SelectedProductItems> selectedProductItems, int requestTypeStatus) {
        this.context = context;
        this.items = items;
        this.fragment = fragment;
        this.orderId = orderId;
        this.customerId = customerId;
        this.orderGuid = orderGuid;
        this.selectedProductItems = selectedProductItems;
        this.requestTypeStatus = requestTypeStatus;
    }
}
