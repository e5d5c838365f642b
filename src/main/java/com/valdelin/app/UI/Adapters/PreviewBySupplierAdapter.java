/*
 * Shows suppliers as expandable groups, with each supplier's RequestItemMeta rows as its children.
 * The constructor copies the given list twice, and every count, lookup and view reads
 * continentList. A group row shows the supplier code and name with the formatted total. A child
 * row shows product details, the quantity with its percentage, the sale fee, and a line price
 * computed as fee times quantity. Group and child ids are their positions, packed into combined
 * ids so that the two kinds never collide.
 */
package com.valdelin.app.UI.Adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.TextView;

import com.valdelin.app.Business.MetaModel.RequestItemMeta;
import com.valdelin.app.Business.MetaModel.SupplierPreviewModel;
import com.valdelin.app.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class PreviewBySupplierAdapter implements ExpandableListAdapter {

	Context context =null;
	List<SupplierPreviewModel> originalContinentList;
	/**
	 * Both fields are new lists filled from the constructor argument, so later adds to or removals
	 * from the caller's list do not appear here.
	 */
	List<SupplierPreviewModel> continentList;
	
	public PreviewBySupplierAdapter(Context context, List<SupplierPreviewModel> continentList){
		
		this.context = context;
		this.originalContinentList = new ArrayList<SupplierPreviewModel>();
		originalContinentList.addAll(continentList);

		this.continentList = new ArrayList<SupplierPreviewModel>();
		this.continentList.addAll(continentList);

	}
	

	@Override
	public boolean areAllItemsEnabled() {
		return true;
	}

	@Override
	public boolean isEmpty() {
		return (continentList.size() == 0);
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {

	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {

	}

	@Override
	public int getGroupCount() {
		return continentList.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Child count comes from the group's RequestItemMeta list, so each supplier can expand to
		// a different number of rows.
		return continentList.get(groupPosition).getRequestItemMetas().size();
	}

	@Override
	public SupplierPreviewModel getGroup(int groupPosition) {
		return continentList.get(groupPosition);
	}

	@Override
	public RequestItemMeta getChild(int groupPosition, int childPosition) {
		return continentList.get(groupPosition).getRequestItemMetas().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {
		final SupplierPreviewModel continent = getGroup(groupPosition);
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.row_item_preview_by_supplier, parent, false);
		}
		TextView txtSupplierName = (TextView) convertView.findViewById(R.id.lblSupplierName);
		TextView txtTotal = (TextView) convertView.findViewById(R.id.lblTotal);
		txtSupplierName.setText(continent.getSupplierCode() + " " + continent.getSupplierName());
		// Formats with the default locale's grouping, so under an English locale 1234567 shows as
		// "1,234,567".
		txtTotal.setText(NumberFormat.getInstance().format(continent.getTotal()));
		return convertView;
	}
	
	
	@Override
	public void onGroupCollapsed(int groupPosition) {
		
		
	}

	@Override
	public void onGroupExpanded(int groupPosition) {
		
		
	}

	@Override
	public long getCombinedChildId(long groupId, long childId) {
		
		// The top bit marks a child id. The group id goes in bits 32 to 62 and the child id in the
		// low 32 bits, so group 2, child 5 gives 0x8000000200000005.
		return 0x8000000000000000L | ((groupId & 0x7FFFFFFFL) << 32) | (childId & 0xFFFFFFFFL);
	}

	@Override
	public long getCombinedGroupId(long groupId) {
		// Group ids keep the top bit clear, so group 2 gives 0x0000000200000000, which no child id
		// can equal.
		return (groupId & 0x7FFFFFFFL) << 32;
	}


	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		final RequestItemMeta requestItem = getChild(groupPosition, childPosition);
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.row_item_order_item, parent, false);
		}
		TextView txtRow = (TextView)convertView.findViewById(R.id.row);
		TextView txtProductCode = (TextView)convertView.findViewById(R.id.productCode);
		TextView txtProductName = (TextView)convertView.findViewById(R.id.productName);
		TextView txtStock = (TextView)convertView.findViewById(R.id.stock);
		TextView txtAmount = (TextView)convertView.findViewById(R.id.amount);
		TextView txtFee = (TextView)convertView.findViewById(R.id.fee);
		TextView txtPrice = (TextView)convertView.findViewById(R.id.price);
		TextView txtMonaserSupplierCode = (TextView)convertView.findViewById(R.id.payBack);
		// This shared row layout is reused here with the payBack column hidden.
		txtMonaserSupplierCode.setVisibility(View.GONE);
		txtRow.setText((childPosition + 1) + "");
		txtProductCode.setText(requestItem.getProductCode());
		txtProductName.setText(requestItem.getProductName());
		txtStock.setText(requestItem.getInventory() + "");
		// The percentage is shown with one decimal, so quantity 12 at 33.333 percent shows "12
		// (33.3%)".
		txtAmount.setText(requestItem.getQuantity() + " (" + String.format("%.1f",requestItem.getQuantityPercent()) + "%)");
		txtFee.setText(NumberFormat.getInstance().format(requestItem.getSaleFee()));
		// The line price is computed here rather than read from the model: a fee of 2500 and a
		// quantity of 4 show "10,000".
		txtPrice.setText(NumberFormat.getInstance().format((requestItem.getSaleFee()*requestItem.getQuantity())));
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
	
}
