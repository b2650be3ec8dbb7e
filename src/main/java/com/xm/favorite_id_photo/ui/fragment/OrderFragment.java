/*
 * Shows the signed-in user's saved photos as a manual banner and lets the user delete or export
 * the photo currently on screen. loadData fetches the list, fills bannerList with each item's
 * image address and selects the first item. The page listener then keeps the id and imgdowAddress
 * fields pointing at the page in view. Export first asks for runtime permissions, then re-fetches
 * the user profile. VIP users download at once, users with remaining uses spend one on the server
 * before downloading, and everyone else sees VipDialog. Delete posts the current id and reloads
 * the list, and bus events reload or empty the list.
 */
package com.xm.favorite_id_photo.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.hx.lib_common.base.BaseFragment;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.config.AppConstant;
import com.hx.lib_common.config.EventConstant;
import com.hx.lib_common.config.FileConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.favorite_id_photo.R;
import com.xm.favorite_id_photo.bean.OrderListBean;
import com.xm.favorite_id_photo.bean.UserLoginBean;
import com.xm.favorite_id_photo.databinding.OrderFragmentBinding;
import com.xm.favorite_id_photo.dialog.VipDialog;
import com.xm.favorite_id_photo.ui.activity.login.ThirdLoginActivity;
import com.xm.favorite_id_photo.utils.BarsUtils;
import com.xm.favorite_id_photo.utils.CustomViewHolder;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderFragment extends BaseFragment implements View.OnClickListener {
    private OrderFragmentBinding orderBinding;
    /**
     * Last fetched items; bannerList is built from it in the same order, so a banner position
     * indexes both lists.
     */
    private List<OrderListBean.DatasBean> datas;
    List<String> bannerList = new ArrayList<>();
    /**
     * Download address of the item in view; while it is empty, both delete and export stop with a
     * toast instead of calling the server.
     */
    private String imgdowAddress;
    /**
     * Server id of the item in view, sent by deleteImg; it changes together with imgdowAddress.
     */
    private int id;
    private static final int PERMISSON_REQUESTCODE = 0;
    private boolean isNeedCheck = true;
    /**
     * Requested as one runtime group before export; denial leads to the "no storage permission"
     * toast and no download.
     */
    protected String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };

    public static OrderFragment createFragment() {
        return new OrderFragment();
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return orderBinding = OrderFragmentBinding.inflate(inflater);
    }

    @Override
    protected void intiView() {
        // On notched screens the notificationLl placeholder takes the status bar height, so the
        // content below starts under the bar.
        if (BarsUtils.hasNotchInScreen(ActivityUtils.getTopActivity())) {
            int statusBarHeight = BarUtils.getStatusBarHeight();
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) orderBinding.notificationLl.getLayoutParams();
            linearParams.height = statusBarHeight;
            orderBinding.notificationLl.setLayoutParams(linearParams);
        }
        initLister();
    }

    private void initLister() {
        orderBinding.delete.setOnClickListener(this);
        orderBinding.export.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        final HashMap<String, Object> map = new HashMap<>();
        // A user id of -1 means nobody is signed in; the request is still sent with that value.
        map.put("userid", MMKVUtils.getInt(AppConstant.SPKey.USERID, -1));
        RxhttpUtil.getInstance().postFrom(HttpApi.ORDER_LIST, map, getActivity(), new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
                showPb();
            }

            @Override
            public void onSuccess(String json) {
                if (json == null) return;
                if (bannerList != null) {
                    bannerList.clear();
                }
                // 重新加载后显示第一页,删除和导出不再指向已删除的图片
                imgdowAddress = "";
                try {
                    OrderListBean dataBean = GsonUtils.fromJson(json, OrderListBean.class);
                    datas = dataBean.getDatas();
                    if (datas != null && datas.size() > 0) {
                        LogUtils.e(datas.size());
                        // Selects the first item so delete and export work before the user
                        // scrolls.
                        id = datas.get(0).getId();
                        imgdowAddress = datas.get(0).getImgdowAddress();
                        // Keeps bannerList index i equal to datas index i, which the page listener
                        // depends on.
                        for (int i = 0; i < datas.size(); i++) {
                            String imgAddress = datas.get(i).getImgAddress();
                            bannerList.add(imgAddress);
                        }
                    }
                    // Runs for an empty list too, so the banner and count reset, e.g. to "/0张"
                    // after the last photo is deleted.
                    initBanner();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                // The progress bar is dismissed here as well as in onFinish.
                dismissPb();
                ToastMaker.showShortToast(msg);
            }

            @Override
            public void onFinish() {
                dismissPb();
            }
        });
    }

    private void initBanner() {
        // Total count label; three items show "/3张".
        orderBinding.tvLength.setText("/" + bannerList.size() + "张");
        //设置图片加载器
        orderBinding.banner.setAutoPlay(false).setPages(bannerList, new CustomViewHolder()).start();

        // A new listener is set on every reload, replacing the old one.
        orderBinding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LogUtils.i(position + "~~~~~");
                if (bannerList == null || bannerList.size() <= 0) {
                    // With no items there is nothing to index, so the raw position is shown.
                    orderBinding.tvIndex.setText(String.valueOf(position));
                } else {
                    // Position indexes datas directly; the label is one-based, so position 0 shows
                    // "1".
                    id = datas.get(position).getId();
                    imgdowAddress = datas.get(position).getImgdowAddress();
                    //当前下标
                    orderBinding.tvIndex.setText(String.valueOf(position + 1));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void onClick(View v) {
        // A stored user id below zero (default -1) means signed out; the login screen opens and
        // nothing else runs.
        if (MMKVUtils.getInt(AppConstant.SPKey.USERID, -1) < 0) {
            ThirdLoginActivity.startAct(ActivityUtils.getTopActivity());
            return;
        }

        // This local shadows the field id; deleteImg still reads the field.
        int id = v.getId();
        if (id == R.id.delete) {//删除
            if (!TextUtils.isEmpty(imgdowAddress)) {
                deleteImg();
            } else {
                ToastMaker.showShortToast("暂无地址");
            }
        } else if (id == R.id.export) {
            if (!TextUtils.isEmpty(imgdowAddress)) {
                // Permissions come first; only after they are granted does initGetInfo decide
                // whether the user may download.
                AndPermission.with(this)
                        .runtime()
                        .permission(needPermissions)
                        .onGranted(permissions -> {
                            //权限授予成功的回调
                            initGetInfo();
                        })
                        .onDenied(permissions -> {
                            //权限授予失败的回调
                            ToastMaker.showShortToast("暂无存储权限,无法分享");
                        })
                        .start();
            } else {
                ToastMaker.showShortToast("暂无地址");
            }
        }
    }

    /**
     * Re-fetches the profile using the stored user id (default 0 here), so the VIP state and
     * remaining uses come from the server, not the cache.
     */
    private void initGetInfo() {
        final HashMap<String, Object> map = new HashMap<>();
        map.put("id", MMKVUtils.getInt(AppConstant.SPKey.USERID, 0));
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_APPUSER, map, getActivity(), new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onSuccess(String response) {
                if (response == null) {
                    return;
                }
                Log.e("response", response);
                try {
                    UserLoginBean mUserLoginBean = GsonUtils.fromJson(response, UserLoginBean.class);
                    // Any code other than 1 shows the server's result text and stops before
                    // anything is stored.
                    if (mUserLoginBean.getCode() != 1) {
                        ToastMaker.showShortToast(mUserLoginBean.getResult());
                        return;
                    }
                    // Refreshes the cached id, phone, number and VIP flag so other screens read
                    // current values.
                    MMKVUtils.put(AppConstant.SPKey.USERID, mUserLoginBean.getUser().getId());
                    MMKVUtils.put(AppConstant.SPKey.USER_TELE_PHONE, mUserLoginBean.getUser().getUserTelephone());
                    MMKVUtils.put(AppConstant.SPKey.USER_NUMBER, mUserLoginBean.getUser().getUserNumber());

                    int vip = mUserLoginBean.getUser().getVip();
                    MMKVUtils.put(AppConstant.SPKey.USER_VIP, vip);
                    // vip == 1 downloads free; otherwise a positive vipUseNumber spends one use
                    // first, and zero or less shows VipDialog.
                    if (vip == 1) {//vip
                        vipDownload();
                    } else {//非vip
                        if (mUserLoginBean.getUser().getVipUseNumber() > 0) {//次数
                            upVipUseNumber();
                        } else {
                            new VipDialog(ActivityUtils.getTopActivity()).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                ToastMaker.showShortToast(msg);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * Saves the file at imgdowAddress into the app image path; on success a media-scanner
     * broadcast makes it appear in the gallery.
     */
    private void vipDownload() {
        RxhttpUtil.getInstance().downloadFile(imgdowAddress, FileConstant.getImageFilePath(getActivity()), getActivity(), new RxhttpUtil.RxHttpFile() {
            @Override
            public void onFileStart() {
                showPb();
            }

            @Override
            public void onProgress(int progress, long currentSize, long total) {

            }

            @Override
            public void onSuccess(String s) {
                // s is the local path of the saved file.
                Uri localUri = Uri.fromFile(new File(s));
                Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri);
                ActivityUtils.getTopActivity().sendBroadcast(localIntent);
                ToastMaker.showShortToast("下载成功,请到图库查看");
            }

            @Override
            public void onError(String s) {
                // onFinish dismisses the progress bar again after this.
                dismissPb();
                ToastMaker.showShortToast("下载失败");
            }

            @Override
            public void onFinish() {
                dismissPb();
            }
        });
    }

    /**
     * Posts a change of -1 to the user's vipUseNumber; the download starts only when the server
     * answers with code 1.
     */
    private void upVipUseNumber() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", MMKVUtils.getInt(AppConstant.SPKey.USERID, -1));
        map.put("vipUseNumber", -1);
        RxhttpUtil.getInstance().postFrom(HttpApi.UP_VIP_USER_NUMBER, map, getActivity(), new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
                // This progress bar stays up through the nested download, whose onFileStart shows
                // nothing; it is dismissed by the download's onFinish or onError or by a failure
                // branch here.
                showPb();
            }

            @Override
            public void onSuccess(String json) {
                if (json == null) return;
                try {
                    JSONObject object = new JSONObject(json);
                    if (object.getInt("code") == 1) {
                        // Uses imgdowAddress as it is when the server replies, not when export was
                        // tapped.
                        RxhttpUtil.getInstance().downloadFile(imgdowAddress, FileConstant.getImageFilePath(getActivity()), getActivity(), new RxhttpUtil.RxHttpFile() {
                            @Override
                            public void onFileStart() {

                            }

                            @Override
                            public void onProgress(int progress, long currentSize, long total) {

                            }

                            @Override
                            public void onSuccess(String s) {
                                Uri localUri = Uri.fromFile(new File(s));
                                Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri);
                                ActivityUtils.getTopActivity().sendBroadcast(localIntent);
                                ToastMaker.showShortToast("下载成功,请到图库查看");
                            }

                            @Override
                            public void onError(String s) {
                                dismissPb();
                                ToastMaker.showShortToast("下载失败");
                            }

                            @Override
                            public void onFinish() {
                                dismissPb();
                            }
                        });
                    } else {
                        // The outer onFinish is empty, so each failure path here must dismiss the
                        // progress bar itself.
                        dismissPb();
                        ToastMaker.showShortToast("使用次数查询失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dismissPb();
                }
            }

            @Override
            public void onError(String msg) {
                dismissPb();
                ToastMaker.showShortToast(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }


    //删除图上
    private void deleteImg() {
        final HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        RxhttpUtil.getInstance().postFrom(HttpApi.DELETE_IMG, map, getActivity(), new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String json) {
                if (json == null) return;
                try {
                    JSONObject object = new JSONObject(json);
                    if (object.getInt("code") == 1) {
                        loadData();
                        ToastMaker.showShortToast("删除成功");
                    } else {
                        ToastMaker.showShortToast("删除失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                // Network errors show the same toast as a server refusal.
                ToastMaker.showShortToast("删除失败");
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // A refresh or personal-center update both trigger a full reload of the list.
        if (event.getCode() == EventConstant.REFRESH_ORDER) {
            loadData();
        }
        if (event.getCode() == EventConstant.UPDATE_PERSONAL_CENTER) {
            loadData();
        }

        // On logout the list is emptied locally without a request; clearing imgdowAddress blocks
        // delete and export until the next load.
        if (event.getCode() == EventConstant.LOG_OUT_SUCCESS) {//清空列表
            if (bannerList != null) {
                bannerList.clear();
            }
            initBanner();
            // Sets the same "/0张" label that initBanner already wrote, then resets the index label
            // to "0".
            orderBinding.tvLength.setText("/" + bannerList.size() + "张");
            orderBinding.tvIndex.setText("0");
            imgdowAddress = "";
        }
    }
}
