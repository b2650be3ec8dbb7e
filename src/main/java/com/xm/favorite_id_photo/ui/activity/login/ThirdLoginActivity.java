/*
 * Runs the login entry screen, which offers QQ, WeChat and phone login, each blocked until the
 * agreement checkbox is ticked. Social login asks the UMeng share SDK for the user's platform info
 * and posts its uid, name and avatar to APP_WX_LOGIN. A success stores the profile in MMKV, asks
 * the personal centre to refresh and closes this screen. Phone login opens LoginActivity and
 * leaves this screen open until a FINISH_LOGIN event arrives. UMeng is set up in afterViews and
 * again each time the agreement is ticked, and activity results are passed on to UMShareAPI.
 */
package com.xm.favorite_id_photo.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hx.lib_common.BuildConfig;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.config.AppConstant;
import com.hx.lib_common.config.EventConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xm.favorite_id_photo.R;
import com.xm.favorite_id_photo.bean.UserLoginBean;
import com.xm.favorite_id_photo.databinding.ActivityThirdLoginBinding;
import com.xm.favorite_id_photo.ui.activity.agreement.AgreementActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ThirdLoginActivity extends BaseActivity implements View.OnClickListener {
    private ActivityThirdLoginBinding mBinding;
    /**
     * Starts false each time the screen opens, and every login button checks it before doing
     * anything.
     */
    private boolean isAgreementSelected = false;

    public static void startAct(Activity activity) {
        Intent intent = new Intent(activity, ThirdLoginActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected ViewBinding getViewBinding() {
        setTitleBackground(BG_BLACK);
        mBinding = ActivityThirdLoginBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        // The phone login row is shown only when EDITIONGG reads 0, which is also the default when
        // the key is absent; otherwise it keeps the layout's visibility.
        if (MMKVUtils.getInt(AppConstant.SPKey.EDITIONGG, 0) == 0){
            mBinding.loginPhoneLayout.setVisibility(View.VISIBLE);
        }
        mBinding.isAgreeIv.setOnClickListener(this);
        mBinding.loginQq.setOnClickListener(this);
        mBinding.loginWechat.setOnClickListener(this);
        mBinding.loginPhone.setOnClickListener(this);

        initUMeng();
        setAgreement();
    }

    /**
     * Builds its context from the top activity and runs once in afterViews and again on every tick
     * of the agreement box, so it may run several times in one session.
     */
    private void initUMeng() {
        UMConfigure.init(ActivityUtils.getTopActivity(), "YOUR_UMENG_APP_KEY",
                BuildConfig.CHANNEL_ID,
                UMConfigure.DEVICE_TYPE_PHONE,
                "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMShareAPI.get(ActivityUtils.getTopActivity());
        UMShareConfig config = new UMShareConfig();
        // Asks the SDK to run authorization whenever user info is fetched.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(ActivityUtils.getTopActivity()).setShareConfig(config);
    }

    /**
     * The span ranges depend on character positions in this exact string: indexes 7 to 13 cover
     * the first bracketed title and 13 to 19 cover the second, ending at the string's length of
     * 19. Any change to the text means these numbers must change too.
     */
    private void setAgreement() {
        SpannableString spannableString = new SpannableString("我已阅读并同意《用户协议》《隐私协议》");
        ClickableSpan clickable1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Opens the agreement page with its title and the URL constant from HttpApi.
                AgreementActivity.startAct(ActivityUtils.getTopActivity(), "用户协议", HttpApi.USER_AGREEMENT);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.theme_color));
                // Keeps the link coloured like the foreground spans below, but without the default
                // underline.
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickable2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                AgreementActivity.startAct(ActivityUtils.getTopActivity(), "隐私协议", HttpApi.PRIVACY_AGREEMENT);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.theme_color));
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(clickable1, 7, 13, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(clickable2, 13, 19, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // Sets the same theme colour on the same ranges as the clickable spans, so the links look
        // alike whether or not those spans draw.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.theme_color)), 7, 13, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.theme_color)), 13, 19, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mBinding.termsService.setText(spannableString);
        // Without LinkMovementMethod, the TextView does not send taps to the ClickableSpans.
        mBinding.termsService.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_qq:
                if (!isAgreementSelected) {
                    ToastMaker.showLongToast("请先同意用户协议、隐私政策");
                    return;
                }
                // A null launch intent means no launchable app with that package is installed, so
                // no authorization is attempted.
                if (getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq") == null) {
                    ToastMaker.showLongToast("请安装QQ客户端");
                } else {
                    authorization(SHARE_MEDIA.QQ);
                }
                break;
            case R.id.login_wechat:
                if (!isAgreementSelected) {
                    ToastMaker.showLongToast("请先同意用户协议、隐私政策");
                    return;
                }
                if (getPackageManager().getLaunchIntentForPackage("com.tencent.mm") == null) {
                    ToastMaker.showLongToast("请安装微信客户端");
                } else {
                    authorization(SHARE_MEDIA.WEIXIN);
                }
                break;
            case R.id.login_phone:
                if (!isAgreementSelected) {
                    ToastMaker.showLongToast("请先同意用户协议、隐私政策");
                    return;
                }
                // This screen stays open behind the phone login and closes only on FINISH_LOGIN.
                LoginActivity.startAct(this);
                break;
            case R.id.is_agree_iv:
                // Each branch swaps the checkbox image and flips the flag, and only ticking the
                // box runs initUMeng again.
                if (isAgreementSelected) {
                    mBinding.isAgreeIv.setBackground(getResources().getDrawable(R.mipmap.ic_agreement_normal));
                    isAgreementSelected = !isAgreementSelected;
                } else {
                    mBinding.isAgreeIv.setBackground(getResources().getDrawable(R.mipmap.ic_agreement_selected));
                    isAgreementSelected = !isAgreementSelected;
                    initUMeng();
                }
                break;
        }
    }

    /*
     * 登录授权
     */
    private void authorization(SHARE_MEDIA platform) {
        // Both QQ and WeChat come through here, and only onComplete leads on to the server login.
        UMShareAPI.get(this).getPlatformInfo(this, platform, new UMAuthListener() {
            /**
             * @desc 授权开始的回调
             * @param platform 平台名称
             */
            @Override
            public void onStart(SHARE_MEDIA platform) {
                Log.d("", "onStart 授权开始");
            }

            /**
             * @desc 授权成功的回调
             * @param platform 平台名称
             * @param action 行为序号
             * @param data 用户资料返回
             */
            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                Log.d("", "onComplete 授权完成");
                //拿到信息去请求我们自己的服务器，同步信息
                String uid = data.get("uid");
                String name = data.get("name");
                String iconurl = data.get("iconurl");
                Log.e("log", "uid==" + uid + "name==" + name);
                // Used for both platforms, whichever one was authorized.
                wechatLogin(uid, name, iconurl);
            }

            /**
             * @desc 授权失败的回调
             * @param platform 平台名称
             * @param action 行为序号
             * @param t 错误原因
             */
            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                Log.d("", "onError 授权失败");
                ToastUtils.showShort("授权失败");
            }

            /**
             * @desc 授权取消的回调
             * @param platform 平台名称
             * @param action 行为序号
             */
            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                Log.d("", "onCancel 授权取消");
                ToastUtils.showShort("授权取消");
            }
        });
    }

    private void wechatLogin(String uid, String userName, String iconurl) {
        HashMap<String, Object> params = new HashMap<>();
        // Renames the SDK fields to the server's parameter names: uid becomes openid, name becomes
        // nickname and iconurl becomes imgurl.
        params.put("openid", uid);
        params.put("nickname", userName);
        params.put("imgurl", iconurl);
        RxhttpUtil.getInstance().postFrom(HttpApi.APP_WX_LOGIN, params, this,
                new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String result) {
                // There is no null check here, so a null or unparseable result, or a missing user,
                // lands in the catch, where it is only printed and the user sees nothing.
                try {
                    UserLoginBean userBean = GsonUtils.fromJson(result, UserLoginBean.class);
                    if (userBean.getCode() != 1) {
                        ToastMaker.showShortToast(userBean.getResult());
                        return;
                    }
                    MMKVUtils.put(AppConstant.SPKey.USERID, userBean.getUser().getId());
                    MMKVUtils.put(AppConstant.SPKey.USER_TELE_PHONE, userBean.getUser().getUserTelephone());
                    MMKVUtils.put(AppConstant.SPKey.USER_NUMBER, userBean.getUser().getUserNumber());
                    MMKVUtils.put(AppConstant.SPKey.HEAD_PORTRAITS, userBean.getUser().getImgurl());
                    MMKVUtils.put(AppConstant.SPKey.USER_VIP, userBean.getUser().getVip());
                    MMKVUtils.put(AppConstant.SPKey.MY_INV_CODE, userBean.getUser().getMyInvCode());
                    MMKVUtils.put(AppConstant.SPKey.INV_CODE_NUMBER, userBean.getUser().getInvCodeCount());
                    // Posts only the refresh event; the screen closes through its own finish call,
                    // not through FINISH_LOGIN.
                    EventBus.getDefault().post(new MessageEvent(EventConstant.UPDATE_PERSONAL_CENTER, ""));
                    finish();
                } catch (Exception e) {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to the share SDK after the base handling, so the SDK
        // sees what the platform app returns.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // LoginActivity posts FINISH_LOGIN after a successful phone login, which closes this
        // screen as well.
        if (event.getCode() == EventConstant.FINISH_LOGIN){
            ActivityUtils.finishActivity(this);
        }
    }
}
