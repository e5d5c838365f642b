package com.valdelin.app.Business.Infra;

import android.app.Activity;

import com.activeandroid.query.Select;
import com.valdelin.app.ApiHelper.BaseCallback;
import com.valdelin.app.ApiHelper.OnDataLoaded;
import com.valdelin.app.BuildConfig;
import com.valdelin.app.Business.MetaModel.OrderResponseModel;
import com.valdelin.app.Business.MetaModel.Orders.SendOrderItemModel;
import com.valdelin.app.Business.MetaModel.Orders.SendOrderModel;
import com.valdelin.app.Business.MetaModel.Orders.SendOrderParam;
import com.valdelin.app.Business.MetaModel.ResultModel;
import com.valdelin.app.Business.MetaModel.UpdateVersionModel;
import com.valdelin.app.Business.MetaModel.UserInformations;
import com.valdelin.app.Business.Repository.OrderHeaderRepository;
import com.valdelin.app.Business.Repository.RequestItemRepository;
import com.valdelin.app.Business.Repository.RequestRepository;
import com.valdelin.app.DB.Models.Product;
import com.valdelin.app.DB.Models.Request;
import com.valdelin.app.DB.Models.RequestItem;
import com.valdelin.app.Helper.ProgressbarHelper;
import com.valdelin.app.Infrastructure.Utility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Sends a saved request (a Requests row and its RequestItems, kept on the tablet until sent) to the
 * server as an order, and removes it from the tablet once the server has taken it.
 */
public class OrderingInfrastructure {

    /**
     * Id of the Requests row that SendOrder sent; RemoveFromTemp deletes it.
     */
    private long requestId;

    /**
     * Builds the order from the request with param.orderGuid and posts it to Order/InsertOrder. The
     * progress bar is shown here and left for the caller to dismiss. result.onSuccess receives the
     * ResultModel<OrderResponseModel> body (null when the server sends none); result.onError gets
     * null when the call fails.
     */
    public void SendOrder(Activity activity, SendOrderParam param, final OnDataLoaded result) {
        ProgressbarHelper.Show(activity);

        Request request = new Select().from(Request.class).where("orderGuid=?", param.orderGuid).executeSingle();
        requestId = request.getId();
        List<RequestItem> requestItems = RequestItemRepository.getInstance().GetRequestItems(requestId);

        final SendOrderModel order = new SendOrderModel();
        order.id = param.orderGuid.toString();
        order.customerId = request.getCustomerId();
        order.orderDate = request.getOrderDate();
        order.orderTime = request.getOrderTime();
        order.finishTime = new SimpleDateFormat("HH:mm:ss").format(new Date());
        order.isEmergency = param.isEmergency;
        order.byTell = param.byTell;
        order.cashSettlement = param.cashSettlement;
        order.creatorUserId = UserInformations.getUserId();
        order.serial = UserInformations.getSerial();
        order.version = param.versionCode != null ? param.versionCode : Utility.getVersionCode(activity);
        order.versionModel = new UpdateVersionModel(null, BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE);
        // The device position when the order is sent, as "lat,lng" (empty without a fix).
        String location = Utility.GetLocation(activity, false);
        order.orderingLocation = location;
        order.sendingLocation = location;

        order.orderDetails = new ArrayList<>();
        for (RequestItem item : requestItems) {
            SendOrderItemModel detail = new SendOrderItemModel();
            detail.orderId = item.getOrderId();
            detail.productId = item.getProductId();
            detail.quantity = item.getQuantity();
            detail.rewardId = item.getRewardId();
            detail.rewardConditionId = item.getRewardConditionId();
            detail.isNearExpire = item.isNearExpire();
            Product product = new Select().from(Product.class).where("productId=?", item.getProductId()).executeSingle();
            if (product != null) {
                detail.saleFee = (long) product.getSaleFee();
                detail.tax = product.getTax();
            }
            order.orderDetails.add(detail);
        }

        BaseCallback<ResultModel<OrderResponseModel>> callback = new BaseCallback<ResultModel<OrderResponseModel>>(activity) {
            @Override
            public void onResponse(Call<ResultModel<OrderResponseModel>> call, Response<ResultModel<OrderResponseModel>> response) {
                super.onResponse(call, response);
                ResultModel<OrderResponseModel> model = response.body();
                // An edited server order (same guid) is rewritten with the lines the server
                // returned; for a new order no OrderHeaders row matches and nothing changes.
                if (model != null && model.Success)
                    OrderHeaderRepository.getInstance().UpdateOrdersFromServerResponse(model, order);
                result.onSuccess(model);
            }

            @Override
            public void onFailure(Call<ResultModel<OrderResponseModel>> call, Throwable t) {
                super.onFailure(call, t);
                result.onError(null);
            }
        };
        Utility.getApiService(activity).InsertOrder(order).enqueue(callback);
    }

    /**
     * Deletes the sent request and its items from the tablet. Safe to call more than once.
     */
    public void RemoveFromTemp() {
        RequestItemRepository.getInstance().RemoveByRequestId(requestId);
        RequestRepository.getInstance().RemoveRequest(requestId);
    }
}
