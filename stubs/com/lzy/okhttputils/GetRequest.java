package com.lzy.okhttputils;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okhttputils.callback.AbsCallback;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in, written from this app's callers, for GetRequest of the okhttputils library: an
 * asynchronous okhttp3 GET with OkHttpUtils' common headers. The callback parses on okhttp's thread;
 * onResponse, or onError on a failure, a non-2xx code or a parse exception, runs on the main thread.
 */
public class GetRequest {
    private final String url;
    private Object tag;

    GetRequest(String url) {
        this.url = url;
    }

    public GetRequest tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public <T> void execute(final AbsCallback<T> callback) {
        OkHttpUtils utils = OkHttpUtils.getInstance();
        Request.Builder builder = new Request.Builder().url(url).get().tag(tag);
        for (Map.Entry<String, String> header : utils.getCommonHeaders().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        final Request request = builder.build();
        utils.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postError(callback, call, null, e);
            }

            @Override
            public void onResponse(Call call, final Response response) {
                final T t;
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " for " + request.url());
                    }
                    t = callback.parseNetworkResponse(response);
                } catch (Exception e) {
                    postError(callback, call, response, e);
                    return;
                } finally {
                    response.close();
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // isFromCache is always false here because this request never reads or
                        // writes a cache, unlike okhttputils, where a request with a cache mode
                        // can also be answered from its cache and then passes true.
                        callback.onResponse(false, t, request, response);
                    }
                });
            }
        });
    }

    private static void postError(final AbsCallback<?> callback, final Call call, final Response response,
                                  final Exception e) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(false, call, response, e);
            }
        });
    }
}
