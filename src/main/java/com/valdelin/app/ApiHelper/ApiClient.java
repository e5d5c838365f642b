/*
 * Builds the Retrofit service the app uses for its API calls. The constructor assembles an OkHttp
 * client with long timeouts and a header-adding interceptor, plus a Gson converter limited to
 * @Expose fields and a base URL from ServiceUrl, then creates IApiService from them. The retrofit
 * field is static, so each new ApiClient replaces the instance built by the one before it, and
 * changeApiBaseUrl writes to the same field.
 */
package com.valdelin.app.ApiHelper;

import androidx.annotation.NonNull;

import com.valdelin.app.Business.Domain.ServiceUrl;
import com.valdelin.app.Business.MetaModel.RequestHeaderModel;
import com.valdelin.app.Business.MetaModel.UserInformations;
import com.valdelin.app.Helper.NetHelper.HttpHelpers;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    private static Retrofit retrofit;
    private IApiService _service;
    Interceptor interceptor;

    /**
     * Connect and read each wait up to ten minutes before OkHttp gives up, so a slow server holds
     * a call open rather than failing it early.
     */
    public ApiClient() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.MINUTES)
                .readTimeout(10, TimeUnit.MINUTES);
        // The login check runs once, here; a client built while the user id is 0 or less keeps the
        // pass-through interceptor even after the user logs in.
        if (UserInformations.getUserId() > 0) {
            ApiClient.changeApiBaseUrl(ServiceUrl.handleServerIp(true));
            interceptor = new Interceptor() {
                @Override
                public okhttp3.Response intercept(@NonNull Chain chain) throws IOException {
                    Request request = chain.request();
                    Request.Builder builder = request.newBuilder();
                    // Headers are fetched on every request, so changes in what GetRequestHeaders
                    // returns apply without rebuilding the client; addHeader keeps any existing
                    // value with the same name instead of replacing it.
                    for (RequestHeaderModel item : HttpHelpers.GetRequestHeaders()) {
                        builder.addHeader(item.Key, item.Value);
                    }
                    request = builder.build();
                    return chain.proceed(request);
                }
            };
        } else {
            // Rebuilds the request unchanged, so anonymous calls carry no extra headers.
            interceptor = new Interceptor() {
                @NonNull
                @Override
                public okhttp3.Response intercept(@NonNull Chain chain) throws IOException {
                    Request request = chain.request();
                    Request.Builder builder = request.newBuilder();
                    request = builder.build();
                    return chain.proceed(request);
                }
            };
        }
        httpClient.interceptors().add(interceptor);
        OkHttpClient client = httpClient.build();

        Gson gson = new GsonBuilder()
                //To avoid any serialization while crossing the network,
                //mark those attribute with @Expose annotation and disable
                //un-marked attribute by below method call.
                .excludeFieldsWithoutExposeAnnotation()
                .create();

        // Uses the Gson built above, so request and response models must mark their fields with
        // @Expose or those fields are neither sent nor filled.
        retrofit = new Retrofit.Builder()
                .baseUrl(ServiceUrl.handleServerIp(true))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        _service = retrofit.create(IApiService.class);
    }

    public IApiService getService() {
        return _service;
    }

    /**
     * Rebuilds the static retrofit with the default Gson converter, no custom client, and the
     * given base URL.
     */
    public static void changeApiBaseUrl(String newApiBaseUrl) {

        // Services already obtained through getService keep the base URL of the retrofit they were
        // created from.
        retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(newApiBaseUrl)
                .build();
    }
}
