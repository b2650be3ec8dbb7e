/*
 * Application entry that keeps itself as a static context and starts the shared helpers (utilcode,
 * MMKV storage and the RxHttp client, in debug mode for debug builds) once per process.
 */
package com.hx.lib_common.base;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.hx.lib_common.BuildConfig;
import com.hx.lib_common.http.RxhttpUtil;
import com.tencent.mmkv.MMKV;

/**
 * 基类Application
 */
public class BaseApplication extends Application {

    private static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // The context is kept first, so ToastMaker and the other helpers can use it from here on.
        mContext = this;
        Utils.init(this);
        //本地存储
        MMKV.initialize(this);
        //网络请求,服务器地址为RxhttpUtil.baseUrl
        RxhttpUtil.init(BuildConfig.DEBUG);
    }

    /**
     * 全局Context
     */
    public static Context getContext() {
        // Null until onCreate has run.
        return mContext;
    }
}
