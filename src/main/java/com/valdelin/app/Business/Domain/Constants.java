/*
 * Holds app-wide keys, file-name prefixes, delay values, menu tables and storage paths, and builds
 * the update request URL. GetUpdateUrl joins the server base from ServiceUrl.handleServerIp(true)
 * with the update path, the update type, a customer id and a history flag derived from the type.
 * The storagePath overloads build paths under the external storage root fresh on each call.
 * TABLET_ZIP_PATH and TABLET_UNZIP_PATH are fixed once, when the class is initialized.
 * TABLET_VERSION, IsUpdated, IsAdmin, Version_Name and Version_Code are mutable statics shared by
 * every reader.
 */
package com.valdelin.app.Business.Domain;

import android.content.Context;
import android.os.Environment;

import com.valdelin.app.R;

import java.io.File;

public class Constants {

    /**
     * A fixed link that does not go through handleServerIp, so the test-server switch and the
     * stored active server have no effect on it.
     */
    public static final String API_URL_UPDATE_DOWNLOAD = "https://portal.distributor.example/download/app.apk";


    /**
     * Matches strings made only of ASCII digits, and also the empty string, because * allows zero
     * repeats.
     */
    public static final String regexStr = "^[0-9]*$";
    /**
     * Not final: it starts empty and any code can replace it for all readers.
     */
    public static String TABLET_VERSION = "";
    public static final String PREF_KEY = "cinna_setting";
    public static final String IS_LOGIN = "";
    public static final String USER_INFO = "";

    public static final String STORAGE_PATH = "ValdeLin";
    public static final String CACHE_STORAGE_PATH = "Caches";
    public static final String TABLET_RECIVE_FILE_PATH = "/Tablet/SdcoReceive";
    public static final String TABLET_ZIP_NAME = "frdUpdateTablet.zip";
    /**
     * This prefix and the similar ones below end in a hyphen, so each is the start of a file name
     * rather than a complete name.
     */
    public static final String REWARD_FILE_NAME = "REWARD-";
    public static final String CUSTOMER_FILE_NAME = "CUSTOMER-";
    public static final String PRODUCT_FILE_NAME = "Product-";
    public static final String ORDER_HEADER_FILE_NAME = "OrderHeader-";
    public static final String ORDER_ITEM_FILE_NAME = "OrderItem-";
    public static final String PAYMENT_TYPE_FILENAME = "PaymentType-";
    public static final String IS_FROM_NOTIFICATION = "IS_FROM_NOTIFICATION";
    public static final String HANDLE_ERROR_CHAT = "user  cant send message in chat";
    public static final String ActionMainMessage = "ACTION_MAIN_MESSAGE";
    public static final String ActionReadMessage = "ACTION_READ_MESSAGE";
    public static final String EXTRA_INFO_FILE_NAME = "ExtraInfo-";
    public static final String NEAR_EXPIRE_DATE_FILE_NAME = "NearExpireDate-";
    public static final String LIMIT_PRODUCT_CUSTOMERS_FILENAME = "LimitProductCustomers-";
    public static final String GET_USER_NAME_PASS_ACTIVE_FILE_NAME = "GetUserNamePassActive-";
    public static final String REWARDS_REMOVE_FILE_NAME = "RewardsRemove-";
    public static final String REWARDS_FILE_NAME = "Rewards-";
    public static final String PRODUCT_USAGE_FILE_NAME = "ProductUsage-";
    public static final String UN_PAID_CHEQUE_FILE_NAME = "UnPaidCheque-";
    public static final String REMAIN_DEBIT_FILE_NAME = "RemainDebit-";
    public static final String CUSTOMER_COVERAGE_FILE_NAME = "CustomerCoverage-";
    public static final String PRODUCT_COVERAGE_FILE_NAME = "ProductCoverage-";
    public static final String CUSTOMER_TOP_SELLING_FILE_NAME = "CustomerTopSelling-";
    public static final String CUSTOMER_SALE_LIMIT_OF_GENERICS_FILE_NAME = "CustomerSaleLimitOfGenerics-";
    public static final String FILTER_TOP_GROUP_NAME = "\u067e\u064a\u0627\u0645 \u0647\u0627\u064a \u0633\u064a\u0633\u062a\u0645";
    public static final String OTHER_DISTRIBUTE_FILENAME = "OtherDistributes-";
    public static final String REASON_FOR_NOT_ORDERING_FILE_NAME = "ReasonForNotOrdering-";
    public static final String INTENT_CUSTOMER_NAME = "CUSTOMERNAME";
    public static final String INTENT_CUSTOMER_ID = "CUSTOMERID";
    public static final String INTENT_MAP_TYPE = "MAPTYPE";
    public static final int DelayTimeSplash = 2500;
    public static final int DelayTimeScroll = 2500;
    public static final int DelayTimeDialogAnimation = 500;
    public static final int DelayTimeWebView = 500;
    public static final int DelayTimeWebViewOld = 2000;
    public static final int DelayTime = 1500;
    public static final int DelayNormal = 1000;
    public static final int DelayFast = 500;
    public static final int DelayMoreFast = 300;
    /**
     * Mutable shared flag that starts false.
     */
    public static boolean IsUpdated = false;

    /**
     * Private, so the update path can only be reached through GetUpdateUrl.
     */
    private static final String UPDATE_URL = "UpdateFile/GetFiles/";
    public static final String DEFAULT_TABLET_FOLDER = "Tablet/";

    /**
     * Evaluated once when the class is first loaded, so it keeps the storage directory returned at
     * that moment.
     */
    public static final String TABLET_ZIP_PATH = Environment.getExternalStorageDirectory() + "/" + DEFAULT_TABLET_FOLDER + "/" + TABLET_ZIP_NAME;

    /**
     * Points at the same SdcoReceive subfolder that TABLET_RECIVE_FILE_PATH and TABLET_PATH name
     * relative to the root.
     */
    public static final String TABLET_UNZIP_PATH = Environment.getExternalStorageDirectory() + "/" + DEFAULT_TABLET_FOLDER + "/SdcoReceive";

    public static final String TABLET_PATH = "/Tablet/SdcoReceive";

    public static final String AdminIMEI1 = "000000000000001";
    public static final String AdminIMEI2 = "000000000000002";

    /**
     * A format string with one %s slot, meant for String.format with a single argument.
     */
    public static final String ErrorFileNotFoundMessage = "\u0641\u0627\u06cc\u0644 %s \u06cc\u0627\u0641\u062a \u0646\u0634\u062f !";
    public static Boolean IsAdmin = false;


    /**
     * For example, ORDER_UPDATE (2) with customer 15 gives base + "UpdateFile/GetFiles/2/15/true",
     * and FULL_UPDATE (1) gives ".../1/15/false". The base from handleServerIp(true) already ends
     * with "/API/".
     */
    public static String GetUpdateUrl(int updateType, int customerId) {
        boolean isHistory;
        // Any type other than FULL_UPDATE counts as history, including values that are not in
        // UpdateType at all.
        if (updateType != Enumerations.UpdateType.FULL_UPDATE)
            isHistory = true;
        else
            isHistory = false;

        return ServiceUrl.handleServerIp(true) + UPDATE_URL + updateType + "/" + customerId + "/" + isHistory;
    }

    /**
     * Seven entries, the same count as itemTexts and as the CircleMenuItem values 0 to 6, so an
     * entry added to one table needs a matching entry at the same index in the others.
     */
    public static final int[] itemIcons = {
            R.drawable.ic_customer,
            R.drawable.ic_request,
            R.drawable.ic_disabled,
            R.drawable.ic_update,
            R.drawable.ic_report,
            R.drawable.ic_cartable,
            R.drawable.ic_exit
    };

    public static final String[] itemTexts = {
            "\u0645\u0634\u062a\u0631\u06cc\u0627\u0646",
            "\u06a9\u0627\u0631\u062a\u0627\u0628\u0644",
            "\u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc ",
            "\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc",
            "\u06af\u0632\u0627\u0631\u0634\u0627\u062a",
            "\u0633\u0641\u0627\u0631\u0634\u0627\u062a",
            "\u062e\u0631\u0648\u062c"
    };


    /**
     * Built fresh on each call, unlike TABLET_ZIP_PATH. For example, ("Caches", "a.txt") gives
     * "<external>/ValdeLin/Caches/a.txt".
     */
    public static String storagePath(String folderName, String fileName) {
        return Environment.getExternalStorageDirectory() + File.separator +
                Constants.STORAGE_PATH + File.separator + folderName + File.separator + fileName;
    }


    /**
     * Same as the two-argument form without the file part: ("Caches") gives
     * "<external>/ValdeLin/Caches".
     */
    public static String storagePath(String folderName) {
        return Environment.getExternalStorageDirectory() + File.separator +
                Constants.STORAGE_PATH + File.separator + folderName;
    }

    /**
     * The common root of the other two overloads: "<external>/ValdeLin".
     */
    public static String storagePath() {
        return Environment.getExternalStorageDirectory() + File.separator +
                Constants.STORAGE_PATH;
    }


    /**
     * Parallel to Version_Code by index, for example index 3 pairs "1.1.3" with 4. Both arrays
     * have eight entries and neither is final.
     */
    public static String[] Version_Name = new String[]{
            "1",
            "1.1",
            "1.2",
            "1.1.3",
            "1.1.4",
            "1.2.0",
            "1.2.1",
            "1.2.2"
    };

    public static int[] Version_Code = new int[]{1, 2, 3, 4, 5, 6, 7, 8};

    /**
     * Returns the check icon only for the exact, case-sensitive string "true". Null, "True" or any
     * other value gives the close icon. The context argument is not read.
     */
    public static int CompareDrawableString(Context context, String val) {
        if (val != null && val.equals("true"))
            return R.drawable.ic_baseline_check_24;
        else
            return R.drawable.ic_baseline_close_24;
    }
}
