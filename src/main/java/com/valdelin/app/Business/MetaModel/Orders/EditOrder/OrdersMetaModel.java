/*
 * Mirrors an order-edit payload with one order header under the key "Orders" and its lines under
 * "OrderItems", which Gson maps to the nested MetaOrder and MetaOrderItem classes. Every field is
 * public and also wrapped by a getter and setter, so code can read or write it either way. Gson
 * itself reads and writes the fields directly and never calls the accessors. Both nested classes
 * are inner, not static, so creating one with new needs an enclosing OrdersMetaModel, as in
 * model.new MetaOrder().
 */
package com.valdelin.app.Business.MetaModel.Orders.EditOrder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.UUID;

public class OrdersMetaModel {
    @SerializedName("Orders")
    @Expose
    public MetaOrder metaOrder;
    /**
     * A missing "OrderItems" key leaves this list null rather than empty, so code that iterates it
     * needs a null check.
     */
    @SerializedName("OrderItems")
    @Expose
    public List<MetaOrderItem> metaOrderItems;

    public MetaOrder getMetaOrder() {
        return metaOrder;
    }

    public void setMetaOrder(MetaOrder metaOrder) {
        this.metaOrder = metaOrder;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list alter this model.
     */
    public List<MetaOrderItem> getMetaOrderItems() {
        return metaOrderItems;
    }

    public void setMetaOrderItems(List<MetaOrderItem> metaOrderItems) {
        this.metaOrderItems = metaOrderItems;
    }

    /**
     * Order header; primitive fields default to 0 or false when their key is absent, while the
     * Double fields stay null.
     */
    public class MetaOrder{

        @SerializedName("Id")
        @Expose
        public long Id;
        /**
         * Gson's built-in UUID support reads and writes this as the standard hyphenated string; a
         * value that is not a valid UUID fails parsing.
         */
        @SerializedName("OrderId")
        @Expose
        public UUID OrderId;
        @SerializedName("WarehouseId")
        @Expose
        public int WarehouseId;
        @SerializedName("SaleManId")
        @Expose
        public int SaleManId;
        @SerializedName("OrderNo")
        @Expose
        public int OrderNo;
        @SerializedName("ActionDate")
        @Expose
        public int ActionDate;
        @SerializedName("Payback")
        @Expose
        public int Payback;
        /**
         * This is a boxed Double, unlike the item-level fees, so a missing or JSON null value
         * leaves it null, and unboxing it in arithmetic throws NullPointerException. The same
         * holds for InvoiceValue, Tax and Discount below.
         */
        @SerializedName("InvoiceTotalValue")
        @Expose
        public Double InvoiceTotalValue;
        @SerializedName("InvoiceValue")
        @Expose
        public  Double InvoiceValue;
        @SerializedName("Tax")
        @Expose
        public  Double Tax;
        @SerializedName("Discount")
        @Expose
        public  Double Discount;
        @SerializedName("OrderTypeId")
        @Expose
        public int OrderTypeId;
        /**
         * The key "IsFinished" maps here, but the accessors are isFinished and setFinished, so
         * bean-based tools see the property as "finished".
         */
        @SerializedName("IsFinished")
        @Expose
        public boolean IsFinished;
        @SerializedName("Deleted")
        @Expose
        public boolean Deleted;
        @SerializedName("CustomerId")
        @Expose
        public int CustomerId;

        public int getCustomerId() {
            return CustomerId;
        }

        public void setCustomerId(int customerId) {
            CustomerId = customerId;
        }


        /**
         * Id is a long while OrderId is a UUID; both are written to JSON, under the keys "Id" and
         * "OrderId".
         */
        public long getId() {
            return Id;
        }

        public void setId(long id) {
            Id = id;
        }

        public UUID getOrderId() {
            return OrderId;
        }

        public void setOrderId(UUID orderId) {
            OrderId = orderId;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(int warehouseId) {
            WarehouseId = warehouseId;
        }

        public int getSaleManId() {
            return SaleManId;
        }

        public void setSaleManId(int saleManId) {
            SaleManId = saleManId;
        }

        public int getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(int orderNo) {
            OrderNo = orderNo;
        }

        public int getActionDate() {
            return ActionDate;
        }

        public void setActionDate(int actionDate) {
            ActionDate = actionDate;
        }

        public int getPayback() {
            return Payback;
        }

        public void setPayback(int payback) {
            Payback = payback;
        }

        public Double getInvoiceTotalValue() {
            return InvoiceTotalValue;
        }

        public void setInvoiceTotalValue(Double invoiceTotalValue) {
            InvoiceTotalValue = invoiceTotalValue;
        }

        public Double getInvoiceValue() {
            return InvoiceValue;
        }

        public void setInvoiceValue(Double invoiceValue) {
            InvoiceValue = invoiceValue;
        }

        public Double getTax() {
            return Tax;
        }

        public void setTax(Double tax) {
            Tax = tax;
        }

        public Double getDiscount() {
            return Discount;
        }

        public void setDiscount(Double discount) {
            Discount = discount;
        }

        public int getOrderTypeId() {
            return OrderTypeId;
        }

        public void setOrderTypeId(int orderTypeId) {
            OrderTypeId = orderTypeId;
        }

        public boolean isFinished() {
            return IsFinished;
        }

        public void setFinished(boolean finished) {
            IsFinished = finished;
        }

        public boolean isDeleted() {
            return Deleted;
        }

        public void setDeleted(boolean deleted) {
            Deleted = deleted;
        }
    }
    /**
     * One order line. Its OrderId is a long, the same type as MetaOrder.Id and not the UUID in
     * MetaOrder.OrderId. All of its numeric fields are primitives, so a missing key reads as 0 and
     * never as null.
     */
    public class MetaOrderItem{

        @SerializedName("Id")
        @Expose
        public long Id;
        @SerializedName("OrderId")
        @Expose
        public long OrderId;
        @SerializedName("ProductId")
        @Expose
        public long ProductId;
        /**
         * BatchNo is the only reference-typed field on a line; it stays null when its key is
         * absent.
         */
        @SerializedName("BatchNo")
        @Expose
        public String BatchNo;
        /**
         * Stored as an int, not a date type; Gson copies the number as is, and this class does no
         * date conversion.
         */
        @SerializedName("ExpireDate")
        @Expose
        public int ExpireDate;
        @SerializedName("Quantity")
        @Expose
        public int Quantity;
        /**
         * Quantity and CustomerQuantity are separate ints; nothing here derives one from the
         * other.
         */
        @SerializedName("CustomerQuantity")
        @Expose
        public int CustomerQuantity;
        @SerializedName("SaleFee")
        @Expose
        public  double SaleFee;
        @SerializedName("BuyFee")
        @Expose
        public  double BuyFee;
        @SerializedName("EndUserFee")
        @Expose
        public  double EndUserFee;
        @SerializedName("Payback")
        @Expose
        public  int Payback;
        /**
         * Line Tax is an int while order Tax is a Double. Gson rejects a fractional JSON value
         * here, such as 1.5, with a parse error, but it accepts 2 or 2.0.
         */
        @SerializedName("Tax")
        @Expose
        public int Tax;
        /**
         * Discount here is a primitive double, so unlike the order-level Discount it cannot be
         * null and defaults to 0.0.
         */
        @SerializedName("Discount")
        @Expose
        public  double Discount;
        @SerializedName("DocumentTypeId")
        @Expose
        public int DocumentTypeId;
        /**
         * RewardId and RewardConditionId default to 0 when their keys are absent; the class cannot
         * tell that apart from an explicit 0.
         */
        @SerializedName("RewardId")
        @Expose
        public int RewardId;
        @SerializedName("RewardConditionId")
        @Expose
        public int RewardConditionId;
        /**
         * The accessors are isNearExpire and setNearExpire, so bean tools name the property
         * "nearExpire" while the JSON uses "IsNearExpire".
         */
        @SerializedName("IsNearExpire")
        @Expose
        public boolean IsNearExpire;

        public long getId() {
            return Id;
        }

        public void setId(long id) {
            Id = id;
        }

        public long getOrderId() {
            return OrderId;
        }

        public void setOrderId(long orderId) {
            OrderId = orderId;
        }

        public long getProductId() {
            return ProductId;
        }

        public void setProductId(long productId) {
            ProductId = productId;
        }

        public String getBatchNo() {
            return BatchNo;
        }

        public void setBatchNo(String batchNo) {
            BatchNo = batchNo;
        }

        public int getExpireDate() {
            return ExpireDate;
        }

        public void setExpireDate(int expireDate) {
            ExpireDate = expireDate;
        }

        public int getQuantity() {
            return Quantity;
        }

        public void setQuantity(int quantity) {
            Quantity = quantity;
        }

        public int getCustomerQuantity() {
            return CustomerQuantity;
        }

        public void setCustomerQuantity(int customerQuantity) {
            CustomerQuantity = customerQuantity;
        }

        public double getSaleFee() {
            return SaleFee;
        }

        public void setSaleFee(double saleFee) {
            SaleFee = saleFee;
        }

        public double getBuyFee() {
            return BuyFee;
        }

        public void setBuyFee(double buyFee) {
            BuyFee = buyFee;
        }

        public double getEndUserFee() {
            return EndUserFee;
        }

        public void setEndUserFee(double endUserFee) {
            EndUserFee = endUserFee;
        }

        public int getPayback() {
            return Payback;
        }

        public void setPayback(int payback) {
            Payback = payback;
        }

        public int getTax() {
            return Tax;
        }

        public void setTax(int tax) {
            Tax = tax;
        }

        public double getDiscount() {
            return Discount;
        }

        public void setDiscount(double discount) {
            Discount = discount;
        }

        public int getDocumentTypeId() {
            return DocumentTypeId;
        }

        public void setDocumentTypeId(int documentTypeId) {
            DocumentTypeId = documentTypeId;
        }

        public int getRewardId() {
            return RewardId;
        }

        public void setRewardId(int rewardId) {
            RewardId = rewardId;
        }

        public int getRewardConditionId() {
            return RewardConditionId;
        }

        public void setRewardConditionId(int rewardConditionId) {
            RewardConditionId = rewardConditionId;
        }

        public boolean isNearExpire() {
            return IsNearExpire;
        }

        public void setNearExpire(boolean nearExpire) {
            IsNearExpire = nearExpire;
        }
    }
}
