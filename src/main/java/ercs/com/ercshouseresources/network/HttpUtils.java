/*
 * Sends JSON POST requests through one OkHttpClient shared by every instance and delivers the
 * results on the main thread. postNewLoginJson adds the logged-in user's Token header when there
 * is one, while postNewJson sends without it. Both hand off to send, which enqueues the call
 * asynchronously. A 401 broadcasts an intent and then reports an error, any other non-2xx code
 * reports its status, and a 2xx response passes the body to onSuccess.
 */
package ercs.com.ercshouseresources.network;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;

import ercs.com.ercshouseresources.base.BaseApplication;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求：POST json，回调在主线程；401 时发出 "401" 广播（CheckReceiver 跳转登录）
 */
public class HttpUtils {
    /**
     * Every body is sent as UTF-8 JSON under this one media type.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * The client is static, so the first HttpUtils builds it and every later instance reuses its
     * connection pool.
     */
    private static OkHttpClient client;
    /**
     * The handler is bound to the main looper, so onSuccess and onError run on the UI thread even
     * though OkHttp calls back on a worker thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public HttpUtils() {
        if (client == null) {
            client = new OkHttpClient();
        }
    }

    /**
     * 带登录信息的请求
     */
    public void postNewLoginJson(String url, String json, HttpCallback callback) {
        Request.Builder builder = new Request.Builder().url(url).post(RequestBody.create(JSON, json));
        // Both null checks cover the case of no login state, in which the request goes out without
        // a Token header.
        if (BaseApplication.loginBean != null && BaseApplication.loginBean.getData() != null) {
            builder.header("Token", BaseApplication.loginBean.getData().getToken());
        }
        send(builder.build(), callback);
    }

    public void postNewJson(String url, String json, HttpCallback callback) {
        send(new Request.Builder().url(url).post(RequestBody.create(JSON, json)).build(), callback);
    }

    private void send(Request request, final HttpCallback callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Transport failures such as no route or a timeout reach the caller as one fixed
                // message, and the exception is not passed on.
                error(callback, "网络连接失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once here, before the status check, because an OkHttp response
                // body can be consumed only one time.
                final String body = response.body().string();
                if (response.code() == 401) {
                    Intent intent = new Intent("401");
                    // Limiting the broadcast to this app's package keeps other apps from receiving
                    // it.
                    intent.setPackage(BaseApplication.context.getPackageName());
                    BaseApplication.context.sendBroadcast(intent);
                    error(callback, "登录已失效,请重新登录");
                } else if (!response.isSuccessful()) {
                    error(callback, "服务器错误" + response.code());
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(body);
                        }
                    });
                }
            }
        });
    }

    private void error(final HttpCallback callback, final String msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(msg);
            }
        });
    }

    public static abstract class HttpCallback {
        public abstract void onSuccess(String data);

        /**
         * By default this only logs. Subclasses override it to show the message and may call super
         * to keep the log.
         */
        public void onError(String msg) {
            Log.e("HttpUtils", msg);
        }
    }
}
