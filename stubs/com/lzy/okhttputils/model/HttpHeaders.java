package com.lzy.okhttputils.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in, written from this app's callers, for HttpHeaders of the okhttputils library: named header
 * values that OkHttpUtils adds to every request.
 */
public class HttpHeaders {
    private final Map<String, String> headers = new LinkedHashMap<>();

    public void put(String key, String value) {
        headers.put(key, value);
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
