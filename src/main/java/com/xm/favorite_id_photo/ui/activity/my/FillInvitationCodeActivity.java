/*
 * Lets the user enter another person's invitation code and send it with the stored user id. A
 * submit tap trims the text and posts it at once. The numeric code in the reply picks the toast,
 * and only the success code closes the screen.
 */
package com.xm.favorite_id_photo.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.AppConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.favorite_id_photo.R;
import com.xm.favorite_id_photo.databinding.ActivityFillInvitationCodeBinding;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FillInvitationCodeActivity extends BaseActivity implements View.OnClickListener {

    private ActivityFillInvitationCodeBinding codeBinding;
    private String myInvCode;

    public static void startAct(Activity context) {
        context.startActivity(new Intent(context, FillInvitationCodeActivity.class));
    }

    @Override
    protected ViewBinding getViewBinding() {
        setTitleBackground(BG_BLACK);
        codeBinding = ActivityFillInvitationCodeBinding.inflate(getLayoutInflater());
        return codeBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();

        codeBinding.baseTitle.tvTitle.setText("填写邀请码");
        codeBinding.baseTitle.imgBack.setOnClickListener(this);
        codeBinding.submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.submit:
                // The trimmed code is sent as typed; an empty box is still posted.
                myInvCode = codeBinding.codeEt.getText().toString().trim();
                upUserCodeNumber();
                break;
        }
    }

    private void upUserCodeNumber() {
        Map<String, Object> params = new HashMap<>();
        params.put("myInvCode", myInvCode);
        // Falls back to 0 when no user id is stored.
        params.put("id", MMKVUtils.getInt(AppConstant.SPKey.USERID, 0));
        RxhttpUtil.getInstance().postFrom(HttpApi.UP_USER_CODE_NUMBER, params, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                if (result == null) {
                    return;
                }
                try {
                    // Code mapping: 0 unknown code, 1 accepted (screen closes), 2 the user's own
                    // code, 3 a code was already filled in; any other value shows nothing. A
                    // missing code key throws JSONException, which is printed.
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    switch (code) {
                        case 0:
                            ToastMaker.showShortToast("邀请码不存在");
                            break;
                        case 1:
                            ToastMaker.showShortToast("填写成功");
                            finish();
                            break;
                        case 2:
                            ToastMaker.showShortToast("不能填写自己的邀请码");
                            break;
                        case 3:
                            ToastMaker.showShortToast("你已填写过邀请码");
                            break;

                    }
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
}
