/*
 * Shows a full-screen consent dialog. Its text carries two tappable links that open agreement
 * pages, and its cancel and confirm buttons close the dialog and then report the choice to a
 * caller-supplied listener. The constructor sets the layout, finds the views and builds the linked
 * text, then stretches the window. Callers set both listeners through the setters before the
 * dialog is shown, since onClick calls whichever one matches the tapped button.
 */
package com.xm.favorite_id_photo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.hx.lib_common.config.HttpApi;
import com.xm.favorite_id_photo.R;
import com.xm.favorite_id_photo.ui.activity.agreement.AgreementActivity;

/**
 * desc:   隐私政策dialog
 */
public class PrivacyPolicyDialog extends Dialog implements View.OnClickListener {
    private TextView termsService;
    private TextView tvCacel;
    private TextView tvSure;
    private OnConfirmListener mOnConfirmListener;
    private OnCancelListener mOnCancelListener;

    public PrivacyPolicyDialog(@NonNull Context context) {
        super(context, R.style.SystemDialog);
        // setContentView has to run before initView, because findViewById only finds views once
        // the layout is in place.
        setContentView(R.layout.privacy_policy_dialog);
        initView();
        changeDialogStyle();
    }

    private void initView() {
        termsService = findViewById(R.id.terms_service);
        tvCacel = findViewById(R.id.tv_cacel);
        tvSure = findViewById(R.id.tv_sure);
        tvCacel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        setAgreement();
    }

    private void setAgreement() {
        // The span offsets below count characters of this exact string. 《用户协议》 covers indices 4 to
        // 9 and 《隐私政策》 covers 11 to 16, and the ends 10 and 17 are exclusive. Any change to the
        // sentence means recomputing all four spans.
        SpannableString spannableString = new SpannableString("您可阅读《用户协议》和《隐私政策》了解详细信息，如您同意，请点击“同意”开始接收我们的服务。");
        // Opens the agreement page on whatever activity is on top rather than on the dialog's
        // context. updateDrawState tints the link with the theme color and removes the underline
        // that ClickableSpan draws by default.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                AgreementActivity.startAct(ActivityUtils.getTopActivity(),"用户协议", HttpApi.USER_AGREEMENT);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(getContext(), R.color.theme_color));// 设置文本颜色
                ds.setUnderlineText(false);// 去除下划线
            }
        }, 4, 10, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // The second link opens the agreement page with the title 隐私协议 and the privacy URL
        // constant, and is styled the same way as the first.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                AgreementActivity.startAct(ActivityUtils.getTopActivity(), "隐私协议", HttpApi.PRIVACY_AGREEMENT);

            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(getContext(), R.color.theme_color));// 设置文本颜色
                ds.setUnderlineText(false);// 去除下划线
            }
        }, 11, 17, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Adds a separate theme-color ForegroundColorSpan over each of the same two ranges.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.theme_color)), 4, 10, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.theme_color)), 11, 17, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        termsService.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, and
        // the links would not respond.
        termsService.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Stretches the window to fill the screen and centres it. It runs after setContentView and
     * leaves the window unchanged if the window or its attributes are null.
     */
    private void changeDialogStyle() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.gravity = Gravity.CENTER;
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Both buttons dismiss first and then notify, so the listener runs while the dialog is
        // already closing. Clicks from any other id are ignored.
        int id = view.getId();
        if (id == R.id.tv_cacel) {
            dismiss();
            mOnCancelListener.cancel();
        } else if (id == R.id.tv_sure) {
            dismiss();
            mOnConfirmListener.confirm();
        }
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.mOnConfirmListener = onConfirmListener;
    }

    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.mOnCancelListener = onCancelListener;
    }

    public interface OnConfirmListener {
        void confirm();
    }
    public interface OnCancelListener {
        void cancel();
    }
}
