/*
 * Starts a payment with the WeChat or Alipay SDK from an order the server prepared and reports the
 * result through EventBus. payWX checks that WeChat is installed, copies the order into a PayReq
 * and remembers its app id for WXPayEntryActivity; payAli runs the blocking Alipay call on a new
 * thread and posts the outcome back on the main thread. Each PayUtils holds only the activity it
 * was created for.
 */
package com.xm.favorite_id_photo.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.config.EventConstant;
import com.hx.lib_common.utils.ToastMaker;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xm.favorite_id_photo.bean.WXResult;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信 / 支付宝支付
 * Hands an order from the server to the payment SDK. The outcome arrives as a MessageEvent:
 * PAY_SUCCESS (106) or PAYMENT_FAILURE (107). WeChat answers in wxapi.WXPayEntryActivity.
 */
public class PayUtils {

    /**
     * App id of the last WeChat order sent, so WXPayEntryActivity builds its IWXAPI with the same
     * id.
     */
    public static String wxAppId;

    private final Activity activity;

    private PayUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each call binds a new PayUtils to the given activity, so no finished activity is kept.
     */
    public static PayUtils getInstance(Activity activity) {
        return new PayUtils(activity);
    }

    /**
     * 微信支付
     *
     * @param imageLogo not used; the callers pass ""
     * @param result    the prepay order from WXWRAP_PAY
     */
    public void payWX(String imageLogo, WXResult result) {
        String appId = result.getAppid();
        // A new IWXAPI per call, bound to the order's own app id.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
        // Registering the app id with WeChat comes before the install check and sendReq.
        api.registerApp(appId);
        if (!api.isWXAppInstalled()) {
            ToastMaker.showShortToast("未安装微信");
            // A missing app is reported as PAYMENT_FAILURE, so listeners get the same answer as
            // for a failed payment.
            EventBus.getDefault().post(new MessageEvent(EventConstant.PAYMENT_FAILURE, ""));
            return;
        }
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = result.getPartnerid();
        req.prepayId = result.getPrepayid();
        req.packageValue = result.getPackageValue();
        req.nonceStr = result.getNoncestr();
        req.timeStamp = result.getTimestamp();
        req.sign = result.getSign();
        // Stored just before sending, so it is set when WeChat calls back.
        wxAppId = appId;
        api.sendReq(req);
    }

    /**
     * 支付宝支付
     * PayTask blocks until the payment ends, so it runs on its own thread; the toast and the event
     * come back on the main thread.
     *
     * @param imageLogo not used; the callers pass ""
     * @param orderInfo the signed order string from ALI_PAY
     */
    public void payAli(String imageLogo, final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // true asks the SDK to show its loading screen while it works.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                // The status code arrives as a string under resultStatus.
                final String resultStatus = result.get("resultStatus");
                // Back on the main thread because ToastMaker must be called there.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 9000 is the only status that means paid; everything else (cancelled,
                        // failed, network error, pending) counts as not paid.
                        if (TextUtils.equals(resultStatus, "9000")) {
                            ToastMaker.showShortToast("支付成功");
                            EventBus.getDefault().post(new MessageEvent(EventConstant.PAY_SUCCESS, ""));
                        } else {
                            ToastMaker.showShortToast("支付失败");
                            EventBus.getDefault().post(new MessageEvent(EventConstant.PAYMENT_FAILURE, ""));
                        }
                    }
                });
            }
        };
        // Each call starts its own thread.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
