/*
 * Declares the server's HTTP endpoints as a Retrofit service interface. Each method maps to a POST
 * on a path relative to the base URL chosen where the Retrofit instance is built, and sends its
 * parameter, where it has one, as the JSON request body. Each returns a Call that callers run or
 * enqueue, and the reply is decoded into the Call's type parameter. Most replies are wrapped in an
 * OperationResult or ResultModel envelope around a payload, but the setting, chat and
 * invoice-event calls return bare lists, strings or booleans. The interface holds no state, and no
 * call depends on another having run first.
 */
package com.valdelin.app.ApiHelper;

import com.valdelin.app.Business.MetaModel.CashReceiptListMetaModel;
import com.valdelin.app.Business.MetaModel.CashReceiptParam;
import com.valdelin.app.Business.MetaModel.CustomerLocationParam;
import com.valdelin.app.Business.MetaModel.CustomerNegativePermissionCredit.InputNegativePermissionCreditMetaModel;
import com.valdelin.app.Business.MetaModel.CustomerNegativePermissionCredit.ResultNegativePermissionCreditMetaModel;
import com.valdelin.app.Business.MetaModel.CustomerNoteMeta;
import com.valdelin.app.Business.MetaModel.EmptyResult;
import com.valdelin.app.Business.MetaModel.LatestVersionModel;
import com.valdelin.app.Business.MetaModel.MarketMessageMeta;
import com.valdelin.app.Business.MetaModel.Notification.InvoiceModelNotification;
import com.valdelin.app.Business.MetaModel.Notification.ResultInvoiceConfirmedModel;
import com.valdelin.app.Business.MetaModel.OperationResult;
import com.valdelin.app.Business.MetaModel.OrderResponseModel;
import com.valdelin.app.Business.MetaModel.Orders.DeletedOrders.OrderDeletedInfoBySaleManIdMetaModelInput;
import com.valdelin.app.Business.MetaModel.Orders.DeletedOrders.OrderDeletedInfoBySaleManIdMetaModelResult;
import com.valdelin.app.Business.MetaModel.Orders.EditOrder.InputOrderMeta;
import com.valdelin.app.Business.MetaModel.Orders.EditOrder.OrdersMetaModel;
import com.valdelin.app.Business.MetaModel.Orders.SendOrderModel;
import com.valdelin.app.Business.MetaModel.Payment.ResultGetListOfPenaltyForCustomer;
import com.valdelin.app.Business.MetaModel.PenaltyReward.PenaltyRewardMeta;
import com.valdelin.app.Business.MetaModel.ReasonNotOrderingMeta;
import com.valdelin.app.Business.MetaModel.ResultModel;
import com.valdelin.app.Business.MetaModel.ReturnInvoices.GetInvoiceForReturnParam;
import com.valdelin.app.Business.MetaModel.ReturnInvoices.GetInvoiceForReturnResult;
import com.valdelin.app.Business.MetaModel.ReturnInvoices.GetReturnInvoiceListParam;
import com.valdelin.app.Business.MetaModel.ReturnInvoices.GetReturnInvoiceResult;
import com.valdelin.app.Business.MetaModel.ReturnInvoices.SubmitReturnInvoiceParam;
import com.valdelin.app.Business.MetaModel.ServerAdress.InputTabletServerAddress;
import com.valdelin.app.Business.MetaModel.ServerAdress.ResultTabletServerAddress;
import com.valdelin.app.Business.MetaModel.TabletAppException;
import com.valdelin.app.Business.MetaModel.UpdateVersionModel;
import com.valdelin.app.Business.MetaModel.UserLoginMeta;
import com.valdelin.app.Business.MetaModel.UserLoginParam;
import com.valdelin.app.loginfo.model.LogInfoModel;
import com.valdelin.app.messanger.model.InputDataChat;
import com.valdelin.app.messanger.model.InputListChat;
import com.valdelin.app.messanger.model.ResultChatBackupModel;
import com.valdelin.app.messanger.model.ResultListChatModel;
import com.valdelin.app.messanger.model.SendMessageModel;
import com.valdelin.app.messanger.model.metamodel.DataChatResponseMetaModel;
import com.valdelin.app.messanger.model.metamodel.MainUpdateModel;
import com.valdelin.app.messanger.model.metamodel.UpdateMessageStateModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IApiService {

    //Account
    @Headers("Content-Type: application/json")
    @POST("Account/GetIpServerAddressTablet")
    Call<OperationResult<ResultTabletServerAddress>> GetIpServerAddressTablet(@Body InputTabletServerAddress model);

    /**
     * The trailing question mark starts an empty query string, so the credentials travel only in
     * the JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("Account/Login?")
    Call<OperationResult<UserLoginMeta>> Login(@Body UserLoginParam model);

    //Customer
    @Headers("Content-Type: application/json")
    @POST("CUSTOMER/InsertCashReceipt")
    Call<OperationResult<Boolean>> InsertCashReceipt(@Body CashReceiptParam model);

    /**
     * The body is a bare Integer, so the customer id is serialized on its own rather than wrapped
     * in an object.
     */
    @Headers("Content-Type: application/json")
    @POST("CUSTOMER/GetCashReceipt")
    Call<OperationResult<CashReceiptListMetaModel>> GetCashReceipt(@Body Integer CustomerID);

    /**
     * This call also names what to remove by a single Integer body; the Boolean payload reports
     * the outcome.
     */
    @Headers("Content-Type: application/json")
    @POST("CUSTOMER/RemoveCashReceipt")
    Call<OperationResult<Boolean>> RemoveCashReceipt(@Body Integer model);

    /**
     * The CUSTOMER insert and remove calls from here down to InsertMarketMessage all answer with
     * an OperationResult whose payload is only a Boolean.
     */
    @Headers("Content-Type: application/json")
    @POST("CUSTOMER/InsertCustomerLocation")
    Call<OperationResult<Boolean>> InsertCustomerLocation(@Body CustomerLocationParam model);

    @Headers("Content-Type: application/json")
    @POST("CUSTOMER/InsertCustomerNote")
    Call<OperationResult<Boolean>> InsertCustomerNote(@Body CustomerNoteMeta model);

    /**
     * Insert and remove of a note take the same CustomerNoteMeta body type.
     */
    @Headers("Content-Type: application/json")
    @POST("CUSTOMER/RemoveCustomerNote")
    Call<OperationResult<Boolean>> RemoveCustomerNote(@Body CustomerNoteMeta model);

    @Headers("Content-Type: application/json")
    @POST("CUSTOMER/InsertReasonNotOrdering")
    Call<OperationResult<Boolean>> InsertReasonNotOrdering(@Body ReasonNotOrderingMeta model);

    @Headers("Content-Type: application/json")
    @POST("CUSTOMER/InsertMarketMessage")
    Call<OperationResult<Boolean>> InsertMarketMessage(@Body MarketMessageMeta model);

    //Setting
    @Headers("Content-Type: application/json")
    @POST("Setting/CheckConnection")
    Call<Boolean> CheckConnection();

    /**
     * This call and CheckConnection above send no body and skip the envelope; this one yields a
     * raw list of strings.
     */
    @Headers("Content-Type: application/json")
    @POST("Setting/GetServerIp")
    Call<List<String>> GetServerIp();

    //App
    @Headers("Content-Type: application/json")
    @POST("UpdateFile/GetLatestVersion")
    Call<OperationResult<LatestVersionModel>> GetLatestVersion(@Body UpdateVersionModel model);

    //Order
    @Headers("Content-Type: application/json")
    @POST("Order/InsertOrder")
    Call<ResultModel<OrderResponseModel>> InsertOrder(@Body SendOrderModel model);

    /**
     * It posts to the same path as InsertOrder, but the reply is decoded with no declared shape,
     * so callers must inspect its structure themselves.
     */
    @Headers("Content-Type: application/json")
    @POST("Order/InsertOrder")
    Call<Object> InsertOrder2(@Body SendOrderModel model);

    @Headers("Content-Type: application/json")
    @POST("LogApp/SendLog")
    Call<OperationResult<Boolean>> SendLog(@Body LogInfoModel model);

    /**
     * Call<Void> discards any response body, so only the HTTP status reaches the caller.
     */
    @Headers("Content-Type: application/json")
    @POST("TabletAppException/AddException")
    Call<Void> AddException(@Body TabletAppException model);

    /**
     * It sends no body; with EmptyResult as the payload, only the ResultModel envelope carries
     * information.
     */
    @Headers("Content-Type: application/json")
    @POST("Test/TestSession")
    Call<ResultModel<EmptyResult>> TestSession();

    /**
     * MainUpdateChat and MainUpdateChatDelete take the same MainUpdateModel and both return bare
     * ResultChatBackupModel lists with no envelope.
     */
    @Headers("Content-Type: application/json")
    @POST("Notification/MainUpdateChat")
    Call<List<ResultChatBackupModel>> MainUpdateChat(@Body MainUpdateModel model);

    /**
     * It differs from MainUpdateChat only by server path.
     */
    @Headers("Content-Type: application/json")
    @POST("Notification/MainUpdateChatDelete")
    Call<List<ResultChatBackupModel>> MainUpdateChatDelete(@Body MainUpdateModel model);

    /**
     * The reply is decoded as a plain String rather than an envelope.
     */
    @Headers("Content-Type: application/json")
    @POST("Notification/UpdateChatMessageState")
    Call<String> UpdateChatMessageState(@Body UpdateMessageStateModel model);

    /**
     * The Java names loadDaListChatBackup and loadDataChatBackup differ from the server paths
     * LoadChatList and LoadDataChat, so search by path when tracing the server side.
     */
    @Headers("Content-Type: application/json")
    @POST("Notification/LoadChatList")
    Call<List<ResultListChatModel>> loadDaListChatBackup(@Body InputListChat model);

    @Headers("Content-Type: application/json")
    @POST("Notification/LoadDataChat")
    Call<List<ResultChatBackupModel>> loadDataChatBackup(@Body InputDataChat model);

    /**
     * LoadLastMessageGroup and LoadMessagesWithScroll accept the same DataChatResponseMetaModel
     * type and return bare lists.
     */
    @Headers("Content-Type: application/json")
    @POST("Notification/LoadLastMessageGroup")
    Call<List<ResultChatBackupModel>> loadLastMessageGroup(@Body DataChatResponseMetaModel model);

    @Headers("Content-Type: application/json")
    @POST("Notification/LoadMessagesWithScroll")
    Call<List<ResultChatBackupModel>> LoadMessagesWithScroll(@Body DataChatResponseMetaModel model);

    /**
     * Unlike the chat-loading calls, sending a message returns the OperationResult envelope.
     */
    @Headers("Content-Type: application/json")
    @POST("Notification/SendMessage")
    Call<OperationResult<Boolean>> sendMessage(@Body SendMessageModel model);

    /**
     * The ReturnInvoiceRequest calls use the ResultModel envelope rather than OperationResult, so
     * callers read success through that type.
     */
    @Headers("Content-Type: application/json")
    @POST("ReturnInvoiceRequest/GetReturnRequestList")
    Call<ResultModel<GetReturnInvoiceResult>> GetReturnRequestList(@Body GetReturnInvoiceListParam model);

    /**
     * The Java name InvoiceConfirmed maps to the Notification/EventInvoices path and returns a
     * bare list.
     */
    @Headers("Content-Type: application/json")
    @POST("Notification/EventInvoices")
    Call<List<ResultInvoiceConfirmedModel>> InvoiceConfirmed(@Body InvoiceModelNotification model);

    @Headers("Content-Type: application/json")
    @POST("ReturnInvoiceRequest/GetInvoiceForReturn")
    Call<ResultModel<GetInvoiceForReturnResult>> GetInvoiceForReturn(@Body GetInvoiceForReturnParam model);

    /**
     * Submission returns ResultModel<EmptyResult>, so only the envelope's status is meaningful.
     */
    @Headers("Content-Type: application/json")
    @POST("ReturnInvoiceRequest/InsertReturnInvoice")
    Call<ResultModel<EmptyResult>> InsertReturnInvoice(@Body SubmitReturnInvoiceParam model);


    /**
     * This call is under the EditOrder path, while the other order calls use Order/.
     */
    @Headers("Content-Type: application/json")
    @POST("EditOrder/GetOrderFromServer")
    Call<OperationResult<OrdersMetaModel>> GetOrderFromServer(@Body InputOrderMeta model);


    @Headers("Content-Type: application/json")
    @POST("Order/GetOrderDeletedBySaleManId")
    Call<OperationResult<OrderDeletedInfoBySaleManIdMetaModelResult>> GetOrderDeletedBySaleManId(@Body OrderDeletedInfoBySaleManIdMetaModelInput model);

    @Headers("Content-Type: application/json")
    @POST("CUSTOMER/GetNegativePermissionCredit")
    Call<OperationResult<ResultNegativePermissionCreditMetaModel>> GetNegativePermissionCredit(@Body InputNegativePermissionCreditMetaModel model);

    /**
     * Its input type is shared with GetNegativePermissionCredit and the two penalty-list calls
     * below, so one InputNegativePermissionCreditMetaModel can serve all four.
     */
    @Headers("Content-Type: application/json")
    @POST("CUSTOMER/GetAllNegativePermissionCreditForSaleMan")
    Call<OperationResult<ResultNegativePermissionCreditMetaModel>> GetAllNegativePermissionCreditForSaleMan(@Body InputNegativePermissionCreditMetaModel model);

    @Headers("Content-Type: application/json")
    @POST("CUSTOMER/GetListOfPenaltyForCustomerWithSaleManId")
    Call<OperationResult<ResultGetListOfPenaltyForCustomer>> GetListOfPenaltyForCustomerWithSaleManId(@Body InputNegativePermissionCreditMetaModel model);

    /**
     * It has the same input and result types as the previous call; only the server path differs.
     */
    @Headers("Content-Type: application/json")
    @POST("CUSTOMER/GetListOfPenaltyForCustomerWithSaleManIdForHeaderInfo")
    Call<OperationResult<ResultGetListOfPenaltyForCustomer>> GetListOfPenaltyForCustomerWithSaleManIdForHeaderInfo(@Body InputNegativePermissionCreditMetaModel model);

    /**
     * It sends no body and fetches every condition in one call.
     */
    @Headers("Content-Type: application/json")
    @POST("CUSTOMER/GetAllPenaltyRewardCondition")
    Call<OperationResult<PenaltyRewardMeta>> GetAllPenaltyRewardCondition();

}
