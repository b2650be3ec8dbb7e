/*
 * Renders a list of MineBean rows. Each row shows its name, the leading icon is always hidden, and
 * rows 0 and 1 show their itemContent text where later rows show icon_right instead.
 */
package com.xm.favorite_id_photo.adpater;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.lib_common.bean.MineBean;
import com.xm.favorite_id_photo.R;

import java.util.List;

public class MineAdapter extends BaseQuickAdapter<MineBean, BaseViewHolder> {

    private final List data;

    public MineAdapter(int item, List data) {
        super(item, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineBean item) {
        helper.addOnClickListener(R.id.item_click);
        helper.getView(R.id.icon).setVisibility(View.GONE);
        helper.setText(R.id.tv_item,item.itemName);
        TextView right_tv = helper.getView(R.id.tv_right);
        // Positions 0 and 1 show the text and hide icon_right; positions 2 and up do the reverse.
        // Both views are set every time because rows are recycled.
        if (helper.getAdapterPosition()==0){
            helper.getView(R.id.icon_right).setVisibility(View.GONE);
            right_tv.setVisibility(View.VISIBLE);
            right_tv.setText(item.itemContent);
        }else if (helper.getAdapterPosition()==1){
            helper.getView(R.id.icon_right).setVisibility(View.GONE);
            right_tv.setVisibility(View.VISIBLE);
            right_tv.setText(item.itemContent);
        }else {
            helper.getView(R.id.icon_right).setVisibility(View.VISIBLE);
            right_tv.setVisibility(View.GONE);
        }
    }
}
