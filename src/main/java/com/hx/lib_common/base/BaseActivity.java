/*
 * Common base for activities: it registers each instance with the default EventBus from onCreate
 * to onDestroy, runs a fixed setup sequence and offers a lazily built progress dialog. Subclasses
 * supply the view binding and may override beforeViews, afterViews and onMessageEvent;
 * setTitleBackground changes the status bar colour.
 */
package com.hx.lib_common.base;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基类Activity
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * 状态栏背景:黑色
     */
    public static final int BG_BLACK = 1;

    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The empty @Subscribe method below gives every subclass a subscriber method, which
        // EventBus requires for register to succeed.
        EventBus.getDefault().register(this);
        // Intent extras are read in beforeViews, getViewBinding inflates the page, and afterViews
        // works on the inflated views.
        beforeViews();
        setContentView(getViewBinding().getRoot());
        afterViews();
    }

    /**
     * 加载布局之前
     */
    protected void beforeViews() {

    }

    /**
     * 页面布局
     */
    protected abstract ViewBinding getViewBinding();

    /**
     * 加载布局之后
     */
    protected void afterViews() {

    }

    /**
     * 设置状态栏背景,加载布局前后均可调用
     *
     * @param type BG_BLACK
     */
    protected void setTitleBackground(int type) {
        // Any other type leaves the status bar colour unchanged.
        if (type == BG_BLACK) {
            getWindow().setStatusBarColor(Color.BLACK);
        }
    }

    /**
     * 显示加载框
     */
    public void showPb() {
        // One dialog per activity, created on first use and reused afterwards.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("加载中...");
        }
        // Calling showPb twice does not show a second dialog, so one dismissPb closes it.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    /**
     * 关闭加载框
     */
    public void dismissPb() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * EventBus消息,子类重写处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
