/*
 * Receives the payment result that WeChat delivers by intent and posts it as a MessageEvent on the
 * default EventBus, so any screen registered there hears the outcome. onCreate hands the intent to
 * the IWXAPI, which calls onResp back with this activity as handler, and every path ends in
 * finish().
 */
package com.xm.favorite_id_photo.wxapi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.config.EventConstant;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xm.favorite_id_photo.utils.PayUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调
 * WeChat opens this screen with the pay result. It has no layout: the result becomes
 * PAY_SUCCESS (106) or PAYMENT_FAILURE (107) and the screen closes.
 */
public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    /**
     * Built in onCreate and used only there to dispatch the incoming intent.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API must exist before handleIntent, which uses it to route the intent to onReq or
        // onResp on this handler.
        api = WXAPIFactory.createWXAPI(this, PayUtils.wxAppId);
        // An intent that is not a WeChat message gets no onResp, so the screen closes here.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other command type post nothing, but the screen still closes below.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // errCode 0 is paid; -1 (error) and -2 (cancelled) are not.
            if (resp.errCode == 0) {
                EventBus.getDefault().post(new MessageEvent(EventConstant.PAY_SUCCESS, ""));
            } else {
                EventBus.getDefault().post(new MessageEvent(EventConstant.PAYMENT_FAILURE, ""));
            }
        }
        // Sits outside the type check, so the screen closes whatever the response was.
        finish();
    }
}
