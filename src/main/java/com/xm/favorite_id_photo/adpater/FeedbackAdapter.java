/*
 * Shows one feedback row: the user's question and the service reply, each hidden when its text is
 * null or empty.
 */
package com.xm.favorite_id_photo.adpater;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xm.favorite_id_photo.R;
import com.xm.favorite_id_photo.bean.FeedbackBean;

public class FeedbackAdapter extends BaseQuickAdapter<FeedbackBean.DatasBean, BaseViewHolder> {

    /**
     * No data is passed in here, so rows appear only once data is supplied to the adapter.
     */
    public FeedbackAdapter(int i) {
        super(i);
    }
    @Override
    protected void convert(BaseViewHolder helper, FeedbackBean.DatasBean item) {
        //用户提问的问题
        String description = item.getDescription();
        // Visibility is set in both branches because a recycled row may still show the previous
        // item's bubble.
        if (TextUtils.isEmpty(description)){
            helper.getView(R.id.user_ll).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.user_ll).setVisibility(View.VISIBLE);
            helper.setText(R.id.user,description);
        }
        //后台回复的问题
        String answer = item.getAnswer();
        if (TextUtils.isEmpty(answer)){
            helper.getView(R.id.service_rl).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.service_rl).setVisibility(View.VISIBLE);
            helper.setText(R.id.service,answer);
        }
    }
}
