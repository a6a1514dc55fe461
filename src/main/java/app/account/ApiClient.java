/*
 * Holds one OkHttpClient and one Retrofit instance, built on first use of InstanceHolder, through
 * which AccountApi creates its ApiService proxies. Requests bypass any system proxy, time out
 * after 60 seconds on connect or read, are logged in full, and gain a JSON Content-type header.
 */
package app.account;

import java.io.IOException;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import android.os.Handler;
import android.os.Looper;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import app.log.LogBridge;

import state.AppState;

/**
 * HTTP transport for the account requests.
 */
public final class ApiClient {

    /**
     * Construction waits until InstanceHolder is first touched, so AppState's config, baseUrl
     * included, must be filled in before the first request.
     */
    public static final class InstanceHolder {
        public static final ApiClient instance = new ApiClient();
    }

    public Retrofit retrofit;
    public OkHttpClient client;

    public ApiClient() {
        String delegateUrl = AppState.InstanceHolder.instance.config.baseUrl;

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new LogBridge());
        // BODY level logs the headers and full bodies of each request and response through
        // LogBridge.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // NO_PROXY makes connections go direct even when the device has a proxy set.
        clientBuilder.proxy(Proxy.NO_PROXY);
        clientBuilder.addInterceptor(loggingInterceptor);
        clientBuilder.connectTimeout(60, TimeUnit.SECONDS);
        clientBuilder.readTimeout(60, TimeUnit.SECONDS);
        // Application interceptors run in the order they were added, so the logging interceptor
        // sees each request before HeaderInterceptor adds its header.
        clientBuilder.addInterceptor(new HeaderInterceptor());
        client = clientBuilder.build();

        // 获取retrofit的实例
        retrofit = new Retrofit.Builder()
                //自己配置OkHttpClient
                .client(client)
                //给Retrofit添加解析器
                .addConverterFactory(new JsonConverterFactory())
                //给Retrofit添加RxJava的适配器
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())

                //设置服务器路径
                .baseUrl(delegateUrl)
                // Answers reach the callbacks on the main thread, as Retrofit does by itself on a
                // phone (its JVM default, taken on other hosts, would be OkHttp's own thread).
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                //创建并返回一个Retrofit实例
                .build();
    }

    public final Object createService() {
        return retrofit.create(ApiService.class);
    }

    public final class HeaderInterceptor implements Interceptor {

        @Override
        public final Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            // addHeader appends, so a request that already carries Content-type would end up with
            // two values.
            builder.addHeader("Content-type", "application/json; charset=utf-8");
            Request finalRequest = builder.build();
            Response response = null;// 想在发送请求前动态修改请求头，可以新建一个request,并将旧request的内容复制到新request
            response = chain.proceed(finalRequest);
            return response;
        }
    }
}
