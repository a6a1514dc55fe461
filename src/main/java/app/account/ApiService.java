/*
 * Declares the app's Retrofit endpoints, grouped by path under /app/account, /app/common, /app/pay
 * and /app/product. Retrofit generates the implementation, and each method only builds a Call.
 * Nothing is sent until the caller runs execute or enqueue, and ResultCallback, a Callback over
 * XResult types, can take the reply. Retrofit rejects a null body or header map when it builds the
 * request.
 */
package app.account;

import com.elnorio.baseinfo.bean.XResult;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * Every endpoint is a POST taking a RequestBody and a caller-supplied header map, and returns the
 * generic XResult. The leading slash makes each path resolve from the host root, dropping any path
 * in the Retrofit base URL.
 */
public interface ApiService {
    @POST("/app/account/applyAccountCancel")
    Call<XResult> applyAccountCancel(@Body RequestBody body, @HeaderMap Map<String, String> map);

    @POST("/app/account/cancelAccountCancel")
    Call<XResult> cancelAccountCancel(@Body RequestBody body, @HeaderMap Map<String, String> map);

    @POST("/app/common/addFeedback")
    Call<XResult> addFeedback(@Body RequestBody body, @HeaderMap Map<String, String> map);

    /**
     * createOrder and submitOrder both live under /app/pay, but createOrder's path sits one level
     * deeper, at order/create.
     */
    @POST("/app/pay/order/create")
    Call<XResult> createOrder(@Body RequestBody body, @HeaderMap Map<String, String> map);

    @POST("/app/account/getAccountInfo")
    Call<XResult> getAccountInfo(@Body RequestBody body, @HeaderMap Map<String, String> map);

    @POST("/app/account/getCancelApplyInfo")
    Call<XResult> getCancelApplyInfo(@Body RequestBody body, @HeaderMap Map<String, String> map);

    @POST("/app/account/getNewAccountId")
    Call<XResult> getNewAccountId(@Body RequestBody body, @HeaderMap Map<String, String> map);

    /**
     * Method names do not always match paths: getProductList posts to productList and baseInfo
     * posts to /app/common/base, so search by path when matching server routes.
     */
    @POST("/app/product/productList")
    Call<XResult> getProductList(@Body RequestBody body, @HeaderMap Map<String, String> map);

    @POST("/app/account/login")
    Call<XResult> login(@Body RequestBody body, @HeaderMap Map<String, String> map);

    @POST("/app/account/quickLogin")
    Call<XResult> quickLogin(@Body RequestBody body, @HeaderMap Map<String, String> map);

    @POST("/app/pay/payChannel")
    Call<XResult> payChannel(@Body RequestBody body, @HeaderMap Map<String, String> map);

    @POST("/app/pay/queryPayOrder")
    Call<XResult> queryPayOrder(@Body RequestBody body, @HeaderMap Map<String, String> map);

    @POST("/app/common/base")
    Call<XResult> baseInfo(@Body RequestBody body, @HeaderMap Map<String, String> map);

    @POST("/app/account/sendVerifyCode")
    Call<XResult> sendVerifyCode(@Body RequestBody body, @HeaderMap Map<String, String> map);

    @POST("/app/pay/submitOrder")
    Call<XResult> submitOrder(@Body RequestBody body, @HeaderMap Map<String, String> map);
}
