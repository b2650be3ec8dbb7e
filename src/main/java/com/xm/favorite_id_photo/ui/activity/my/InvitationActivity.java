/*
 * Shows the user's invitation code and invite count from local storage and builds the rule texts
 * from string resources around the app name. It also fetches, from the server, the numbers for the
 * third rule and the download link. Copy buttons put the link or the code on the clipboard, and
 * the link copy is refused until loadData has set apkurl. An ad load is tried only when the stored
 * screen flag is 1.
 */
package com.xm.favorite_id_photo.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.AppConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.favorite_id_photo.R;
import com.xm.favorite_id_photo.advertising.CSJAdvHelper;
import com.xm.favorite_id_photo.advertising.OnSuccessListener;
import com.xm.favorite_id_photo.databinding.ActivityInvitationBinding;
import com.xm.favorite_id_photo.utils.UIUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InvitationActivity extends BaseActivity implements View.OnClickListener {

    private ActivityInvitationBinding invitationBinding;
    private String invCode;
    /**
     * Null until loadData succeeds; onClick checks it before copying.
     */
    private String apkurl;

    public static void startAct(Activity context) {
        context.startActivity(new Intent(context, InvitationActivity.class));
    }

    @Override
    protected ViewBinding getViewBinding() {
        setTitleBackground(BG_BLACK);
        invitationBinding = ActivityInvitationBinding.inflate(getLayoutInflater());
        return invitationBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        invitationBinding.titleBar.tvTitle.setText("邀请好友");
        // Code and count come from values stored elsewhere in the app, with defaults of an empty
        // code and 0.
        invCode = MMKVUtils.getString(AppConstant.SPKey.MY_INV_CODE, "");
        invitationBinding.invitationCode.setText(invCode);
        int codeNumber = MMKVUtils.getInt(AppConstant.SPKey.INV_CODE_NUMBER, 0);
        invitationBinding.codeNumber.setText(String.valueOf(codeNumber));
        // Each rule line is split across two resources so the app name can sit between them.
        invitationBinding.tvRule1.setText(UIUtils.getString(R.string.rule_1_1 ) + UIUtils.getString(R.string.app_name) + UIUtils.getString(R.string.rule_1_2));
        invitationBinding.tvRule2.setText(UIUtils.getString(R.string.rule_2_1 ) + UIUtils.getString(R.string.app_name) + UIUtils.getString(R.string.rule_2_2));

        invitationBinding.titleBar.imgBack.setOnClickListener(this);
        invitationBinding.copyLink.setOnClickListener(this);
        invitationBinding.copyCode.setOnClickListener(this);

        loadData();
        int plugInScreen = MMKVUtils.getInt(AppConstant.SPKey.PLUGINSCREEN, 0);
        LogUtils.e(plugInScreen);
        if (plugInScreen == 1) {
            loadAdvertisement();
        }
    }

    /**
     * Posts with no parameters. On success it fills the third rule with invCodeNumber and
     * vipNumber, then stores apkurl. A missing key throws JSONException at that step and skips the
     * rest, e.g. a missing apkurl leaves the link unset while rule 3 is already shown.
     */
    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_APPINV_CODE, params, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                if (result == null) {
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject datas = jsonObject.getJSONObject("datas");
                    int invCodeNumber = datas.getInt("invCodeNumber");
                    int vipNumber = datas.getInt("vipNumber");
                    invitationBinding.tvRule3.setText(UIUtils.getString(R.string.rule_3_1) + invCodeNumber + UIUtils.getString(R.string.rule_3_2) + vipNumber + UIUtils.getString(R.string.rule_3_3));
                    apkurl = datas.getString("apkurl");
                    invitationBinding.appUrl.setText(apkurl);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void loadAdvertisement() {
        // Both callbacks are empty, so the outcome of the ad request does not change this screen.
        CSJAdvHelper.loadCSJCPAdv(this, "YOUR_CSJ_AD_CODE_ID", 0, new OnSuccessListener() {
            @Override
            public void onComplete(int time, int showType, boolean isHaveTime) {

            }

            @Override
            public void onFail(int code) {

            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.copy_link:
                // Before the link has loaded there is nothing to copy.
                if (TextUtils.isEmpty(apkurl)) {
                    ToastMaker.showShortToast("暂无地址");
                    break;
                }
                ClipboardUtils.copyText(apkurl);
                ToastMaker.showShortToast("下载地址复制成功");
                break;
            case R.id.copy_code:
                // Copies the stored code as it is, including an empty one when none was saved.
                ClipboardUtils.copyText(invCode);
                ToastMaker.showShortToast("邀请码复制成功");
                break;
        }
    }
}
