/*
 * Lists colour swatches and marks at most one as selected; the host sets the selection through
 * setPosition, which redraws every row.
 */
package com.xm.favorite_id_photo.adpater;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundLinearLayout;
import com.hx.lib_common.bean.ColourBean;
import com.xm.favorite_id_photo.R;

import java.util.List;

public class ColourAdapter extends BaseQuickAdapter<ColourBean, BaseViewHolder> {
    /**
     * Layout position of the selected swatch. -1 matches no row, so nothing is highlighted until
     * setPosition is called.
     */
    private int position=-1;
    public ColourAdapter(int col_item, List data) {
        super(col_item, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, ColourBean item) {
        helper.addOnClickListener(R.id.col_bg);
        RoundLinearLayout rv=helper.getView(R.id.item_col);
        LinearLayout rv2=helper.getView(R.id.item_col2);
        // Type 1 treats col as a colour resource painted on the rounded layout; any other type
        // treats it as a background resource on the plain layout. Each branch hides the other
        // view, since a recycled row may still carry the previous item's state.
        if (item.getType()==1){
            rv.setVisibility(View.VISIBLE);
            rv2.setVisibility(View.GONE);
            rv.getDelegate().setBackgroundColor(mContext.getResources().getColor(item.getCol()));
        }else {
            rv.setVisibility(View.GONE);
            rv2.setVisibility(View.VISIBLE);
            rv2.setBackgroundResource(item.getCol());
        }
        LinearLayout view=helper.getView(R.id.col_bg);
        // The selected row gets the rect_white drawable, and every other row gets plain white.
        if (position==helper.getLayoutPosition()){
             view.setBackgroundResource(R.drawable.rect_white);
        }else {
             view.setBackgroundResource(R.color.white);
        }
    }
    public void setPosition(int pos){
        this.position=pos;
        this.notifyDataSetChanged();
    }
}
