/*
 * Initializes app-wide libraries at process start: the analytics scenario, Fresco image loading,
 * the shared OkHttpUtils client with 10-second timeouts and a common authId header, and JPush push
 * messaging.
 */
package cn.galnoza.jints;

import android.app.Application;

import cn.galnoza.jints.utils.SpUtils;
import cn.jpush.android.api.JPushInterface;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.model.HttpHeaders;
import com.umeng.analytics.MobclickAgent;

public class BaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        //初始化Fresco
        Fresco.initialize(this);
        //请求头
        HttpHeaders headers = new HttpHeaders();
        // The authId is read from preferences once, here at startup, with "000" passed as the
        // fallback value.
        headers.put("authId", SpUtils.get(this, "app_authId", "000").toString());
        //请求模式
        OkHttpUtils.init(this);
        OkHttpUtils
                .getInstance()
                .setConnectTimeout(10000)               //全局的连接超时时间
                .debug("OkHttpUtils")
                .addCommonHeaders(headers)
                .setReadTimeOut(10000)                  //全局的读取超时时间
                .setWriteTimeOut(10000)                 //全局的写入超时时间
                .setReadTimeOut(10000);
        //极光推送
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
    }
}
