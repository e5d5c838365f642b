/*
 * Lets the user build a product filter for the ordering tab from eight switches, a deadline range,
 * and checkable lists of suppliers and product shapes, then hands the result to the
 * OrderingTabFragment it was given. The constructor finds the views and loads both full lists from
 * their repositories. Each first-loaded list becomes the master, and its items carry the check
 * state; a search reloads a narrowed list and swaps the master objects back in, so checks survive.
 * Four tab buttons show one panel at a time. On apply, checked items become comma-separated ids,
 * matching labels are synced in the fragment's selectedFilterItems, and a ProFilterMeta goes to
 * the fragment before the dialog closes.
 */
package com.valdelin.app.UI.Modal;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.Switch;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.valdelin.app.Business.MetaModel.ProFilterMeta;
import com.valdelin.app.Business.MetaModel.ProductFilterMeta;
import com.valdelin.app.Business.MetaModel.ProductFilterParam;
import com.valdelin.app.Business.Repository.ProductShapeRepository;
import com.valdelin.app.Business.Repository.SupplierRepository;
import com.valdelin.app.DB.Models.ProductShape;
import com.valdelin.app.DB.Models.Supplier;
import com.valdelin.app.GlobalApplication;
import com.valdelin.app.R;
import com.valdelin.app.UI.Adapters.ProductShapeAdapter;
import com.valdelin.app.UI.Adapters.SupplierAdapter;
import com.valdelin.app.UI.Fragments.OrderingTabFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener for the tab and action buttons and as the row-click listener for
 * both adapters, so a row tap comes back here as a position.
 */
public class ProductFilterModal extends Dialog implements CompoundButton.OnCheckedChangeListener, View.OnClickListener, SupplierAdapter.OnSupplierItemClickListener, ProductShapeAdapter.OnProductShapeItemClickListener {


    private View visibleModal;
    private Activity _context;
    private OrderingTabFragment _orderingTabFragment;
    private ArrayList<String> filters=new ArrayList<String>();
    private Switch showSpecialProdcut, showChangePriceInNextDays, showShareholderProduct, showExternal, showNewProduct, showChangePrice, showTodayExpireReward, showTodayStartReward;
    private Button TabDeadLine, btnProFilter, btnCancel;
    private Button TabSuppliers;
    private Button TabProductShapes;
    private Button TabOthers;


    private LinearLayout lnDeadLine, lnSuppliers, lnProductShapes, lnOthers;

    private EditText txtDeadLineFrom, txtDeadLineTo;
    private SupplierRepository supplierRepository;
    private ProductShapeRepository productShapeRepository;
    private RecyclerView supplierRecyclerView;
    private RecyclerView productShapeRecyclerView;
    private SupplierAdapter supplierAdapter;
    private ProductShapeAdapter productShapeAdapter;
    private RecyclerView.LayoutManager supplierlayoutManager;
    private RecyclerView.LayoutManager productShapelayoutManager;


    /**
     * lstSupplier is the list the adapter shows right now. allSuppliers is the list from the first
     * load, and its Supplier objects hold the check state that proFilter reads.
     */
    private List<Supplier> lstSupplier, allSuppliers;
    /**
     * Same pairing for shapes: productShapeList is what is shown, and allProductShapes is the
     * master list whose objects hold the checks.
     */
    private List<ProductShape> productShapeList, allProductShapes;
    private SearchView txtProductShapeFilter, txtSupplierFilter;

    public static String Tab="";
    private FiltersChangedListener listener;

    /**
     * Call only after construction, because fillParam reads the master lists and adapters that the
     * constructor creates.
     */
    public void SetItem(ProductFilterParam params) {
        fillParam(params);
    }
    private ProductFilterMeta filterModel;
    public ProductFilterMeta getFilterModel() {
        return filterModel;
    }

    /**
     * Order matters here: init must run before the two list loads, because they use the
     * repositories and RecyclerViews that init sets up.
     */
    public ProductFilterModal(Activity context,OrderingTabFragment orderingTabFragment) {
        super(context, R.style.DialogStyle);

        // Dialog requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.modal_product_filter);
        _context=context;
        _orderingTabFragment=orderingTabFragment;
        init();
        // Passing true with empty filter text builds each adapter and fixes the master list.
        // Search calls later pass false and reuse that adapter.
        GetSupplierList(true,"");
        GetProductShapeList(true,"");
        // Keeps the soft keyboard hidden when the dialog first appears, even though it holds text
        // fields and search boxes.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }


    private void init() {

        try {
            showSpecialProdcut = (Switch) findViewById(R.id.showSpecialProdcut);
            showChangePriceInNextDays = (Switch) findViewById(R.id.showChangePriceInNextDays);
            showShareholderProduct = (Switch) findViewById(R.id.showShareholderProduct);
            showExternal = (Switch) findViewById(R.id.showExternal);
            showNewProduct = (Switch) findViewById(R.id.showNewProduct);
            showChangePrice = (Switch) findViewById(R.id.showChangePrice);
            showTodayExpireReward = (Switch) findViewById(R.id.showTodayExpireReward);
            showTodayStartReward = (Switch) findViewById(R.id.showTodayStartReward);

            visibleModal=findViewById(R.id.visibleModal);

            TabDeadLine = (Button) findViewById(R.id.TabDeadLine);
            TabDeadLine.setOnClickListener(this);

            TabSuppliers = (Button) findViewById(R.id.TabSuppliers);
            TabSuppliers.setOnClickListener(this);

            TabProductShapes = (Button) findViewById(R.id.TabProductShapes);
            TabProductShapes.setOnClickListener(this);

            TabOthers = (Button) findViewById(R.id.TabOthers);
            TabOthers.setOnClickListener(this);

            txtProductShapeFilter = (SearchView) findViewById(R.id.txtProductShapeFilter);
            txtSupplierFilter = (SearchView) findViewById(R.id.txtSupplierFilter);
            // Each change to the search text reloads the shape list filtered by that text.
            // Returning false leaves SearchView's default handling in place.
            txtProductShapeFilter.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {

                    GetProductShapeList(false, newText);

                    return false;
                }
            });

            // Same live reload for suppliers, run on every keystroke rather than on submit.
            txtSupplierFilter.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {

                    GetSupplierList(false, newText);

                    return false;
                }
            });

            lnDeadLine = (LinearLayout) findViewById(R.id.lnDeadLine);
            lnSuppliers = (LinearLayout) findViewById(R.id.lnSuppliers);
            lnProductShapes = (LinearLayout) findViewById(R.id.lnProductShapes);
            lnOthers = (LinearLayout) findViewById(R.id.lnOthers);

            btnProFilter = (Button) findViewById(R.id.btnProFilter);
            btnProFilter.setOnClickListener(this);

            btnCancel = (Button) findViewById(R.id.btnCancel);
            btnCancel.setOnClickListener(this);

            txtDeadLineFrom = (EditText) findViewById(R.id.txtDeadLineFrom);
            txtDeadLineTo = (EditText) findViewById(R.id.txtDeadLineTo);

            supplierRepository = new SupplierRepository();
            productShapeRepository = new ProductShapeRepository();

            supplierRecyclerView = (RecyclerView) findViewById(R.id.supplierList);
            // Tells the RecyclerView that adapter content changes do not change its own size, so
            // it can skip a full relayout on each notify.
            supplierRecyclerView.setHasFixedSize(true);
            supplierlayoutManager = new LinearLayoutManager(GlobalApplication.getActivity());
            // A vertical staggered grid with one span lays the rows out as a single column.
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
            supplierRecyclerView.setLayoutManager(staggeredGridLayoutManager);

            productShapeRecyclerView = (RecyclerView) findViewById(R.id.productShapeList);
            productShapeRecyclerView.setHasFixedSize(true);
            productShapelayoutManager = new LinearLayoutManager(GlobalApplication.getActivity());
            StaggeredGridLayoutManager productShapeStaggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
            productShapeRecyclerView.setLayoutManager(productShapeStaggeredGridLayoutManager);

        } catch (Exception ex) {

            ex.getMessage();
        }
    }

    /**
     * Only switches switches on: a false flag leaves a switch in whatever state it already had.
     * Supplier and shape checks are cleared only when the matching parameter string is empty; a
     * non-empty string leaves the current checks as they are, because nothing here parses it.
     */
    private void fillParam(ProductFilterParam params) {

        if (params.ShowNewProduct) {
            showNewProduct.setChecked(true);
        }
        if (params.ShowShareholder) {
            showShareholderProduct.setChecked(true);
        }
        if (params.ShowChangePrice) {
            showChangePrice.setChecked(true);
        }
        if (params.ShowTodayExpireReward) {
            showTodayExpireReward.setChecked(true);
        }
        if (params.ShowTodayStartReward) {
            showTodayStartReward.setChecked(true);
        }
        if (params.ShowExternal) {
            showExternal.setChecked(true);
        }
        if (params.ShowChangeSellingPrice) {
            showChangePriceInNextDays.setChecked(true);
        }
        if (params.ShowSpecialProduct) {
            showSpecialProdcut.setChecked(true);
        }

        // Concatenating with an empty string turns each deadline value into its text form for the
        // EditText.
        txtDeadLineFrom.setText(params.DeadLineFrom+"");
        txtDeadLineTo.setText(params.DeadLineTo+"");

        if(params.Suppliers.equals("")){
            for (Supplier supp : allSuppliers) {

                supp.setIsChecked(false);
            }
            // The check flags changed in place on the shared objects, so the whole list is
            // redrawn.
            supplierAdapter.notifyDataSetChanged();
        }

        if(params.ProductShapes.equals("")){
            for (ProductShape sh : allProductShapes) {

                sh.setIsChecked(false);
            }
            productShapeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Loads suppliers that match filterBy. With true it builds and attaches a new adapter; with
     * false it reuses the existing one, so the first call must pass true.
     */
    private void GetSupplierList(boolean isCreateAdapter,String filterBy) {
        // Example: the master holds codes 1, 2 and 3, with 2 checked; a search returns fresh rows
        // 2 and 3; the loop replaces both with the master objects, so row 2 shows as checked and a
        // tap on it changes the master.
        lstSupplier = supplierRepository.GetSupplierList(filterBy);
        // A search shows the first load's rows, so their checks stay and the filter reads them all.
        if (isCreateAdapter)
            allSuppliers = lstSupplier;
        else
            for (int i = 0; i < lstSupplier.size(); i++)
                for (Supplier supp : allSuppliers)
                    if (supp.getSupplierCode() == lstSupplier.get(i).getSupplierCode())
                        lstSupplier.set(i, supp);

        // Only the first load attaches an adapter; later loads just swap the items and redraw.
        if (isCreateAdapter) {
            supplierAdapter = new SupplierAdapter(_context, this);
            supplierAdapter.setItems(lstSupplier);
            supplierRecyclerView.setAdapter(supplierAdapter);
        }
        else {
            supplierAdapter.setItems(lstSupplier);
            supplierAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same flow as GetSupplierList, with rows matched by product shape id instead of supplier
     * code.
     */
    private void GetProductShapeList(boolean isCreateAdapter,String filterBy) {
        productShapeList = productShapeRepository.GetProductShapeList(filterBy);
        if (isCreateAdapter)
            allProductShapes = productShapeList;
        else
            for (int i = 0; i < productShapeList.size(); i++)
                for (ProductShape sh : allProductShapes)
                    if (sh.getProductShapeId() == productShapeList.get(i).getProductShapeId())
                        productShapeList.set(i, sh);
        if (isCreateAdapter) {
            productShapeAdapter = new ProductShapeAdapter(_context, this);
            productShapeAdapter.setItems(productShapeList);
            productShapeRecyclerView.setAdapter(productShapeAdapter);
        }
        else {
            productShapeAdapter.setItems(productShapeList);
            productShapeAdapter.notifyDataSetChanged();
        }
    }


    public ArrayList<String> getFilters() {
        return filters;
    }

    public interface FiltersChangedListener {
        void filtersChanged();
    }
    public void setOnFilterChangedListener(ProductFilterModal.FiltersChangedListener listener) {
        this.listener = listener;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


    }

    /**
     * position indexes the list shown now. After any search its rows are the master objects, so
     * flipping the check here also changes what proFilter reads from allSuppliers.
     */
    @Override
    public void onSupplierItemClicked(int position) {

        lstSupplier.get(position).setIsChecked(!lstSupplier.get(position).getIsChecked());
        supplierAdapter.notifyDataSetChanged();
    }

    /**
     * Same toggle for shapes: the shown row is a master object, so the change reaches
     * allProductShapes.
     */
    @Override
    public void onProductShapeItemClicked(int position) {

        productShapeList.get(position).setIsChecked(!productShapeList.get(position).getIsChecked());
        productShapeAdapter.notifyDataSetChanged();
    }


    /**
     * Dispatches by view id to apply, cancel, or one of four tabs. Each tab case sets its own
     * panel VISIBLE and the other three GONE, so exactly one panel shows after any tab tap.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btnProFilter:

                proFilter();

                break;
            case R.id.btnCancel:

                // Closes without calling the fragment. Checks toggled in the lists stay on the
                // list objects, so they reappear if this same instance is shown again.
                dismiss();

                break;

            case R.id.TabDeadLine:

                lnProductShapes.setVisibility(View.GONE);
                lnSuppliers.setVisibility(View.GONE);
                lnDeadLine.setVisibility(View.VISIBLE);
                lnOthers.setVisibility(View.GONE);

                break;

            case R.id.TabSuppliers:

                lnProductShapes.setVisibility(View.GONE);
                lnSuppliers.setVisibility(View.VISIBLE);
                lnDeadLine.setVisibility(View.GONE);
                lnOthers.setVisibility(View.GONE);

                break;
            case R.id.TabProductShapes:

                lnProductShapes.setVisibility(View.VISIBLE);
                lnSuppliers.setVisibility(View.GONE);
                lnDeadLine.setVisibility(View.GONE);
                lnOthers.setVisibility(View.GONE);


                break;

            case R.id.TabOthers:

                lnOthers.setVisibility(View.VISIBLE);
                lnProductShapes.setVisibility(View.GONE);
                lnSuppliers.setVisibility(View.GONE);
                lnDeadLine.setVisibility(View.GONE);

                break;

        }

    }


    /**
     * Builds the filter from the current controls, syncs the label list in the fragment's
     * selectedFilterItems, then hands the filter to the fragment and closes.
     */
    private void proFilter() {

        // Both fields must hold integer text. Otherwise this returns before any label changes,
        // and the dialog then stays open with no filter applied.
        int deadLineFrom, deadLineTo;
        try {
            deadLineFrom = Integer.parseInt(txtDeadLineFrom.getText().toString());
            deadLineTo = Integer.parseInt(txtDeadLineTo.getText().toString());
        } catch (NumberFormatException ex) {
            return;
        }

        // Reads every checked master supplier, not only the rows in the current search. For
        // example, checked codes 3 and 7 give "3,7,".
        String selectedSuppliers = "";
        for (Supplier supp : allSuppliers) {

            if (supp.getIsChecked())
                selectedSuppliers += "" + supp.getSupplierCode() + ",";
        }
        if (selectedSuppliers != "") {
            // The anchored regex drops only the one trailing comma, so "3,7," becomes "3,7".
            selectedSuppliers = selectedSuppliers.replaceAll(",$", "");
            // Removing before adding leaves a single copy of the label when it was already there
            // from an earlier apply.
            _orderingTabFragment.selectedFilterItems.remove("تامین کننده");
            _orderingTabFragment.selectedFilterItems.add("تامین کننده");
        }
        else
            _orderingTabFragment.selectedFilterItems.remove("تامین کننده");



        // Shapes are gathered the same way, as a comma-separated string of ids from the master
        // list.
        String selectedProductShape = "";
        for (ProductShape sh : allProductShapes) {

            if (sh.getIsChecked())
                selectedProductShape += "" + sh.getProductShapeId() + ",";
        }
        if (selectedProductShape != "") {
            selectedProductShape = selectedProductShape.replaceAll(",$", "");
            _orderingTabFragment.selectedFilterItems.remove("شکل محصول");
            _orderingTabFragment.selectedFilterItems.add("شکل محصول");
        }
        else
            _orderingTabFragment.selectedFilterItems.remove("شکل محصول");




        // The deadline label is shown when either end narrows the 0 to 500 range: 0 and 500 leave
        // it off, while 10 and 500, or 0 and 300, put it on. The numbers are passed on unchanged
        // either way.
        if(deadLineFrom>0 || deadLineTo<500) {
            _orderingTabFragment.selectedFilterItems.remove("مدت باز پرداخت");
            _orderingTabFragment.selectedFilterItems.add("مدت باز پرداخت");
        }
        else
            _orderingTabFragment.selectedFilterItems.remove("مدت باز پرداخت");


        // The switch labels are synced before the fragment is called, so selectedFilterItems is
        // complete when fillFilterItem runs.
        FilterHeaderItem();
        // Suppliers and shapes go in as comma-separated id strings, empty when nothing is checked,
        // followed by both deadline numbers and the eight switch states.
        ProFilterMeta filterMeta = new ProFilterMeta(selectedSuppliers, selectedProductShape,
                deadLineFrom, deadLineTo, showSpecialProdcut.isChecked(),
                showChangePriceInNextDays.isChecked(), showShareholderProduct.isChecked(),
                showExternal.isChecked(), showNewProduct.isChecked(),
                showChangePrice.isChecked(), showTodayExpireReward.isChecked(),
                showTodayStartReward.isChecked());

        // fillFilterItem receives null, then the filter is applied. The dialog closes only after
        // both calls return.
        _orderingTabFragment.fillFilterItem(null);
        _orderingTabFragment.ProFilter(filterMeta);
        dismiss();
    }

    /**
     * Keeps one label per switch, eight in all, in the fragment's selectedFilterItems. A checked
     * switch makes sure its label appears once, and an unchecked switch removes it.
     */
    private void FilterHeaderItem() {


        if (showSpecialProdcut.isChecked()) {
            _orderingTabFragment.selectedFilterItems.remove("شرایط خاص");
            _orderingTabFragment.selectedFilterItems.add("شرایط خاص");
        }
        else
            _orderingTabFragment.selectedFilterItems.remove("شرایط خاص");


        if (showChangePriceInNextDays.isChecked()) {
            _orderingTabFragment.selectedFilterItems.remove("تغییر قیمت");
            _orderingTabFragment.selectedFilterItems.add("تغییر قیمت");
        }
        else {
            _orderingTabFragment.selectedFilterItems.remove("تغییر قیمت");
        }

        if (showShareholderProduct.isChecked()) {
            _orderingTabFragment.selectedFilterItems.remove("محصولات سهامداران");
            _orderingTabFragment.selectedFilterItems.add("محصولات سهامداران");
        }
        else {
            _orderingTabFragment.selectedFilterItems.remove("محصولات سهامداران");
        }

        if (showExternal.isChecked()) {
            _orderingTabFragment.selectedFilterItems.remove("محصولات وارداتی");
            _orderingTabFragment.selectedFilterItems.add("محصولات وارداتی");
        } else {
            _orderingTabFragment.selectedFilterItems.remove("محصولات وارداتی");
        }

        if (showNewProduct.isChecked()) {
            _orderingTabFragment.selectedFilterItems.remove("کالای جدید");
            _orderingTabFragment.selectedFilterItems.add("کالای جدید");
        }
        else {

            _orderingTabFragment.selectedFilterItems.remove("کالای جدید");
        }


        if (showChangePrice.isChecked()) {
            _orderingTabFragment.selectedFilterItems.remove("تغییر قیمت در روز جاری");
            _orderingTabFragment.selectedFilterItems.add("تغییر قیمت در روز جاری");
        }
        else {
            _orderingTabFragment.selectedFilterItems.remove("تغییر قیمت در روز جاری");
        }

        if (showTodayExpireReward.isChecked()) {
            _orderingTabFragment.selectedFilterItems.remove("آخرین روز شرایط جایزه");
            _orderingTabFragment.selectedFilterItems.add("آخرین روز شرایط جایزه");
        }
        else {

            _orderingTabFragment.selectedFilterItems.remove("آخرین روز شرایط جایزه");
        }

        if (showTodayStartReward.isChecked()) {
            _orderingTabFragment.selectedFilterItems.remove("اولین روز شرایط جایزه");
            _orderingTabFragment.selectedFilterItems.add("اولین روز شرایط جایزه");
        }
        else {

            _orderingTabFragment.selectedFilterItems.remove("اولین روز شرایط جایزه");
        }
    }

}
