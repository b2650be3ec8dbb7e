/*
 * Runs the phone-number login screen: the user types a mobile number, asks for a code, then
 * submits the number to the login endpoint. getVerificationCode keeps the code value from the
 * server in templateParam and the number it went to in codePhone. condition later checks the
 * current input against both, so a normal submit only passes after a code request has succeeded
 * for that same number. A 60-second TimeCount keeps the code button disabled while it counts, and
 * onDestroy cancels it. A successful login stores the user profile in MMKV, posts two EventBus
 * events and closes the screen.
 */
package com.xm.favorite_id_photo.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.RegexUtils;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.config.AppConstant;
import com.hx.lib_common.config.EventConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.favorite_id_photo.R;
import com.xm.favorite_id_photo.bean.UserLoginBean;
import com.xm.favorite_id_photo.databinding.ActivityLoginBinding;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "LoginActivity";
    private ActivityLoginBinding loginBinding;
    private TimeCount time;
    /**
     * Holds the code value taken from the GET_CODE response. It stays 0 until a response parses,
     * and condition reads 0 as meaning no code was received.
     */
    private int templateParam;
    /**
     * Re-read from the input on every click, and both network calls send whatever it holds at that
     * moment.
     */
    private String phone;
    // 验证码发往的手机号
    private String codePhone;

    public static void startAct(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected ViewBinding getViewBinding() {
        loginBinding = ActivityLoginBinding.inflate(getLayoutInflater());
        return loginBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        initLister();
        //验证码倒计时
        time = new TimeCount(60000, 1000);

    }


    public void initLister() {
        loginBinding.getCode.setOnClickListener(this);
        loginBinding.register.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.get_code:
                phone = loginBinding.editPhone.getText().toString().trim();
                // Checked before the timer starts, so a malformed number neither starts the
                // countdown nor sends a request.
                if(!RegexUtils.isMobileSimple(phone)){
                    ToastMaker.showShortToast("手机号格式错误");
                    return;
                }
                // The countdown starts before the request and runs its full minute even when
                // sending fails, because no callback stops it.
                time.start();
                getVerificationCode();
                break;
            case R.id.register:
                phone = loginBinding.editPhone.getText().toString().trim();
                //测试账号，跳过验证码校验
                if (phone.equals("17123456789")
                        && loginBinding.editCode.getText().toString().trim().equals("666666")) {
                    register();
                    return;
                }
                // condition returns true after it has already shown its own toast, so register
                // only runs when every check passes.
                if (condition()) return;
                register();
                break;
        }


    }

    /**
     * Returns true when the submit must be blocked, and the code check runs first. For example,
     * with templateParam 4821 sent to number A, input "4821" with number A passes; if the number
     * is edited to B afterwards, phone no longer equals codePhone and the submit fails.
     */
    private boolean condition() {
        // 未收到验证码时不允许通过校验
        if (templateParam == 0 || !phone.equals(codePhone)
                || !loginBinding.editCode.getText().toString().trim().equals(String.valueOf(templateParam))) {
            ToastMaker.showLongToast("验证码错误");
            return true;
        }
        if(!RegexUtils.isMobileSimple(phone)){
            ToastMaker.showShortToast("手机号格式错误");
            return true;
        }
        return false;
    }

    /**
     * Posts only the phone number. onStart shows the progress view, and onSuccess, onError and
     * onFinish each dismiss it, so it closes on every outcome.
     */
    private void register() {
        HashMap<String,Object> params = new HashMap<>();
        params.put("userTelephone",phone);
        RxhttpUtil.getInstance().postFrom(HttpApi.APP_USER_LOGIN, params, this,
                new RxhttpUtil.RxHttpCallBack() {
                    @Override
                    public void onStart() {
                        showPb();
                    }

                    @Override
                    public void onSuccess(String result) {
                        dismissPb();
                        // A null body ends silently, with no toast and the screen left open.
                        if(result == null){
                            return;
                        }
                        try {
                            UserLoginBean userBean = GsonUtils.fromJson(result, UserLoginBean.class);
                            // Any code other than 1 counts as a rejection, and the server's result
                            // text is shown as it stands.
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

                            EventBus.getDefault().post(new MessageEvent(EventConstant.UPDATE_PERSONAL_CENTER, ""));
                            // ThirdLoginActivity finishes itself when it receives FINISH_LOGIN, so
                            // both login screens close together.
                            EventBus.getDefault().post(new MessageEvent(EventConstant.FINISH_LOGIN, ""));
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastMaker.showShortToast("登录失败");
                        }

                    }

                    @Override
                    public void onError(String error) {
                        dismissPb();
                    }

                    @Override
                    public void onFinish() {
                        dismissPb();
                    }

                });
    }

    /**
     * 获取验证码
     */
    private void getVerificationCode() {
        HashMap<String,Object> params = new HashMap<>();
            // This map is also read in onSuccess to record which number the code went to.
            params.put("phoneNumber", phone);

        RxhttpUtil.getInstance().postFrom(HttpApi.GET_CODE, params, this,
                new RxhttpUtil.RxHttpCallBack() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(String result) {
                        if(result == null){
                            return;
                        }
                        try {
                            JSONObject response = new JSONObject(result);
                            // getInt throws when the key is missing or not an int, so the failure
                            // toast shows and the earlier templateParam and codePhone stay in
                            // place.
                            templateParam = response.getInt("templateParam");
                            // The number is taken from the request map and not from the phone
                            // field, because phone may have been overwritten by a later click
                            // before this response arrives.
                            codePhone = (String) params.get("phoneNumber");
                            ToastMaker.showShortToast("验证码发送成功");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastMaker.showShortToast("验证码发送失败");
                        }
                    }

                    @Override
                    public void onError(String error) {
                        ToastMaker.showShortToast("验证码发送失败");
                    }

                    @Override
                    public void onFinish() {
                    }

                });
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super so that no tick touches the binding after the activity is gone.
        time.cancel();
        super.onDestroy();
    }

    /**
     * A non-static inner class, so each tick writes straight to this activity's loginBinding.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            // 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            loginBinding.getCode.setText("重新获取验证码");
            // Lets the user request a new code once the full 60000 ms have passed.
            loginBinding.getCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            loginBinding.getCode.setClickable(false);
            // Shows whole seconds left, for example 45300 ms remaining becomes "45s", and each
            // tick clears clickability again.
            loginBinding.getCode.setText(millisUntilFinished / 1000 + "s");

        }
    }
}
