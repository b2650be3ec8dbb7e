/*
 * Shows a full-screen membership prompt with no title bar. One action opens the member center page
 * over the top activity, and a close icon dismisses the prompt.
 */
package com.xm.favorite_id_photo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.flyco.roundview.RoundTextView;
import com.xm.favorite_id_photo.R;
import com.xm.favorite_id_photo.ui.activity.my.MemberCenterActivity;

/**
 * desc:   vip dialog
 */
public class VipDialog extends Dialog implements View.OnClickListener{

    public VipDialog(@NonNull Context context) {
        // Delegates to the two-argument constructor with the SystemDialog style and then wires the
        // button listeners. The two-argument constructor on its own inflates the layout but
        // attaches no click handlers.
        this(context,R.style.SystemDialog);
        initView();
    }

    public VipDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // requestWindowFeature has to come before setContentView, because Android refuses the
        // feature request once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_vip);
        changeDialogStyle();
    }

    private void initView() {
        RoundTextView provisioning = findViewById(R.id.provisioning);
        ImageView close = findViewById(R.id.close);
        provisioning.setOnClickListener(this);
        close.setOnClickListener(this);
    }

    private void changeDialogStyle(){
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
        int id = view.getId();
        if (id == R.id.provisioning) {
            // Opens the member center from the current top activity before dismissing the dialog.
            MemberCenterActivity.startAct(ActivityUtils.getTopActivity());
            dismiss();

        } else if (id == R.id.close) {
            dismiss();
        }
    }
}
