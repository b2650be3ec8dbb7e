/*
 * Common base for fragments, mirroring BaseActivity: EventBus registration from onCreate to
 * onDestroy, a view supplied by the subclass's binding, and a lazily built progress dialog. After
 * the view exists, onViewCreated calls intiView and then loadData, both of which every subclass
 * must implement.
 */
package com.hx.lib_common.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基类Fragment
 */
public abstract class BaseFragment extends Fragment {

    private ProgressDialog mProgressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration follows the fragment's lifetime, not its view's, so onMessageEvent can
        // arrive while no view exists; the empty subscriber below keeps register from failing for
        // subclasses without one.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the inflater is passed on; the subclass inflates its binding and the binding's root
        // becomes the fragment's view.
        return getViewBinding(inflater).getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // intiView runs first, so whatever it sets up (adapters, listeners) is there when
        // loadData fills it.
        intiView();
        loadData();
    }

    /**
     * 页面布局
     */
    protected abstract ViewBinding getViewBinding(LayoutInflater inflater);

    /**
     * 初始化控件
     */
    protected abstract void intiView();

    /**
     * 加载数据
     */
    protected abstract void loadData();

    /**
     * 显示加载框
     */
    public void showPb() {
        // Same reuse rule as BaseActivity: one dialog, created on first use with the hosting
        // activity as context.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setMessage("加载中...");
        }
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
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
