/*
 * Wraps an Android Dialog into a reusable prompt with a title, a message and two buttons. The
 * constructor builds the dialog from dialog_custom with the SystemDialog style and keeps the title
 * and message views; the chainable setters fill them and store the callback, and show displays it.
 * Both buttons report to this object's onClick, which picks the callback by view id and then
 * dismisses the dialog.
 */
package com.hx.lib_common;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

/**
 * 通用提示框:标题、内容、左"取消"右"确定"
 */
public class DialogCustom implements View.OnClickListener {
    private final Dialog mDialog;
    private final TextView tvTitle;
    private final TextView tvMsg;
    private ActionLister mActionLister;

    public DialogCustom(Context context) {
        mDialog = new Dialog(context, R.style.SystemDialog);
        // requestWindowFeature has to come before setContentView.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_custom);
        tvTitle = mDialog.findViewById(R.id.dialog_title);
        tvMsg = mDialog.findViewById(R.id.dialog_msg);
        // One listener serves both buttons; onClick tells them apart by view id.
        mDialog.findViewById(R.id.dialog_left).setOnClickListener(this);
        mDialog.findViewById(R.id.dialog_right).setOnClickListener(this);
    }

    /**
     * 标题,不设置则不显示
     */
    public DialogCustom setTitle(String title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public DialogCustom setMsg(String msg) {
        tvMsg.setText(msg);
        return this;
    }

    /**
     * The listener gets the dialog on either button; the dialog closes itself after that.
     * The listener has to be set before the user taps.
     */
    public DialogCustom setActionLister(ActionLister actionLister) {
        this.mActionLister = actionLister;
        return this;
    }

    public void show() {
        mDialog.show();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // A click from any other view calls neither callback but still dismisses the dialog.
        if (id == R.id.dialog_left) {
            mActionLister.onLeftClick(mDialog);
        } else if (id == R.id.dialog_right) {
            mActionLister.onRightClick(mDialog);
        }
        mDialog.dismiss();
    }

    public interface ActionLister {
        void onLeftClick(Dialog dialog);

        void onRightClick(Dialog dialog);
    }
}
