/*
 * Shows short or long toasts with the context BaseApplication keeps, so no activity is needed, but
 * only once Application.onCreate has run.
 */
package com.hx.lib_common.utils;

import android.widget.Toast;

import com.hx.lib_common.base.BaseApplication;

/**
 * Toast,使用Application的Context;须在主线程调用
 */
public class ToastMaker {

    public static void showShortToast(String msg) {
        Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String msg) {
        Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_LONG).show();
    }
}
