/*
 * Groups named integer and string codes into nested classes, plus one enum, STATES, that maps
 * connection and processing states to integers. The nested classes hold only static final fields,
 * so their values are read through the class name and no instance is ever needed. STATES.state
 * turns a stored integer back into a constant and falls back to FAILED for any value it does not
 * know. UpdateType is read by Constants.GetUpdateUrl, which treats every value except FULL_UPDATE
 * as a history update.
 */
package com.valdelin.app.Business.Domain;

public class Enumerations {

    /**
     * The real debit types run from 480 to 486 in sequence. FAKE_INVOICE uses -1, which lies
     * outside that range.
     */
    public class DebitTypeId {
        public static final int SALE_INVOICE = 480;
        public static final int REJECT_INVOICE = 481;
        public static final int REJECT_CHEQUE = 482;
        public static final int TRANSFER_OTHER = 483;
        public static final int DEBIT = 484;
        public static final int CREDIT = 485;
        public static final int EXTRA_CUSTOMER_PAYMENT = 486;
        public static final int FAKE_INVOICE = -1;
    }

    /**
     * Status codes run from 1 to 5, so 0 matches none of them.
     */
    public class RequestTypeStatus {
        public static final int UN_SUBMIT_REQUEST = 1;
        public static final int UN_SEND_REQUEST = 2;
        public static final int SUBMIT_AND_SEND_REQUEST = 3;
        public static final int ORDER_REQUEST = 4;
        public static final int UPDATE_ORDER_REQUEST = 5;
    }

    /**
     * These are display strings rather than numbers, so they must be compared with equals and not
     * with ==.
     */
    public class FilterItem {
        public static final String SPECIAL_PRODUCT = "\u0634\u0631\u0627\u06cc\u0637 \u062e\u0627\u0635";
        public static final String SUPPLIER = "\u062a\u0627\u0645\u06cc\u0646 \u06a9\u0646\u0646\u062f\u0647";
        public static final String SHOPPING_LIST = "\u0633\u0628\u062f \u062e\u0631\u06cc\u062f";
        public static final String CHANGE_PRICE = "\u062a\u063a\u06cc\u06cc\u0631 \u0642\u06cc\u0645\u062a \u062f\u0631 \u0631\u0648\u0632 \u062c\u0627\u0631\u06cc";
        public static final String REWARD = "\u062c\u0627\u06cc\u0632\u0647 \u062f\u0627\u0631\u0647\u0627";
        public static final String PRODUCT_SHAPE = "\u0634\u06a9\u0644 \u0645\u062d\u0635\u0648\u0644";
        public static final String EXTERNAL = "\u0645\u062d\u0635\u0648\u0644\u0627\u062a \u0648\u0627\u0631\u062f\u0627\u062a\u06cc";
        public static final String DEADLINE = "\u0645\u062f\u062a \u0628\u0627\u0632 \u067e\u0631\u062f\u0627\u062e\u062a";
        public static final String GENERIC_CODE = "\u0645\u0634\u0627\u0628\u0647";
        public static final String TODAY_START_REWARD = "\u0627\u0648\u0644\u06cc\u0646 \u0631\u0648\u0632 \u0634\u0631\u0627\u06cc\u0637 \u062c\u0627\u06cc\u0632\u0647";
        public static final String TODAY_EXPIRE_REWARD = "\u0622\u062e\u0631\u06cc\u0646 \u0631\u0648\u0632 \u0634\u0631\u0627\u06cc\u0637 \u062c\u0627\u06cc\u0632\u0647";
        public static final String SHAREHOLDER = "\u0645\u062d\u0635\u0648\u0644\u0627\u062a \u0633\u0647\u0627\u0645\u062f\u0627\u0631\u0627\u0646";
        public static final String CHANGE_SELLING_PRICE = "\u062a\u063a\u06cc\u06cc\u0631 \u0642\u06cc\u0645\u062a";
        public static final String NO_COVERAGE = "\u0639\u062f\u0645 \u067e\u0648\u0634\u0634";
        public static final String STOCK = "\u0645\u0648\u062c\u0648\u062f\u06cc \u062f\u0627\u0631\u0647\u0627";
        public static final String NEW_PRODUCT = "\u06a9\u0627\u0644\u0627\u06cc \u062c\u062f\u06cc\u062f";
    }

    /**
     * Only two values: 888 marks a shareholder and 0 covers every other case.
     */
    public class ShareholderType {
        public static final int SHAREHOLDER = 888;
        public static final int OTHERS = 0;
    }

    /**
     * Tabs are numbered 1 to 7, so a zero value does not match any tab.
     */
    public class OrederingTab {
        public static final int ALL_PRODUCT = 1;
        public static final int EMPHASIS_LIMIT_PRODUCT = 2;
        public static final int EMPHASIS_NEAR_EXPIRE = 3;
        public static final int CENTER_HOT_SALE = 4;
        public static final int WAREHOUSE_HOT_SALE = 5;
        public static final int CUSTOMER_TOP_SELLING = 6;
        public static final int OTHERS = 7;
    }

    public class CustomerType {
        public static final int PRIVATE = 77;
        public static final int NON_PRIVATE = 78;
    }

    /**
     * EXTERNAL is 0 and INTERNAL is 999, so an unset int field (0) reads as EXTERNAL.
     */
    public class ProductPreparationType {
        public static final int EXTERNAL = 0;
        public static final int INTERNAL = 999;
    }

    /**
     * Zero-based positions 0 to 6, the same range as the indexes of Constants.itemIcons and
     * itemTexts.
     */
    public class CircleMenuItem {
        public static final int CUSTOMER = 0;
        public static final int REQUEST = 1;
        public static final int DISABLE = 2;
        public static final int UPDATE = 3;
        public static final int REPORT = 4;
        public static final int ORDER = 5;
        public static final int EXIT = 6;
    }

    /**
     * Values run from 1 to 6. Only FULL_UPDATE gives a false history flag in GetUpdateUrl.
     */
    public class UpdateType {
        public static final int FULL_UPDATE = 1;
        public static final int ORDER_UPDATE = 2;
        public static final int CUSTOMER_INFO_UPDATE = 3;
        public static final int REWARDS_UPDATE = 4;
        public static final int STOCKS_UPDATE = 5;
        public static final int COVERAGE_UPDATE = 6;
    }

    /**
     * Codes 37 to 39. Other is spelled in mixed case, unlike the rest.
     */
    public class ChangeProductType {
        public static final int NEW_PRODUCT = 37;
        public static final int CHANGE_PRICE = 38;
        public static final int Other = 39;

    }


    /**
     * NONE is 0, and the three sort orders use 1 to 3.
     */
    public class RemainDebitSortType {
        public static final int NONE = 0;
        public static final int BY_INVOICE = 1;
        public static final int BY_DUE_DATE = 2;
        public static final int BY_DUE_DATE_Permission = 3;
    }

    /**
     * TABLET (320) is numerically lower than INTERNET (321), even though it is declared second.
     */
    public class OrderType {
        public static final int INTERNET = 321;
        public static final int TABLET = 320;
    }


    /**
     * Each constant carries its own integer. No constant uses 14, so state(14) returns FAILED.
     */
    public enum STATES {
        CONNECTING(1),
        NETWORK_UNAVAILABLE(2),
        SERVER_UNAVAILABLE(3),
        CONNECTED(4),
        PROCCESSING(5),
        SUCCESSFUL(6),
        FAILED(7),
        WAITING_FOR_RESPONSE(8),
        UPDATE_NEEDED(9),
        FETCHING_DATAS(10),
        AMOUNT_ERROR(11),
        SENDING_DATA(12),
        DOWNLOAD(13),
        ACTIVATION_FAILED(15),
        SMS_SENDING(16),
        SMS_SENT(17),
        SMS_SENDING_FAILED(18),
        ACTIVATION_CHECKING(19);

        /**
         * Assigned only in the constructor.
         */
        private int paramValue;

        STATES(int paramValue) {
            this.paramValue = paramValue;
        }

        /**
         * Returns the number given in the declaration, so SUCCESSFUL gives 6.
         */
        public int getState() {
            return paramValue;
        }

        /**
         * Scans values() in declaration order and returns the first match. An unknown code such as
         * 0 or 14 also returns FAILED, so the result alone cannot tell a real 7 apart from an
         * unmatched value.
         */
        public static STATES state(int value) {
            for (STATES status : STATES.values()) {
                if (status.paramValue == value)
                    return status;
            }
            return STATES.FAILED;
        }
    }


    /**
     * Error codes run from 1 to 11.
     */
    public class SubmitOrderError {
        public static final int Inventory = 1;
        public static final int Price = 2;
        public static final int SpecialNotBelong = 3;
        public static final int Choice = 4;
        public static final int BasketNotExist = 5;
        public static final int MultipleReward = 6;
        public static final int Saleable = 7;
        public static final int InventoryChanged = 8;
        public static final int AlreadySend = 9;
        public static final int RewardNotExist = 10;
        public static final int HasSaleLimit = 11;
    }

}
