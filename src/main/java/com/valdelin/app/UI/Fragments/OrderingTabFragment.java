/*
 * Shows the product list for one tab of the ordering screen and keeps the user's filter, search
 * and sort choices in a single ProductFilterParam, param, which every refresh hands to
 * ProductRepository. Search is the one refresh path: it reloads the saved item quantities for the
 * current order guid into selectedProductItems, queries products with param, and installs a new
 * OrderingAdapter built over both. The menu filter buttons, the search box, the sort dialog, the
 * filter chips and the generic-code link each change param and then call Search. updateTotalInfos
 * turns the order totals into display strings, shows them, and keeps them in invoiceInfoMeta,
 * which the preview dialog receives. Order id, guid and database id are read from static fields on
 * OrderingActivity, so the host activity must set them before the view is created.
 */
package com.valdelin.app.UI.Fragments;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.activeandroid.query.Select;
import com.valdelin.app.Business.MetaModel.AddRequestMeta;
import com.valdelin.app.Business.MetaModel.InvoiceInfoMeta;
import com.valdelin.app.Business.MetaModel.OperationResult;
import com.valdelin.app.Business.MetaModel.ProFilterMeta;
import com.valdelin.app.Business.MetaModel.ProductFilterParam;
import com.valdelin.app.Business.MetaModel.ProductMetaModel;
import com.valdelin.app.Business.MetaModel.SelectedProductItems;
import com.valdelin.app.Business.MetaModel.UserInformations;
import com.valdelin.app.Business.Repository.OrderItemRepository;
import com.valdelin.app.Business.Repository.ProductRepository;
import com.valdelin.app.Business.Repository.RequestRepository;
import com.valdelin.app.DB.Models.OrderHeader;
import com.valdelin.app.DB.Models.OrderItem;
import com.valdelin.app.DB.Models.Request;
import com.valdelin.app.DB.Models.RequestItem;
import com.valdelin.app.Helper.ProgressbarHelper;
import com.valdelin.app.Infrastructure.Utility;
import com.valdelin.app.R;
import com.valdelin.app.UI.Activities.OrderingActivity;
import com.valdelin.app.UI.Adapters.FilterItemAdapter;
import com.valdelin.app.UI.Adapters.OrderingAdapter;
import com.valdelin.app.UI.Modal.OrderPreviewModal;
import com.valdelin.app.UI.Modal.ProductFilterModal;
import com.valdelin.app.UI.Modal.ProductSortModal;
import com.valdelin.fastscrollsaman.FastScroller;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

/**
 * The host must be an OrderingActivity, because getOrderItems casts _context to it and
 * SetGenericCodeFilter casts getActivity() to it.
 */
public class OrderingTabFragment extends Fragment implements View.OnClickListener, ProductFilterModal.FiltersChangedListener {
    private static final String TAG = "OrderingTabFragment";
    public View rootView;
    private SearchView txtFilter;
    private RecyclerView recyclerView;
    private FastScroller fastScroller;
    private OrderingAdapter mAdapter;
    private RecyclerView.LayoutManager layoutManager;
    private Button btnOrderBy;
    private Button btnPreviews, btnSubmitRequest, btnPriview, btnSubmitRequestTemp;
    private FloatingActionMenu menuRed;
    private FloatingActionButton showReward;
    private FloatingActionButton showHasStock;
    private FloatingActionButton showSpecial;
    private FloatingActionButton noCoverage;
    private FloatingActionButton proFilter;
    private FloatingActionButton showShoppingList;
    private RecyclerView filter_item_recyclerView;
    private RecyclerView.Adapter filter_item_Adapter;
    private RecyclerView.LayoutManager filter_item_layoutManager;
    private LinearLayout lnFilterDetail;
    /**
     * Titles of the active filters, shown as chips in filter_item_recyclerView. A title is added
     * when a filter turns on and removed when it turns off, and lnFilterDetail is hidden while the
     * list is empty.
     */
    public List<String> selectedFilterItems = new ArrayList<>();
    private TextView totalPrice, cashPrice, totalPriceFinal, totalPriceWithTax, dueDate, dueDatePersian;
    /**
     * Null until updateTotalInfos first runs; it is handed to OrderPreviewModal on every preview
     * click.
     */
    private InvoiceInfoMeta invoiceInfoMeta;
    /**
     * Field initializers run before the constructor body, so OrderingType and customerId are still
     * 0 here. onCreateView replaces this object with one built from the values read in onCreate.
     */
    ProductFilterParam param = new ProductFilterParam(OrderingActivity.orderId, true, this.OrderingType, "", false, false, false, false, "", "", "", 0, 300, this.customerId, "", false, false, false, false, false, false, false, false);
    /**
     * Debounce timer for the search box. It is cancelled and replaced on each keystroke because a
     * cancelled Timer cannot schedule new tasks.
     */
    private Timer timer = new Timer();
    /**
     * Milliseconds between the last keystroke and the search it triggers.
     */
    private final long DELAY = 10;

    private List<ProductMetaModel> lstProduct = new ArrayList<>();
    private ProductFilterModal productFilterModal;
    /**
     * Saved quantities keyed by product id. getOrderItems refills it from the database before each
     * product query, and it is passed to AddRequestMeta along with the product list.
     */
    private HashMap<Integer, SelectedProductItems> selectedProductItems = new HashMap<>();

    private final String SHOWCASE_ID = "1000002";
    private Context _context;
    private ViewPager mviewPager;
    private boolean flagPreviewModal = true;
    private int countPishNamayesh = 0;
    private TextView shareholder, countItem, internalPercent;
    private int OrderingType;
    private int customerId;
    private int requestTypeStatus;

    public OrderingTabFragment() {
    }

    /**
     * The ints are also kept in the arguments, and onCreate reads them back and sets _context
     * from getActivity(), so a fragment recreated by the framework through the empty constructor
     * keeps them.
     */
    public OrderingTabFragment(Context context, int orderingType, int customerId, int requestTypeStatus) {
        this._context = context;
        this.OrderingType = orderingType;
        this.customerId = customerId;
        this.requestTypeStatus = requestTypeStatus;
        Bundle bundle = new Bundle();
        bundle.putInt("orderingType", orderingType);
        bundle.putInt("customerId", customerId);
        bundle.putInt("requestTypeStatus", requestTypeStatus);
        setArguments(bundle);
        Log.e("Fragment","OrderingTabFragment customerId: "+customerId);
        Log.e("Fragment","OrderingTabFragment requestTypeStatus: "+requestTypeStatus);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // _context is always reset from the activity here, since a fragment recreated through the
        // empty constructor has none.
        _context = getActivity();
        // Without arguments the three ints keep their default value of 0.
        if (getArguments() != null) {
            OrderingType = getArguments().getInt("orderingType");
            customerId = getArguments().getInt("customerId");
            requestTypeStatus = getArguments().getInt("requestTypeStatus");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_ordering, container, false);
        Init();
        // A null guid means no order exists yet for this screen, so a new guid is generated and
        // there are no saved items to load. Otherwise the saved quantities are read before the
        // first product query.
        if (OrderingActivity.orderGuid == null){
            OrderingActivity.orderGuid = UUID.randomUUID();
            Log.e("addRequestMeta","if: "+OrderingActivity.orderGuid);
        }
        else {
            getOrderItems();
            Log.e("addRequestMeta","else");
        }

        // Built like the field initializer, except that it uses the ints read in onCreate and
        // passes 500 where the initializer passes 300.
        param = new ProductFilterParam(OrderingActivity.orderId, true, OrderingType, "", false, false, false, false, "", "", "", 0, 500, customerId, "", false, false, false, false, false, false, false, false);
        lstProduct = ProductRepository.getInstance().GetProducts(_context, param);
        AddRequestMeta addRequestMeta = new AddRequestMeta(getActivity(), lstProduct, this, OrderingActivity.orderId, customerId, OrderingActivity.orderGuid, selectedProductItems, requestTypeStatus);
        // Status 5 sends the meta through ChangeInventoryUpdate, so the adapter works from the
        // inventory figures the repository returns for the edited order. Search makes the same
        // choice.
        if (requestTypeStatus==5){
            mAdapter = new OrderingAdapter(ChangeInventoryUpdate(addRequestMeta));
        }
        else {
            mAdapter = new OrderingAdapter(addRequestMeta);
        }

        recyclerView.setAdapter(mAdapter);
        fastScroller.setRecyclerView(recyclerView);
        fastScroller.setBubbleColor(getResources().getColor(R.color.colorThird));
        fastScroller.setHandleColor(getResources().getColor(R.color.colorThird));
        // Later Search calls reuse this param with IsInit cleared, so only the first query runs
        // with it set.
        param.IsInit = false;
        // Dismisses the progress indicator once the list is attached.
        ProgressbarHelper.Dismiss();
        return rootView;
    }

    /**
     * Returns the meta carried in the result when the repository reports success. Otherwise the
     * user is told that the edited order's quantities could not be added back to the stock, and
     * the meta is returned as it came.
     */
    private AddRequestMeta ChangeInventoryUpdate(AddRequestMeta addRequestMeta) {
        // The lookup uses the static dbOrderId, so OrderingActivity must have set it for the order
        // being edited.
        OperationResult operationResult = OrderItemRepository.getInstance().ShowInventoryForEditOrder(addRequestMeta, OrderingActivity.dbOrderId);
        if (operationResult.IsSuccess)
            return (AddRequestMeta)operationResult.Item;
        else {
            showMessage("خطا در خواندن موجودی سفارش", "t");
            return addRequestMeta;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Looks up every view and wires the listeners. It must run before getOrderItems, which writes
     * to btnPreviews, and before any Search, which needs recyclerView.
     */
    private void Init() {
        txtFilter = (SearchView) rootView.findViewById(R.id.txtfilter);

        // Both focus flags are cleared so the search box does not take focus as soon as the layout
        // appears.
        txtFilter.setFocusable(false);
        txtFilter.setFocusableInTouchMode(false);

        btnOrderBy = (Button) rootView.findViewById(R.id.btnOrderBy);
        btnOrderBy.setOnClickListener(this);

        btnPreviews = (Button) rootView.findViewById(R.id.btnPreviews);
        btnPreviews.setOnClickListener(this);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.ordering_recycler_view);
        fastScroller = (FastScroller) rootView.findViewById(R.id.fastscroll);
        // setHasFixedSize tells RecyclerView that its own size does not depend on the adapter's
        // contents. The 20-item view cache keeps recently scrolled rows bound for the long product
        // list.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        mviewPager = (ViewPager) getActivity().findViewById(R.id.viewpager);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        menuRed = (FloatingActionMenu) rootView.findViewById(R.id.menu_red);

        showReward = (FloatingActionButton) rootView.findViewById(R.id.showReward);
        showHasStock = (FloatingActionButton) rootView.findViewById(R.id.showHasStock);
        showSpecial = (FloatingActionButton) rootView.findViewById(R.id.showSpecial);
        noCoverage = (FloatingActionButton) rootView.findViewById(R.id.noCoverage);
        proFilter = (FloatingActionButton) rootView.findViewById(R.id.proFilter);
        showShoppingList = (FloatingActionButton) rootView.findViewById(R.id.showShoppingList);

        lnFilterDetail = (LinearLayout) rootView.findViewById(R.id.lnFilterDetail);
        filter_item_recyclerView = (RecyclerView) rootView.findViewById(R.id.filter_item_recycler_view);
        filter_item_layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        filter_item_recyclerView.setLayoutManager(filter_item_layoutManager);
        // The chip adapter receives this fragment and the live selectedFilterItems list.
        filter_item_Adapter = new FilterItemAdapter(getActivity(), selectedFilterItems, this);
        filter_item_recyclerView.setAdapter(filter_item_Adapter);
        if(selectedFilterItems.size()<1)
            lnFilterDetail.setVisibility(View.GONE);

        menuRed.setClosedOnTouchOutside(true);

        showReward.setOnClickListener(clickListener);
        showHasStock.setOnClickListener(clickListener);
        showSpecial.setOnClickListener(clickListener);
        noCoverage.setOnClickListener(clickListener);
        showShoppingList.setOnClickListener(clickListener);

        proFilter.setOnClickListener(clickListener);

        txtFilter.setOnQueryTextListener(filterListener);

        totalPrice = (TextView) rootView.findViewById(R.id.totalPrice);
        cashPrice = (TextView) rootView.findViewById(R.id.cashPrice);
        totalPriceFinal = (TextView) rootView.findViewById(R.id.totalPriceNahayi);
        totalPriceWithTax = (TextView) rootView.findViewById(R.id.totalPriceMaliyat);
        dueDate = (TextView) rootView.findViewById(R.id.lblDueDate);
        dueDatePersian = (TextView) rootView.findViewById(R.id.lblDueDatePersian);
        btnSubmitRequest = (Button) rootView.findViewById(R.id.btnSubmitRequest);
        btnSubmitRequest.setOnClickListener(this);
        btnSubmitRequestTemp = (Button) rootView.findViewById(R.id.btnSubmitRequestTemp);
        btnSubmitRequestTemp.setOnClickListener(this);

        btnPriview = (Button) rootView.findViewById(R.id.btnPreview);
        btnPriview.setOnClickListener(this);
        // Created once and reused; the proFilter button loads the current param into it before
        // each show.
        productFilterModal = new ProductFilterModal(getActivity(), this);

    }

    /**
     * Status 4 reads OrderItems joined to OrderHeaders on dbOrderId, matches the guid in upper
     * case, and marks no item as near expiry. Status 5 and every other status read RequestItems
     * joined to Requests and take the near-expiry flag from each row. Only rows with a positive
     * quantity are kept.
     */
    private void getOrderItems() {
        List<OrderItem> orderItems = new ArrayList<>();
        List<RequestItem> requestItems = new ArrayList<>();
        if(requestTypeStatus== 4) {
            orderItems = new Select().from(OrderItem.class).join(OrderHeader.class).
                on("OrderItems.orderNo=OrderHeaders.dbOrderId").where("orderGuid=? and quantity>0", OrderingActivity.orderGuid.toString().toUpperCase()).execute();
            // If a product appears in several rows, the last row put wins.
            for (OrderItem o : orderItems)
                selectedProductItems.put(o.getProductId(), new SelectedProductItems(o.getQuantity(), false));
        }
        else if(requestTypeStatus== 5){
            requestItems = new Select().from(RequestItem.class).join(Request.class)
                    .on("RequestItems.orderId=Requests.Id")
                    .where("orderGuid=? and quantity>0",OrderingActivity.orderGuid)
                    .execute();
            for (RequestItem o : requestItems)
                selectedProductItems.put(o.getProductId(), new SelectedProductItems(o.getQuantity(), o.isNearExpire()));
        }else {
            requestItems = new Select().from(RequestItem.class).join(Request.class)
                    .on("RequestItems.orderId=Requests.Id")
                    .where("orderGuid=? and quantity>0",OrderingActivity.orderGuid)
                    .execute();
            for (RequestItem o : requestItems)
                selectedProductItems.put(o.getProductId(), new SelectedProductItems(o.getQuantity(), o.isNearExpire()));
        }
        ((OrderingActivity)_context).OrderItemCount = selectedProductItems.size();
        setPreviewText(selectedProductItems.size());
    }

    /**
     * A count of 0 shows the bare label; any other count is appended in parentheses, so 3 gives
     * the label followed by " (3)".
     */
    public void setPreviewText(int count) {
        if (count == 0)
            btnPreviews.setText("\u067e\u06cc\u0634 \u0646\u0645\u0627\u06cc\u0634");
        else
            btnPreviews.setText("\u067e\u06cc\u0634 \u0646\u0645\u0627\u06cc\u0634 (" + count + ")");
    }


    /**
     * Rebuilds the list: it refreshes selectedProductItems, queries products with the current
     * param, and installs a new adapter built from both. Every filter, sort and search change ends
     * here.
     */
    public void Search() {
        getOrderItems();
        List<ProductMetaModel> productsList = ProductRepository.getInstance().GetProducts(_context, param);
        AddRequestMeta addRequestMeta = new AddRequestMeta(getActivity(), productsList, this, OrderingActivity.orderId, customerId, OrderingActivity.orderGuid, selectedProductItems, requestTypeStatus);
        if (requestTypeStatus==5){
            mAdapter = new OrderingAdapter(ChangeInventoryUpdate(addRequestMeta));
        }
        else {
            mAdapter = new OrderingAdapter(addRequestMeta);
        }

        recyclerView.setAdapter(mAdapter);


    }

    private final SearchView.OnQueryTextListener filterListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            return false;
        }

        @Override
        public boolean onQueryTextChange(String query) {
            // Cancelling discards the task scheduled by the previous keystroke, so only the last
            // change within DELAY reaches Search.
            timer.cancel();
            timer = new Timer();
            final String text = query;
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // A TimerTask runs on the Timer's background thread, and Search touches views,
                    // so the work is posted to the UI thread.
                    getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            // Texts of one or two characters do not search. Three or more
                            // characters filter by text, and an empty box clears the text filter:
                            // "ab" leaves the list as it was, while "abc" or "" refreshes it.
                            if (text.length() > 2 || text.length() == 0) {
                                param.SaltText = text;
                                Search();
                            }
                        }
                    });
                }
            }, DELAY);
            // Returning false leaves the SearchView's default handling in place.
            return false;
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnOrderBy:
                ProductSortModal productSortModal = new ProductSortModal(getActivity(), this);
                productSortModal.show();
                break;
            case R.id.btnPreview:
            case R.id.btnSubmitRequest:
            case R.id.btnSubmitRequestTemp:
                // The totals drawer's buttons open the same preview, where the request is
                // submitted or saved as temp.
            case R.id.btnPreviews:
                // The location permission request does not block: the preview opens whether or not
                // the permission is granted.
                if (!checkPermission()) {
                    requestPermission();        // Code for permission
                }

                OrderPreviewModal orderPreviewModal = new OrderPreviewModal(_context, invoiceInfoMeta, customerId,getActivity(), requestTypeStatus);
                orderPreviewModal.setCancelable(false);
                orderPreviewModal.show();
                // Disabling the pressed button for two seconds keeps repeated taps from stacking
                // several preview dialogs.
                tempDisableButton(view);
                countPishNamayesh = countPishNamayesh + 1;
                break;
        }
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String noCoverageText = "عدم پوشش";
            switch (view.getId()) {
                case R.id.showReward:
                    // Each flag button flips its param field and passes the new value to
                    // setFilter, which recolors the button, updates the chips and reruns Search.
                    param.ShowReward = !param.ShowReward;
                    setFilter(showReward, param.ShowReward, "جایزه دارها");

                    break;
                case R.id.showHasStock:
                    param.ShowStock = !param.ShowStock;
                    setFilter(showHasStock, param.ShowStock, "موجودی دارها");
                    break;
                case R.id.showShoppingList:
                    param.ShowShoppingList = !param.ShowShoppingList;
                    setFilter(showShoppingList, param.ShowShoppingList, "سبد خرید");
                    break;
                case R.id.showSpecial:
                    param.ShowSpecial = !param.ShowSpecial;
                    setFilter(showSpecial, param.ShowSpecial, "شرایط خاص");
                    break;
                case R.id.noCoverage:
                    param.NoCoverage = !param.NoCoverage;
                    setFilter(noCoverage, param.NoCoverage, noCoverageText);

                    break;
                // The advanced filters are edited in ProductFilterModal, seeded with the current
                // param. ProFilter is the method that copies a ProFilterMeta back into param.
                case R.id.proFilter:
                    productFilterModal.SetItem(param);
                    productFilterModal.show();
                    break;
            }
            // Runs after every button: the menu closes without animation and the chip strip is
            // rebuilt.
            filter_item_Adapter.notifyDataSetChanged();
            menuRed.toggle(false);
            fillFilterItem(null);
        }
    };

    /**
     * A true status colors the label as active and appends the title; a false status restores the
     * normal colors and removes the first matching title. Callers pass the value they just set, so
     * adds and removes alternate for each title. Every call ends in Search.
     */
    private void setFilter(FloatingActionButton filterButton, boolean status, String title) {

        if (status) {
            filterButton.setLabelColors(getResources().getColor(R.color.floatActionActiveLabelColor), getResources().getColor(R.color.colorSecond), getResources().getColor(R.color.colorSecond));
            selectedFilterItems.add(title);
        } else {
            filterButton.setLabelColors(getResources().getColor(R.color.floatActionNormalLabelColor), getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimary));
            selectedFilterItems.remove(title);
        }
        Search();
        fillFilterItem(null);
    }

    /**
     * recyclerView is null until Init runs, so nothing is touched before the view exists. A new
     * FilterItemAdapter is built each time so the strip reflects the current list.
     */
    public void fillFilterItem(List<String> itemFilter) {
        if ((recyclerView != null)) {
            if (selectedFilterItems.size() > 0)
                lnFilterDetail.setVisibility(View.VISIBLE);
            else
                lnFilterDetail.setVisibility(View.GONE);

            filter_item_Adapter = new FilterItemAdapter(getActivity(), selectedFilterItems, this);
            filter_item_recyclerView.setAdapter(filter_item_Adapter);
        }
    }

    /**
     * Clears the param field behind a chip title and drops that title. Titles tied to a menu
     * button (showHasStock, showReward, showShoppingList, showSpecial, noCoverage) go through
     * setFilter so the button label is recolored too. The others are removed here and refreshed
     * with Search. An unknown title changes nothing but still rebuilds the strip.
     */
    public void RemoveFilter(String filterTitle) {
        switch (filterTitle) {
            case "موجودی دارها":
                param.ShowStock = false;
                setFilter(showHasStock, false, "موجودی دارها");
                break;
            case "جایزه دارها":
                param.ShowReward = false;
                setFilter(showReward, false, "جایزه دارها");
                break;
            case "مدت باز پرداخت":
                // The same 0 and 500 pair that onCreateView passes when it builds param.
                param.DeadLineFrom = 0;
                param.DeadLineTo = 500;
                selectedFilterItems.remove("مدت باز پرداخت");
                Search();
                break;
            case "تامین کننده":
                param.Suppliers = "";
                selectedFilterItems.remove("تامین کننده");
                Search();
                break;
            case "شکل محصول":
                param.ProductShapes = "";
                selectedFilterItems.remove("شکل محصول");
                Search();
                break;
            case "مشابه":
                param.GenericCode = "";
                selectedFilterItems.remove("مشابه");
                Search();
                break;
            case "تغییر قیمت در روز جاری":
                param.ShowChangePrice = false;
                selectedFilterItems.remove("تغییر قیمت در روز جاری");
                Search();
                break;
            case "تغییر قیمت":
                param.ShowChangeSellingPrice = false;
                selectedFilterItems.remove("تغییر قیمت");
                Search();
                break;
            case "محصولات وارداتی":
                param.ShowExternal = false;
                selectedFilterItems.remove("محصولات وارداتی");
                Search();
                break;
            case "کالای جدید":
                param.ShowNewProduct = false;
                selectedFilterItems.remove("کالای جدید");
                Search();
                break;
            case "محصولات سهامداران":
                param.ShowShareholder = false;
                selectedFilterItems.remove("محصولات سهامداران");
                Search();
                break;
            case "آخرین روز شرایط جایزه":
                param.ShowTodayExpireReward = false;
                selectedFilterItems.remove("آخرین روز شرایط جایزه");
                Search();
                break;
            case "اولین روز شرایط جایزه":
                param.ShowTodayStartReward = false;
                selectedFilterItems.remove("اولین روز شرایط جایزه");
                Search();
                break;
            case "شرایط خاص":
                // Both ShowSpecialProduct, set by ProFilter, and ShowSpecial, set by the menu
                // button, are cleared under this one title.
                param.ShowSpecialProduct = false;
                selectedFilterItems.remove("شرایط خاص");
                param.ShowSpecial = false;
                setFilter(showSpecial, false, "شرایط خاص");
                Search();
                break;
            case "عدم پوشش":
                param.NoCoverage = false;
                selectedFilterItems.remove("عدم پوشش");

                // setFilter removes the title again, which does nothing once it is gone, recolors
                // the button and searches.
                setFilter(noCoverage, false, "عدم پوشش");
                Search();
                break;
            case "سبد خرید":
                param.ShowShoppingList = false;
                setFilter(showShoppingList, false, "سبد خرید");
                break;
        }
        // fillFilterItem has just installed a new adapter, so notifyDataSetChanged reaches that
        // new one.
        fillFilterItem(null);
        filter_item_Adapter.notifyDataSetChanged();
    }

    /**
     * Copies every advanced criterion from the modal's result into param and reruns Search. It
     * leaves selectedFilterItems unchanged.
     */
    public void ProFilter(ProFilterMeta filterMeta) {
        param.Suppliers = filterMeta.supplierSelected;
        param.ProductShapes = filterMeta.productShapeSelected;
        param.DeadLineFrom = filterMeta.from;
        param.DeadLineTo = filterMeta.to;
        param.ShowSpecialProduct = filterMeta.showSpecialProdcut;
        param.ShowChangeSellingPrice = filterMeta.showChangePriceInNextDays;
        param.ShowShareholder = filterMeta.showShareholderProduct;
        param.ShowExternal = filterMeta.showExternal;
        param.ShowNewProduct = filterMeta.showNewProduct;
        param.ShowChangePrice = filterMeta.showChangePrice;
        param.ShowTodayExpireReward = filterMeta.showTodayExpireReward;
        param.ShowTodayStartReward = filterMeta.showTodayStartReward;
        Search();
    }

    @Override
    public void filtersChanged() {

    }

    /**
     * Both strings are stored in param as given, so every later Search keeps this order until Sort
     * is called again.
     */
    public void Sort(String orderByCaluse, String orderByAscDesc) {
        param.OrderByCaluse = orderByCaluse;
        param.OrderByAscDesc = orderByAscDesc;
        Search();
    }

    /**
     * The generic filter always lands on the activity's _searchFragment. Called from that
     * fragment, it applies here; otherwise it applies there and the activity switches to tab 1.
     */
    public void SetGenericCodeFilter(String genericCode) {


        OrderingTabFragment orderingTabFragment = ((OrderingActivity) getActivity())._searchFragment;
        if (this.equals(orderingTabFragment)) {
            MakeGenericFilter(genericCode);
        } else {
            orderingTabFragment.MakeGenericFilter(genericCode);
            ((OrderingActivity) getActivity()).ChangeTab(1);
        }

    }

    /**
     * Removing the title before adding it keeps a single chip for this filter when it is applied
     * again with another code.
     */
    public void MakeGenericFilter(String genericCode) {
        param.GenericCode = genericCode;
        selectedFilterItems.remove("مشابه");
        selectedFilterItems.add("مشابه");
        fillFilterItem(null);
        Search();
    }

    /**
     * Records orderId in param, derives the due-date and price strings, shows them in the totals
     * views, keeps them in invoiceInfoMeta for the preview, and saves totalOrderPrice for the
     * request through RequestRepository.
     */
    public void updateTotalInfos(int orderId, long dueDate, long totalOrderPrice, int totaCountItems, long myCredit, double proCardPercent, double supportPercent) {
        param.OrderId = orderId;
        final int month = 30;
        long totalOrgerPricePlusCreditPrice = totalOrderPrice + myCredit;
        double totalOrgerPricePlusCreditPriceDouble = totalOrgerPricePlusCreditPrice;

        long maxAdvancePayment = 90;
        // whole months of the due period, capped at the maximum, times the order price
        double dueCredit = 0;
        // dueDate and month are whole numbers, so the division drops the remainder. 75 days gives
        // 2 months, and 100 days is capped at 90 and gives 3; with totalOrderPrice 1,000,000 these
        // give dueCredit 2,000,000 and 3,000,000.
        if (dueDate <= maxAdvancePayment)
            dueCredit = (dueDate / month) * totalOrderPrice;
        else
            dueCredit = (maxAdvancePayment / month) * totalOrderPrice;

        // %.2f formats with the default locale, giving two decimals such as 12.50.
        String proCardStr = String.format("%.2f", proCardPercent);
        String supportStr = String.format("%.2f", supportPercent);

        Calendar c = Utility.getCalendarByFormat(String.valueOf(UserInformations.getCurrentDate()), "yyyyMMdd");
        // dueDate counts days after the stored current date; 45 moves the calendar 45 days ahead
        // before it is formatted as an Iranian date.
        c.add(Calendar.DATE, (int) dueDate);
        String DueDate = "" + dueDate;
        String DueDatePersian = Utility.getIranianDate(c, "%d/%02d/%02d");

        // NumberFormat.getInstance uses the default locale, so grouping separators follow the
        // device settings.
        String INFORStr = NumberFormat.getInstance().format((myCredit));
        String totalPriceStr = NumberFormat.getInstance().format((totalOrderPrice));
        String totalPriceWithCreditStr = NumberFormat.getInstance().format(totalOrgerPricePlusCreditPrice);

        // Subtracts 1.02 percent of dueCredit from price plus credit: with totalOrderPrice
        // 1,000,000, myCredit 50,000 and 75 days, 1,050,000 − 2,000,000 × 0.0102 = 1,029,600.
        long TotalPriceFinalLong = Math.round(totalOrgerPricePlusCreditPriceDouble - dueCredit * 0.0102);
        String TotalPriceFinalStr = NumberFormat.getInstance().format(TotalPriceFinalLong);


        String ProCardStr = "%" + proCardStr + " سهام دار";
        String SupportStr = "%" + supportStr + " ایرانی ";
        invoiceInfoMeta = new InvoiceInfoMeta(DueDate, DueDatePersian, INFORStr, totalPriceStr, totalPriceWithCreditStr, TotalPriceFinalStr, ProCardStr, SupportStr);
        this.dueDate.setText(invoiceInfoMeta.DueDate);
        dueDatePersian.setText(invoiceInfoMeta.DueDatePersian);

        totalPriceWithTax.setText(invoiceInfoMeta.TotalPriceWithTax);
        totalPrice.setText(invoiceInfoMeta.TotalPrice);
        totalPriceFinal.setText(invoiceInfoMeta.TotalPriceFinal);
        cashPrice.setText(invoiceInfoMeta.CashPrice);

        // Saved on every call, so the stored request total follows the latest figure shown.
        RequestRepository.getInstance().updateRequestTotalPrice(orderId,totalOrderPrice);

    }

    /**
     * The pager calls this as the tab becomes visible. mAdapter is null before onCreateView, so
     * the totals are refreshed only once the list exists.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {

            if (mAdapter != null) {
                mAdapter.updateTotalOrders();
            }
        }
    }

    /**
     * Needs Init to have run; txtFilter is null before the view is created.
     */
    public void ClearTextFilterFocus() {
        txtFilter.clearFocus();
    }

    /**
     * True only when both coarse and fine location are granted.
     */
    private boolean checkPermission() {
        int firstPermissionResult = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION);
        int SecendPermissionResult = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);

        return firstPermissionResult == PackageManager.PERMISSION_GRANTED
                && SecendPermissionResult == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for both location permissions together under request code 200, the code that
     * onRequestPermissionsResult checks.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(getActivity(),
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                200);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // grantResults follows the order of the requested permissions, and both entries must be
        // granted before the confirmation toast is shown.
        if (requestCode == 200 && grantResults.length > 0) {
            boolean firstpartAccept = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean secenedpartAccept = grantResults[1] == PackageManager.PERMISSION_GRANTED;

            if (firstpartAccept && secenedpartAccept) {
                showMessage("\u062f\u0633\u062a\u0631\u0633\u06cc \u0645\u0648\u0631\u062f \u0646\u06cc\u0627\u0632 \u062a\u0627\u06cc\u06cc\u062f \u0634\u062f \u0645\u062c\u062f\u062f\u0627 \u0628\u0631 \u0631\u0648\u06cc \u062b\u0628\u062a \u062a\u062d\u0648\u06cc\u0644 \u06a9\u0644\u06cc\u06a9 \u0646\u0645\u0627\u06cc\u06cc\u062f.", "s");
                return;

            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The explanation dialog appears only when the system says a rationale should
                    // be shown for coarse location. Otherwise a denial ends here with no message.
                    if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        showMessageOKCancel("\u062f\u0633\u062a\u0631\u0633\u06cc \u062a\u0627\u06cc\u06cc\u062f \u0646\u0634\u062f! \u0634\u0645\u0627 \u0627\u062c\u0627\u0632\u0647 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632  \u0633\u06cc\u0633\u062a\u0645 \u062b\u0628\u062a \u062a\u062d\u0648\u06cc\u0644 \u0631\u0627 \u0646\u062f\u0627\u0631\u06cc\u062f ",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                                                    200);
                                        }
                                    }
                                });
                        return;
                    }

                }


            }


        }

    }

    /**
     * The dialog's message, title and buttons are fixed here, with the text set in the iran_sans
     * font from assets. The positive button asks again through requestPermission, and the neutral
     * button only dismisses.
     */
    private void showMessageOKCancel(String strForDisplakay, DialogInterface.OnClickListener okListener) {
        Typeface typeface = Typeface.createFromAsset(_context.getAssets(), "fonts/iran_sans.ttf");
        TextView message = new TextView(_context);

        message.setText("  \u0628\u0631\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u06af\u0632\u06cc\u0646\u0647 \u067e\u06cc\u0634 \u0646\u0645\u0627\u06cc\u0634 \u0646\u06cc\u0627\u0632 \u0628\u0647 \u062f\u0633\u062a\u0631\u0633\u06cc \u062f\u0627\u0631\u06cc\u062f.   ");
        message.setTypeface(typeface);

        AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(new ContextThemeWrapper(_context, R.style.alert));
        alertdialogbuilder.setTitle("\u062f\u0631\u062e\u0648\u0627\u0633\u062a  \u0645\u062c\u062f\u062f \u062f\u0633\u062a\u0631\u0633\u06cc");
        alertdialogbuilder.setIcon(R.mipmap.ic_launcher);
        alertdialogbuilder.setView(message);
        alertdialogbuilder.setCancelable(false);
        alertdialogbuilder.setPositiveButton("\u062a\u0627\u06cc\u06cc\u062f", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                requestPermission();
            }
        });
        alertdialogbuilder.setNeutralButton("\u0627\u0646\u0635\u0631\u0627\u0641", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = alertdialogbuilder.create();
        alertDialog.show();
    }

    /**
     * Shows the message as a short toast on _context.
     */
    private void showMessage(String message, String type) {
        Toast.makeText(_context,""+message,Toast.LENGTH_SHORT).show();
    }


    /**
     * onClick uses this to block a second tap on the same button. The re-enable is posted through
     * the view, so it runs on the UI thread after 2000 ms.
     */
    public void tempDisableButton(final View v) {
        v.setEnabled(false); // Disable clicks
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setEnabled(true); // Enable clicks after two seconds
            }
        }, 2000);
    }


}
