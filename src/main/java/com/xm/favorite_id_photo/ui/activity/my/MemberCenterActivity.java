/*
 * Shows the member packages fetched from the server, lets the user pick one and a payment method,
 * and starts a WeChat or Alipay order for it. afterViews wires the list and buttons and then calls
 * initData, which fills packageList. A tap on a package stores its price, name and description in
 * fields, and the open button reads those fields with payType to choose WeChatPay or AliPay. Both
 * payment methods only request order data and hand it to PayUtils. The user record is refreshed
 * from the server only when a PAY_SUCCESS event arrives, and it is rewritten into MMKV along with
 * the VIP and ad switches.
 */
package com.xm.favorite_id_photo.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.config.AppConstant;
import com.hx.lib_common.config.EventConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.hx.lib_common.utils.VersionsUtils;
import com.xm.favorite_id_photo.R;
import com.xm.favorite_id_photo.adpater.MemberCenterAdapter;
import com.xm.favorite_id_photo.bean.AlipayResult;
import com.xm.favorite_id_photo.bean.MemberCenterBean;
import com.xm.favorite_id_photo.bean.UserLoginBean;
import com.xm.favorite_id_photo.bean.WXResult;
import com.xm.favorite_id_photo.databinding.ActivityMemberCenterBinding;
import com.xm.favorite_id_photo.utils.CustomViewHolder;
import com.xm.favorite_id_photo.utils.PayUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberCenterActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    private ActivityMemberCenterBinding memberCenterBinding;
    private MemberCenterAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; it is cleared and refilled in place, so the positions
     * from onItemChildClick index the same rows the adapter shows.
     */
    private List<MemberCenterBean.DataBean> packageList = new ArrayList<>();
    List<Integer> bannerList = new ArrayList<>();
    /**
     * These three fields stay null or 0.0 until a package is tapped, which is what the open button
     * checks before paying.
     */
    private String setmealName;//套餐名称
    private String setmealDescribe;//套餐描述
    private double sjPrice;//套餐现价

    /**
     * 1 means WeChat and 2 means Alipay; with the default of 1, WeChat is used unless alipay_click
     * was tapped, and any other value makes the open button do nothing.
     */
    private int payType = 1;//支付类型

    public static void startAct(Activity act) {
        act.startActivity(new Intent(act, MemberCenterActivity.class));
    }

    @Override
    protected ViewBinding getViewBinding() {
        setTitleBackground(BG_BLACK);
        // The binding is kept in a field so afterViews and the click handlers can reach the title,
        // list and payment views.
        return memberCenterBinding = ActivityMemberCenterBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        memberCenterBinding.baseTitle.tvTitle.setText("会员中心");
        mAdapter = new MemberCenterAdapter(R.layout.item_member_price, packageList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        memberCenterBinding.mRcy.setLayoutManager(manager);
        memberCenterBinding.mRcy.setAdapter(mAdapter);
        // Child taps inside list rows come back to onItemChildClick on this activity.
        mAdapter.setOnItemChildClickListener(this);
        memberCenterBinding.baseTitle.imgBack.setOnClickListener(this);
        memberCenterBinding.immediatelyOpened.setOnClickListener(this);
        memberCenterBinding.wechatClick.setOnClickListener(this);
        memberCenterBinding.alipayClick.setOnClickListener(this);
        // The package request is asynchronous, so the banner starts before the list is filled.
        initData();
        initBanner();
    }

    private void initBanner() {
        bannerList.add(R.drawable.bg_vip_banner1);
        bannerList.add(R.drawable.bg_vip_banner2);
        memberCenterBinding.banner.setAutoPlay(true).setPages(bannerList, new CustomViewHolder()).start();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Only the iten_money child selects a package; other child views in the row are ignored.
        if (view.getId() == R.id.iten_money) {
            mAdapter.setPosition(position);  //把点中position的值动态传递给adapter的变量
            // The three values copied here become total_amount, subject and body of the payment
            // request.
            sjPrice = packageList.get(position).getSjPrice();
            setmealName = packageList.get(position).getSetmealName();
            setmealDescribe = packageList.get(position).getSetmealDescribe();
        }
    }

    /**
     * 获取会员套餐
     */
    private void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("editionNumber", VersionsUtils.getVersionCode(this));
        // Sends the app version code; the list arrives later in onSuccess.
        RxhttpUtil.getInstance().postFrom(HttpApi.PAY_PACKAGE, params, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
                showPb();
            }

            @Override
            public void onSuccess(String json) {
                // dismissPb is also called in onError and onFinish, so the progress indicator is
                // hidden on whichever path runs.
                dismissPb();
                if (json == null) {
                    return;
                }
                if (mAdapter == null) {
                    return;
                }
                try {
                    MemberCenterBean bean = GsonUtils.fromJson(json, MemberCenterBean.class);
                    int code = bean.getCode();
                    // A code of 0 leaves the current list as it is; any other code goes on, e.g.
                    // code 1 with three entries replaces the list with those three.
                    if (code == 0)
                        return;
                    List<MemberCenterBean.DataBean> list = bean.getData();
                    // A null or empty data list keeps the packages already shown instead of
                    // clearing them.
                    if (list != null && list.size() > 0) {
                        if (packageList != null) packageList.clear();//准备新的数据
                        packageList.addAll(list);
                        mAdapter.replaceData(packageList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                ToastMaker.showShortToast(error);
                dismissPb();
            }

            @Override
            public void onFinish() {
                dismissPb();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.immediately_opened://立即开通
                // Both name and description must be non-empty, so a package whose description
                // comes back empty cannot be opened either.
                if (TextUtils.isEmpty(setmealName) || TextUtils.isEmpty(setmealDescribe)) {
                    ToastMaker.showShortToast("请选择开通套餐");
                    return;
                }
                switch (payType) {
                    case 1:
                        WeChatPay();
                        break;
                    case 2:
                        AliPay();
                        break;

                }
                break;
            case R.id.wechat_click://微信支付
                payType = 1;
                // The two indicators are always swapped together, so exactly one payment method
                // shows as selected.
                memberCenterBinding.ivWechatOption.setBackgroundResource(R.mipmap.ic_selected_pay);
                memberCenterBinding.ivAlipayOption.setBackgroundResource(R.mipmap.ic_no_payment);
                break;
            case R.id.alipay_click://支付宝支付
                payType = 2;
                memberCenterBinding.ivWechatOption.setBackgroundResource(R.mipmap.ic_no_payment);
                memberCenterBinding.ivAlipayOption.setBackgroundResource(R.mipmap.ic_selected_pay);
                break;
        }
    }

    /**
     * Builds the order from the selected package and the user identity cached in MMKV, where a
     * missing user id is sent as 0 and a missing phone or number as an empty string.
     */
    private void WeChatPay() {
        Map<String, Object> params = new HashMap<>();
        // The price is sent as String.valueOf of a double, e.g. 19.9 becomes "19.9" and 20 becomes
        // "20.0".
        params.put("total_amount", String.valueOf(sjPrice));
        params.put("subject", setmealName);
        params.put("body", setmealDescribe);
        params.put("userid", MMKVUtils.getInt(AppConstant.SPKey.USERID,0));
        params.put("userTelephone", MMKVUtils.getString(AppConstant.SPKey.USER_TELE_PHONE,""));
        params.put("userNumber", MMKVUtils.getString(AppConstant.SPKey.USER_NUMBER,""));

        RxhttpUtil.getInstance().postFrom(HttpApi.WXWRAP_PAY, params, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String json) {
                if (json == null) {
                    return;
                }
                try {
                    WXResult result = GsonUtils.fromJson(json, WXResult.class);
                    // The parsed WXResult goes to PayUtils as it is; this method does not wait for
                    // the payment outcome.
                    PayUtils.getInstance(MemberCenterActivity.this).payWX("", result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                // The same fixed message is shown whatever the error text.
                ToastMaker.showShortToast("获取支付信息失败");
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Sends the same parameters as WeChatPay to a different endpoint.
     */
    private void AliPay() {
        Map<String, Object> params = new HashMap<>();
        params.put("total_amount", String.valueOf(sjPrice));
        params.put("subject", setmealName);
        params.put("body", setmealDescribe);
        params.put("userid", MMKVUtils.getInt(AppConstant.SPKey.USERID,0));
        params.put("userTelephone", MMKVUtils.getString(AppConstant.SPKey.USER_TELE_PHONE,""));
        params.put("userNumber", MMKVUtils.getString(AppConstant.SPKey.USER_NUMBER,""));

        RxhttpUtil.getInstance().postFrom(HttpApi.ALI_PAY, params, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String json) {
                if (json == null) {
                    return;
                }
                try {
                    AlipayResult result = GsonUtils.fromJson(json, AlipayResult.class);
                    // Only the body of AlipayResult is passed on to PayUtils.
                    PayUtils.getInstance(MemberCenterActivity.this).payAli("", result.getBody());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                ToastMaker.showShortToast("获取支付信息失败");
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Only PAY_SUCCESS is handled here; other events go only to the base class.
        switch (event.getCode()) {
            case EventConstant.PAY_SUCCESS:
                initGetInfo();
                break;
        }
    }

    /**
     * 获取用户信息
     */
    private void initGetInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", MMKVUtils.getInt(AppConstant.SPKey.USERID,0));
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_APPUSER, params, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String json) {
                if (json != null) {
                    try {
                        UserLoginBean data = GsonUtils.fromJson(json, UserLoginBean.class);
                        int code = data.getCode();
                        // Any code other than 1 shows the server's result text and leaves the
                        // cache untouched.
                        if (code != 1) {
                            ToastMaker.showShortToast(data.getResult());
                            return;
                        }
                        MMKVUtils.put(AppConstant.SPKey.USERID,data.getUser().getId());//用户id

                        MMKVUtils.put(AppConstant.SPKey.USER_TELE_PHONE,data.getUser().getUserTelephone());//用户账号

                        MMKVUtils.put(AppConstant.SPKey.USER_NUMBER,data.getUser().getUserNumber());//用户唯一标识

                        MMKVUtils.put(AppConstant.SPKey.MY_INV_CODE,data.getUser().getMyInvCode());//邀请码

                        MMKVUtils.put(AppConstant.SPKey.INV_CODE_NUMBER,data.getUser().getInvCodeCount());//邀请码使用次数

                        int vip = data.getUser().getVip();
                        MMKVUtils.put(AppConstant.SPKey.USER_VIP,vip);//0-普通用户 , 1-vip用户
                        if (vip == 1) {//VIP用户隐藏开屏广告和激励广告
                            MMKVUtils.put(AppConstant.SPKey.PLUGINSCREEN,0);
                            MMKVUtils.put(AppConstant.SPKey.MOTIVATIONAL_VIDEO,0);
                        } else if (MMKVUtils.getInt(AppConstant.SPKey.EDITIONGG,0) == 1) {
                            MMKVUtils.put(AppConstant.SPKey.PLUGINSCREEN,1);
                            MMKVUtils.put(AppConstant.SPKey.MOTIVATIONAL_VIDEO,1);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // A failed refresh is ignored, so the cache keeps the pre-payment values.
            @Override
            public void onError(String error) {

            }

            @Override
            public void onFinish() {

            }
        });
    }
}
