/*
 * Shows the app's about screen: title, version name from VersionsUtils, app name and current cache
 * size. Taps on the back button, the two agreement rows and the cache row all go through one
 * onClick switch. Agreement rows open AgreementActivity with a title and an HttpApi address, and
 * the cache row asks for confirmation before clearing and re-reading the size.
 */
package com.xm.favorite_id_photo.ui.activity.my;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.DialogCustom;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.utils.CleanDataUtils;
import com.hx.lib_common.utils.VersionsUtils;
import com.xm.favorite_id_photo.R;
import com.xm.favorite_id_photo.databinding.ActivityAboutBinding;
import com.xm.favorite_id_photo.ui.activity.agreement.AgreementActivity;

public class AboutActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAboutBinding aboutBinding;

    /**
     * Starts the screen from any Activity with no extras, so the screen needs nothing from its
     * caller.
     */
    public static void startAct(Activity mContext) {
        mContext.startActivity(new Intent(mContext, AboutActivity.class));
    }

    @Override
    protected ViewBinding getViewBinding() {
        // Sets the black title style, then inflates and keeps the binding in aboutBinding;
        // afterViews and onClick both read that field, so this must have run before them.
        setTitleBackground(BG_BLACK);
        aboutBinding = ActivityAboutBinding.inflate(getLayoutInflater());
        return aboutBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();

        initLister();
        aboutBinding.title.tvTitle.setText("关于我们");
        aboutBinding.tvVersion.setText("版本号：" + VersionsUtils.getVersionName(this));
        aboutBinding.appName.setText(R.string.app_name);
        // A failure while measuring the cache is caught and printed, leaving the label at its
        // layout text instead of stopping setup.
        try {
            aboutBinding.cacheTv.setText(CleanDataUtils.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initLister() {
        // Registers this activity as the listener on five views; onClick dispatches on the view
        // id.
        aboutBinding.title.imgBack.setOnClickListener(this);
        aboutBinding.userAgreement.setOnClickListener(this);
        aboutBinding.privacyAgreement.setOnClickListener(this);
        aboutBinding.checkForUpdates.setOnClickListener(this);
        aboutBinding.clearCacheRl.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.user_agreement:
                AgreementActivity.startAct(this, "用户协议", HttpApi.USER_AGREEMENT);
                break;
            case R.id.privacy_agreement:
                AgreementActivity.startAct(this, "隐私协议", HttpApi.PRIVACY_AGREEMENT);
                break;
            case R.id.clear_cache_rl:
                // The left button only closes the dialog; the right one deletes cached data and
                // then recomputes the size, so the label shows what remains.
                new DialogCustom(this)
                        .setMsg("确认清理吗？")
                        .setActionLister(new DialogCustom.ActionLister() {
                            @Override
                            public void onLeftClick(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onRightClick(Dialog dialog) {
                                try {
                                    CleanDataUtils.clearAllCache(AboutActivity.this);
                                    aboutBinding.cacheTv.setText(CleanDataUtils.getTotalCacheSize(AboutActivity.this));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        })
                        .show();
                break;
            default:
                break;
        }
    }

}
