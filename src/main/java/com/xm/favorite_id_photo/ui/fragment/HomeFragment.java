/*
 * Builds the home screen from two two-column grids and four shortcut views, and starts a spec or
 * size screen for each choice. The first grid holds preset hot photo specs and the second holds
 * size names; both lists come from AppDataSourse. Shortcut and size-item clicks first read the
 * stored user ID and send the user to login when it is negative. Hot-item clicks skip that check.
 * They pass the chosen spec's name, color, heights and widths straight to SpecificationsActivity.
 */
package com.xm.favorite_id_photo.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hx.lib_common.base.BaseFragment;
import com.hx.lib_common.bean.CertificateResultBean;
import com.hx.lib_common.config.AppConstant;
import com.hx.lib_common.config.AppDataSourse;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.favorite_id_photo.R;
import com.xm.favorite_id_photo.adpater.HotAdapter;
import com.xm.favorite_id_photo.adpater.OtherSizesAdapter;
import com.xm.favorite_id_photo.databinding.HomeFragmentBinding;
import com.xm.favorite_id_photo.ui.activity.camera.SpecificationsActivity;
import com.xm.favorite_id_photo.ui.activity.home.CertificateTypeActivity;
import com.xm.favorite_id_photo.ui.activity.login.ThirdLoginActivity;

import java.util.List;

public class HomeFragment extends BaseFragment implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Set by getViewBinding, so intiView and initLister must run after it.
     */
    private HomeFragmentBinding homeBinding;
    public static HomeFragment createFragment() {
        return new HomeFragment();
    }
    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        homeBinding = HomeFragmentBinding.inflate(inflater);
        return homeBinding;
    }

    @Override
    protected void intiView() {
        initLister();
        List<CertificateResultBean> homeHotList = AppDataSourse.getHomeHotList();
        HotAdapter hotAdapter = new HotAdapter(R.layout.item_hot, homeHotList);
        homeBinding.hotRcy.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        homeBinding.hotRcy.setAdapter(hotAdapter);
        // Child clicks in the hot grid reach onItemChildClick on this fragment with the item's
        // position.
        hotAdapter.setOnItemChildClickListener(this);


        List<String> homeType = AppDataSourse.getHomeType();
        OtherSizesAdapter otherSizesAdapter = new OtherSizesAdapter(R.layout.item_other_sizes, homeType);
        homeBinding.otherSizesRcy.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        homeBinding.otherSizesRcy.setAdapter(otherSizesAdapter);
        // Size-item clicks go through this lambda to onChildClick, which forwards the position i
        // as the index CertificateTypeActivity opens on.
        otherSizesAdapter.setOnItemChildClickListener((adapter, view, i) -> onChildClick(i, view));
    }

    @Override
    protected void loadData() {

    }

    private void initLister(){
        homeBinding.evenMore.setOnClickListener(this);
        homeBinding.oneInchPhotos.setOnClickListener(this);
        homeBinding.twoInchPhoto.setOnClickListener(this);
        homeBinding.resumeAccording.setOnClickListener(this);


    }
    void onChildClick(int i, View view) {
        // The default of -1 applies when no ID is stored, and any negative ID sends the user to
        // login; an ID of 0 passes.
        int userId = MMKVUtils.getInt(AppConstant.SPKey.USERID,-1);
        if(userId<0){
            ThirdLoginActivity.startAct(ActivityUtils.getTopActivity());
            return;
        }
        // Only taps on the tv_size child open the type list; other children of the item are
        // ignored.
        if(view.getId() == R.id.tv_size){
            CertificateTypeActivity.startAct(ActivityUtils.getTopActivity(),i);
        }
    }

    @Override
    public void onClick(View view) {
        int userId = MMKVUtils.getInt(AppConstant.SPKey.USERID,-1);
        if(userId<0){
            ThirdLoginActivity.startAct(ActivityUtils.getTopActivity());
            return;
        }
        switch (view.getId()) {
            case R.id.even_more://查看全部规格
                // Index 0 is passed in the same slot where onChildClick passes a tapped item's
                // position.
                CertificateTypeActivity.startAct(ActivityUtils.getTopActivity(),0);
                break;
            case R.id.one_inch_photos://一寸照片：2.5cmx3.5cm
                // The arguments follow onItemChildClick's order of name, color, high, wide,
                // pxHigh, pxWide. Here that is color 0, high 35, wide 25, and a 413-pixel-high by
                // 295-pixel-wide target.
                SpecificationsActivity.startAct(ActivityUtils.getTopActivity(), "一寸",0,35,25,413,295);
                break;
            case R.id.two_inch_photo://二寸照片：3.5cm x 4.9cm
                SpecificationsActivity.startAct(ActivityUtils.getTopActivity(), "二寸",0,49,35,579,413);
                break;
            case R.id.resume_according://简历照片：2.5cmx3.5cm
                SpecificationsActivity.startAct(ActivityUtils.getTopActivity(), "简历照",0,35,25,413,295);
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        // The spec is read again from getHomeHotList() at position i, so the list must match the
        // one the adapter was built from; an index past its end throws IndexOutOfBoundsException.
        String itemName = AppDataSourse.getHomeHotList().get(i).getItemName();
        int color = AppDataSourse.getHomeHotList().get(i).getColor();
        int high = AppDataSourse.getHomeHotList().get(i).getHigh();
        int wide = AppDataSourse.getHomeHotList().get(i).getWide();
        int pxHigh = AppDataSourse.getHomeHotList().get(i).getPxHigh();
        int pxWide = AppDataSourse.getHomeHotList().get(i).getPxWide();
        switch (view.getId()) {
            // Only the item_click child starts the spec screen.
            case R.id.item_click:
                SpecificationsActivity.startAct(ActivityUtils.getTopActivity(),itemName,color,high,wide,pxHigh,pxWide);
                break;
        }
    }
}
