/*
 * Adds fastjson to the okhttputils callback chain. The response body is turned into an instance of
 * the class given to the constructor, and errors are only logged.
 */
package cn.galnoza.jints.utils.okhttputils;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.lzy.okhttputils.callback.AbsCallback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Request callback that parses the JSON body into the class it is given, with fastjson. Callers
 * implement onResponse.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    private Class<T> clazz;

    public JsonCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T parseNetworkResponse(Response response) throws Exception {
        // string() reads the entire body into memory and closes it, so the body cannot be read
        // again afterwards.
        return JSON.parseObject(response.body().string(), clazz);
    }

    @Override
    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
        Log.e("JsonCallback", "request failed", e);
    }
}
