/*
 * Lists size labels as plain strings, each bound to tv_size, which is also the view registered for
 * child clicks.
 */
package com.xm.favorite_id_photo.adpater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xm.favorite_id_photo.R;

import java.util.List;

public class OtherSizesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public OtherSizesAdapter(int other_sizes_item, List data) {
        super(other_sizes_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.tv_size);
        helper.setText(R.id.tv_size,item);
    }
}
