/*
 * Shows a titled web page, such as an agreement text. A caller passes the title and URL as intent
 * extras through startAct. beforeViews reads them back before the views exist, and afterViews
 * later puts the title in the header and loads the URL into the web view.
 */
package com.xm.favorite_id_photo.ui.activity.agreement;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.base.BaseActivity;
import com.xm.favorite_id_photo.databinding.ActivityAgreementBinding;

public class AgreementActivity extends BaseActivity {
    private ActivityAgreementBinding agreementBinding;
    private String title;
    private String url;

    /**
     * Both values go under the keys "title" and "url", the same keys beforeViews reads; a missing
     * extra comes back as null.
     */
    public static void startAct(Activity context, String title, String url){
        Intent intent = new Intent(context, AgreementActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void beforeViews() {
        super.beforeViews();
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
    }

    @Override
    protected ViewBinding getViewBinding() {
        agreementBinding = ActivityAgreementBinding.inflate(getLayoutInflater());
        return agreementBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();

        agreementBinding.baseTitle.tvTitle.setText(title);
        agreementBinding.mWebView.loadUrl(url);
        // The header's back arrow only closes this screen.
        agreementBinding.baseTitle.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
