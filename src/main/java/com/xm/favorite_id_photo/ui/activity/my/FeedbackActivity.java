/*
 * Lets a user send feedback and see earlier replies. On open it reads the stored user id, wires a
 * character counter to the text box, and fetches replies into a FeedbackAdapter list. Submitting
 * copies the three inputs into fields and validates them in condition(). Only when that returns
 * false does feedback() post them, closing the screen once a non-null response arrives.
 */
package com.xm.favorite_id_photo.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.RegexUtils;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.AppConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.favorite_id_photo.R;
import com.xm.favorite_id_photo.adpater.FeedbackAdapter;
import com.xm.favorite_id_photo.bean.FeedbackBean;
import com.xm.favorite_id_photo.databinding.ActivityFeedbackBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 意见反馈页面
 */
public class FeedbackActivity extends BaseActivity implements View.OnClickListener {

    private ActivityFeedbackBinding feedbackBinding;
    /**
     * Filled from the input boxes on each submit tap, then read by condition() and feedback().
     */
    private String content, phoneNumber, mailbox;
    /**
     * 最大字数
     */
    private int maxLength = 99;
    private FeedbackAdapter mAdapter;
    /**
     * Set when the trimmed text reaches maxLength - 1, so the limit toast fires once each time the
     * text climbs to the limit.
     */
    private boolean isMaxCount;
    /**
     * Stored user id, or -1 when none is saved; sent with both requests.
     */
    private int userId;

    public static void startAct(Activity activity) {
        activity.startActivity(new Intent(activity, FeedbackActivity.class));
    }

    @Override
    protected ViewBinding getViewBinding() {
        setTitleBackground(BG_BLACK);
        feedbackBinding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        return feedbackBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();

        userId = MMKVUtils.getInt(AppConstant.SPKey.USERID, -1);
        feedbackBinding.tvTitle.setText("意见反馈");
        feedbackBinding.returnKey.setOnClickListener(this);
        feedbackBinding.submit.setOnClickListener(this);

        // 设置列表展示
        mAdapter = new FeedbackAdapter(R.layout.item_reply);
        feedbackBinding.mRcy.setLayoutManager(new LinearLayoutManager(this));
        feedbackBinding.mRcy.setAdapter(mAdapter);

        //输入框输入字数
        feedbackBinding.idEditorDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // With maxLength 99: at 98 trimmed characters the flag is set, the next change
                // reaching 99 shows the toast and clears the flag, so further edits at 99 stay
                // silent until the text drops back to 98.
                if (s.toString().trim().length() == maxLength - 1) {
                    isMaxCount = true;
                }
                if (s.toString().trim().length() == maxLength && isMaxCount) {
                    ToastMaker.showShortToast("您最多能输入" + maxLength + "个字");
                    isMaxCount = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Refreshes the counter after every edit.
                setTextCount();
            }
        });


        answer();
    }

    /**
     * Loads replies for this user as a single page of up to 999 entries. The list is replaced only
     * when the code is 1 and at least one entry came back, so an empty result keeps what the
     * adapter already holds.
     */
    private void answer() {
        Map<String, Object> params = new HashMap<>();
        params.put("userid", userId);
        params.put("page", 1);
        params.put("limit", 999);
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_ANSWER, params, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                if (result == null) {
                    return;
                }
                // Any parse failure or missing field is caught and printed, leaving the list
                // unchanged.
                try {
                    FeedbackBean feedbackBean = GsonUtils.fromJson(result, FeedbackBean.class);
                    if (feedbackBean.getCode() == 1){
                        List<FeedbackBean.DatasBean> beans = feedbackBean.getDatas();
                        if (beans.size() > 0){
                            mAdapter.replaceData(beans);
                        }

                    }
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

    /**
     * 设置字数
     */
    private void setTextCount() {
        // The branch tests the counter view's own current text; when that is non-blank the counter
        // shows the untrimmed editor length over maxLength, e.g. 12/99.
        if (TextUtils.isEmpty(feedbackBinding.idEditorDetailFontCount.getText().toString().trim())) {
            feedbackBinding.idEditorDetailFontCount.setText("0" + "/" + maxLength);
        } else {
            feedbackBinding.idEditorDetailFontCount.setText(feedbackBinding.idEditorDetail.getText().toString().length() + "/" + maxLength);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_key:
                finish();
                break;
            case R.id.submit:
                // Inputs are trimmed before validation, so content made only of spaces counts as
                // empty.
                content = feedbackBinding.idEditorDetail.getText().toString().trim();
                phoneNumber = feedbackBinding.mobileEt.getText().toString().trim();
                mailbox = feedbackBinding.mailboxEt.getText().toString().trim();
                if (!condition()){
                    feedback();
                }
                break;
        }
    }

    /**
     * 提交反馈
     */
    private void feedback() {
        Map<String, Object> feedbackMap = new HashMap<>();
        feedbackMap.put("telephone", phoneNumber);
        feedbackMap.put("description", content);
        feedbackMap.put("email", mailbox);
        // versionNumber is always sent as 1, and the user id may be -1 when none was stored.
        feedbackMap.put("userid", userId);
        feedbackMap.put("versionNumber", 1);
        RxhttpUtil.getInstance().postFrom(HttpApi.INSERT_FEEDBACK, feedbackMap, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                // The body is not inspected: any non-null result shows the success toast and
                // closes the screen.
                if (result == null) {
                    return;
                }
                ToastMaker.showShortToast("反馈成功");
                finish();
            }

            @Override
            public void onError(String error) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 验证用户输入是否有无
     */
    private boolean condition() {
        // Returns true on the first failed check, after showing its toast. Order is content, then
        // phone format via isMobileSimple (so an empty phone fails), then a non-empty e-mail whose
        // format is not checked.
        if (TextUtils.isEmpty(content)) {
            ToastMaker.showShortToast("请输入反馈内容");
            return true;
        }
        if (!RegexUtils.isMobileSimple(phoneNumber)){
            ToastMaker.showShortToast("手机号格式错误");
            return true;
        }
        if (TextUtils.isEmpty(mailbox)) {
            ToastMaker.showShortToast("请输入邮箱地址");
            return true;
        }

        return false;
    }
}
