/*
 * Lists certificate-spec search results by name and size, with clicks registered on item_click.
 */
package com.xm.favorite_id_photo.adpater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.lib_common.bean.CertificateResultBean;
import com.xm.favorite_id_photo.R;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<CertificateResultBean, BaseViewHolder> {
    public SearchAdapter(int item_search, List data) {
        super(item_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CertificateResultBean item) {
        helper.addOnClickListener(R.id.item_click);
        helper.setText(R.id.itemName,item.itemName);
        // The size reads wide by high in millimetres; for example wide 35 and high 49 gives
        // 35x49mm.
        helper.setText(R.id.size,item.wide+"x"+item.high+"mm");
    }
}
