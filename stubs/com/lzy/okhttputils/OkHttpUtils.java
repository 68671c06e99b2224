package com.lzy.okhttputils;

import android.app.Application;
import android.util.Log;

import com.lzy.okhttputils.model.HttpHeaders;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Stand-in, written from this app's callers, for OkHttpUtils of the okhttputils library: keeps the
 * global timeouts (milliseconds) and common headers, and hands GET requests to okhttp3.
 */
public class OkHttpUtils {
    private static OkHttpUtils instance;

    private long connectTimeout = 10000;
    private long readTimeout = 10000;
    private long writeTimeout = 10000;
    private String debugTag;
    private final Map<String, String> commonHeaders = new LinkedHashMap<>();
    private OkHttpClient client;

    /** The app's calls need nothing kept from the application here. */
    public static void init(Application app) {
    }

    public static synchronized OkHttpUtils getInstance() {
        if (instance == null) {
            instance = new OkHttpUtils();
        }
        return instance;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public OkHttpUtils setConnectTimeout(long millis) {
        connectTimeout = millis;
        client = null;
        return this;
    }

    public OkHttpUtils setReadTimeOut(long millis) {
        readTimeout = millis;
        client = null;
        return this;
    }

    public OkHttpUtils setWriteTimeOut(long millis) {
        writeTimeout = millis;
        client = null;
        return this;
    }

    /** Logs each request and its response code under this tag. */
    public OkHttpUtils debug(String tag) {
        debugTag = tag;
        client = null;
        return this;
    }

    public OkHttpUtils addCommonHeaders(HttpHeaders headers) {
        commonHeaders.putAll(headers.getHeaders());
        return this;
    }

    Map<String, String> getCommonHeaders() {
        return commonHeaders;
    }

    /** The client built from the current settings. */
    synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
            if (debugTag != null) {
                final String tag = debugTag;
                builder.addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Log.d(tag, "--> " + chain.request().method() + " " + chain.request().url());
                        Response response = chain.proceed(chain.request());
                        Log.d(tag, "<-- " + response.code() + " " + response.request().url());
                        return response;
                    }
                });
            }
            client = builder.build();
        }
        return client;
    }
}
