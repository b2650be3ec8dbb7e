/*
 * Renders a ranked list of certificate specs; each row shows its rank number and item name and is
 * registered for clicks on item_click.
 */
package com.xm.favorite_id_photo.adpater;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.lib_common.bean.CertificateResultBean;
import com.xm.favorite_id_photo.R;

import java.util.List;

public class HotAdapter extends BaseQuickAdapter<CertificateResultBean, BaseViewHolder> {

    public HotAdapter(int hot_item, List data) {
        super(hot_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CertificateResultBean item) {
        helper.addOnClickListener(R.id.item_click);
        TextView loc = helper.getView(R.id.tv_loc);
        // The rank is the adapter position plus one, so position 0 shows 1.
        loc.setText(String.valueOf((helper.getAdapterPosition()+1)));
        // The first three rows get their own colours; for example position 2 shows 3 in col_e8a.
        // Every later row falls back to text_333, which also resets the colour on recycled rows.
        if (helper.getLayoutPosition()==0){
            loc.setTextColor(mContext.getResources().getColor(R.color.col_b73));
        }else if (helper.getLayoutPosition()==1){
            loc.setTextColor(mContext.getResources().getColor(R.color.col_cf6));
        }else if (helper.getLayoutPosition()==2){
            loc.setTextColor(mContext.getResources().getColor(R.color.col_e8a));
        }else {
            loc.setTextColor(mContext.getResources().getColor(R.color.text_333));
        }
        helper.setText(R.id.tv_name,item.getItemName());
    }
}
