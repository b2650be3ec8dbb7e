/*
 * Shows formal-wear images: each item is a drawable resource id set as the background of
 * decorate_iv, which is also registered for child clicks.
 */
package com.xm.favorite_id_photo.adpater;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xm.favorite_id_photo.R;

import java.util.List;

public class FormalWearAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public FormalWearAdapter(int item_formal, List data) {
        super(item_formal, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer it) {
        helper.addOnClickListener(R.id.decorate_iv);
        ImageView imageView=helper.getView(R.id.decorate_iv);
        imageView.setBackgroundResource(it);
    }
}
