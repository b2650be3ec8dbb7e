/*
 * Shows one category of photo size specifications, chosen by the "type" argument, and opens
 * SpecificationsActivity for the tapped entry. intiView builds the list with the stock sizes.
 * loadData then swaps in the list for the type and appends the same entries to cacheList. The
 * click handler reads name, color, print size and pixel size from cacheList at the tapped adapter
 * position.
 */
package com.xm.favorite_id_photo.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.hx.lib_common.base.BaseFragment;
import com.hx.lib_common.bean.CertificateResultBean;
import com.hx.lib_common.config.AppDataSourse;
import com.xm.favorite_id_photo.R;
import com.xm.favorite_id_photo.adpater.SpecificationAdapter;
import com.xm.favorite_id_photo.databinding.FragPopularSizeBinding;
import com.xm.favorite_id_photo.ui.activity.camera.SpecificationsActivity;

import java.util.ArrayList;
import java.util.List;

public class PopularSizeFragment extends BaseFragment {
    private FragPopularSizeBinding sizeBinding;

    /**
     * type selects the list in loadData: 0 stock, 1 student, 2 exams, 3 ID photo, 4 language, 5
     * other.
     */
    public static PopularSizeFragment createFragment(int type) {
        PopularSizeFragment frag = new PopularSizeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        frag.setArguments(bundle);
        return frag;
    }

    /**
     * Stays 0, the stock list, when no arguments were set.
     */
    private int type;
    /**
     * Read by position on click, so its order must match the adapter's data.
     */
    private List<CertificateResultBean> cacheList = new ArrayList<>();
    private SpecificationAdapter mAdapter;

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return sizeBinding = FragPopularSizeBinding.inflate(inflater);
    }

    @Override
    protected void intiView() {
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        // Stock sizes are shown until loadData replaces them with the list for this type.
        List<CertificateResultBean> certificateList = AppDataSourse.getStockSizeList();
        mAdapter = new SpecificationAdapter(R.layout.item_specification, certificateList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(ActivityUtils.getTopActivity()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        sizeBinding.mRcy.setLayoutManager(mLayoutManager);
        sizeBinding.mRcy.setAdapter(mAdapter);
        // Child clicks are routed with the adapter position, which onChildClick uses to index
        // cacheList.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> onChildClick(position, view));
    }

    void onChildClick(int position, View view) {
        int id = view.getId();
        // Only the item_click view opens the size screen; other child views are ignored.
        if (id == R.id.item_click) {
            if (cacheList == null) return;
            // Every value for the activity comes from the same cacheList entry; high and wide are
            // passed separately from pxHigh and pxWide.
            String name = cacheList.get(position).getItemName();
            int color = cacheList.get(position).getColor();
            int high = cacheList.get(position).getHigh();
            int wide = cacheList.get(position).getWide();
            int pxHigh = cacheList.get(position).getPxHigh();
            int pxWide = cacheList.get(position).getPxWide();
            SpecificationsActivity.startAct(ActivityUtils.getTopActivity(), name, color, high, wide, pxHigh, pxWide);
        }
    }

    @Override
    protected void loadData() {
        // mAdapter is created in intiView; before that there is nothing to fill.
        if (mAdapter == null) return;
        switch (type) {
            case 0:
                // The adapter's data is replaced, while cacheList is only appended to.
                mAdapter.replaceData(AppDataSourse.getStockSizeList());
                cacheList.addAll(AppDataSourse.getStockSizeList());
                break;
            case 1:
                mAdapter.replaceData(AppDataSourse.getStudentClassList());
                cacheList.addAll(AppDataSourse.getStudentClassList());
                break;
            case 2:
                mAdapter.replaceData(AppDataSourse.getExamsList());
                cacheList.addAll(AppDataSourse.getExamsList());
                break;
            case 3:
                mAdapter.replaceData(AppDataSourse.getIDPhotoList());
                cacheList.addAll(AppDataSourse.getIDPhotoList());
                break;
            case 4://语言
                mAdapter.replaceData(AppDataSourse.getLanguageResultList());
                cacheList.addAll(AppDataSourse.getLanguageResultList());
                break;
            case 5://其他
                mAdapter.replaceData(AppDataSourse.getOtherList());
                cacheList.addAll(AppDataSourse.getOtherList());
                break;
        }
    }
}
