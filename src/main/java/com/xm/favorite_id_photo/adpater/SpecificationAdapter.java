/*
 * Lists certificate specifications by name and size, with clicks registered on item_click.
 */
package com.xm.favorite_id_photo.adpater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.lib_common.bean.CertificateResultBean;
import com.xm.favorite_id_photo.R;

import java.util.List;

public class SpecificationAdapter extends BaseQuickAdapter<CertificateResultBean, BaseViewHolder> {
    public SpecificationAdapter(int itemPhoto, List data) {
        super(itemPhoto, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CertificateResultBean item) {
        helper.addOnClickListener(R.id.item_click);
        helper.setText(R.id.item_name,item.itemName);
        // Formats the size as wide, "x", high, then "mm"; for example wide 33 and high 48 gives
        // 33x48mm.
        helper.setText(R.id.item_size,item.wide+"x"+item.high+"mm");
    }
}
