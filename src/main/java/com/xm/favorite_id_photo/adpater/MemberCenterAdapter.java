/*
 * Lists membership plans with name, current price and struck-through original price, and
 * highlights the plan whose position was passed to setPosition.
 */
package com.xm.favorite_id_photo.adpater;

import android.graphics.Paint;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xm.favorite_id_photo.R;
import com.xm.favorite_id_photo.bean.MemberCenterBean;

import java.util.List;

public class MemberCenterAdapter extends BaseQuickAdapter<MemberCenterBean.DataBean, BaseViewHolder> {

    /**
     * -1 matches no row, so no plan is highlighted until setPosition is called.
     */
    private int position=-1;
    public MemberCenterAdapter(int money_item, List data) {
        super(money_item, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, MemberCenterBean.DataBean it) {
        helper.addOnClickListener(R.id.iten_money);
        helper.setText(R.id.opening_time,it.getSetmealName());//月份数
        helper.setText(R.id.current_price, String.valueOf(it.getSjPrice()));//现价
        // Only the original price gets the ¥ prefix; the current price is shown as the bare
        // number.
        helper.setText(R.id.original_price, "¥"+it.getCkPrice());//原价
        TextView original_price=helper.getView(R.id.original_price);
        // setFlags replaces the paint's whole flag set with the strike-through flag alone.
        original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        RelativeLayout itenMoney = helper.getView(R.id.iten_money);
        if (helper.getLayoutPosition()==position){
            itenMoney.setBackgroundResource(R.drawable.shape_select_pay_select);
        }else{
            itenMoney.setBackgroundResource(R.drawable.shape_bg_pay);
        }
    }
    /**
     * Rebinds every row, so the old highlight is cleared and the new one is drawn.
     */
    public void setPosition(int pos){
        this.position=pos;
        this.notifyDataSetChanged();
    }
}
