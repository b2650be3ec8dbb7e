/*
 * Lists the certificate specifications from AppDataSourse and narrows them to those whose itemName
 * contains the typed text, updating on every edit and on the search button. The result list
 * mirrors the rows the adapter shows, so a tap's position can be used to read that row's name,
 * color and sizes and pass them to SpecificationsActivity. Before the views are built, an ad is
 * loaded only when the PLUGINSCREEN switch is 1. The screen closes itself on a CLOSE_CAMERA_PAGE
 * event.
 */
package com.xm.favorite_id_photo.ui.activity.search;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.bean.CertificateResultBean;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.config.AppConstant;
import com.hx.lib_common.config.AppDataSourse;
import com.hx.lib_common.config.EventConstant;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.favorite_id_photo.R;
import com.xm.favorite_id_photo.adpater.SearchAdapter;
import com.xm.favorite_id_photo.advertising.CSJAdvHelper;
import com.xm.favorite_id_photo.advertising.OnSuccessListener;
import com.xm.favorite_id_photo.databinding.ActivitySearchBinding;
import com.xm.favorite_id_photo.ui.activity.camera.SpecificationsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * 搜索
 */
public class SearchActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySearchBinding searchBinding;
    /**
     * Mirrors the rows the adapter shows; onChildClick indexes it by adapter position, so each
     * update has to clear it and refill it with the same rows.
     */
    private List<CertificateResultBean> result = new ArrayList<>();
    private SearchAdapter mAdapter;
    private String itemName;
    /**
     * These fields only carry the tapped row's values to SpecificationsActivity.
     */
    private int color, high, wide, pxHigh, pxWide;


    public static void startAct(Activity act) {
        act.startActivity(new Intent(act, SearchActivity.class));
    }

    @Override
    protected ViewBinding getViewBinding() {
        setTitleBackground(BG_BLACK);
        return searchBinding = ActivitySearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void beforeViews() {
        super.beforeViews();
        // The ad check runs in beforeViews, ahead of any view setup.
        load();
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        searchBinding.close.setOnClickListener(this);
        searchBinding.searchTv.setOnClickListener(this);
        // At first both result and the adapter hold the full list.
        result.addAll(AppDataSourse.getSearchResultList());
        mAdapter = new SearchAdapter(R.layout.item_search, AppDataSourse.getSearchResultList());
        searchBinding.mRcy.setAdapter(mAdapter);
        searchBinding.mRcy.setLayoutManager(new LinearLayoutManager(this));

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> onChildClick(position, view));

        searchBinding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // searchResult only appends to result, so it is cleared first to keep it equal to
                // the shown rows.
                if (result != null) {
                    result.clear();
                }
                searchResult(s.toString());
            }
        });
    }

    private void load() {
        // PLUGINSCREEN is set to 0 for VIP users when the member center refreshes the user, so
        // they skip this load; failures and completion are ignored.
        if (MMKVUtils.getInt(AppConstant.SPKey.PLUGINSCREEN,0) == 1) {//开关默认：0-关闭，1-开启
            CSJAdvHelper.loadCSJCPAdv(this, "YOUR_CSJ_AD_SLOT_ID", 0, new OnSuccessListener() {
                @Override
                public void onFail(int code) {

                }

                @Override
                public void onComplete(int time, int showType, boolean isHaveTime) {

                }
            });
        }
    }

    void onChildClick(int position, View view) {
        switch (view.getId()) {
            case R.id.item_click:
                // Read from result rather than the source list, so the tap matches the filtered
                // row shown.
                itemName = result.get(position).getItemName();
                color = result.get(position).getColor();
                high = result.get(position).getHigh();
                wide = result.get(position).getWide();
                pxHigh = result.get(position).getPxHigh();
                pxWide = result.get(position).getPxWide();
                SpecificationsActivity.startAct(this, itemName, color, high, wide, pxHigh, pxWide);
                break;
        }
    }

    public void searchResult(String content) {
        // Empty text restores the full list.
        if (TextUtils.isEmpty(content)) {
            result.addAll(AppDataSourse.getSearchResultList());
            mAdapter.replaceData(AppDataSourse.getSearchResultList());
        } else {
            // The match is a plain contains on itemName, e.g. typing "护照" keeps only items whose
            // name includes it, and a typed space counts as text to match.
            List<CertificateResultBean> filterList = AppDataSourse.getSearchResultList().stream().filter(new Predicate<CertificateResultBean>() {
                @Override
                public boolean test(CertificateResultBean obj) {
                    String title = obj.itemName;
                    return title.contains(content);
                }
            }).collect(Collectors.toList());
            result.addAll(filterList);
            mAdapter.replaceData(filterList);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.search_tv:
                // Trimmed here, so a search of only spaces becomes empty and shows the full list.
                String search = searchBinding.searchEt.getText().toString().trim();
                result.clear();
                searchResult(search);
                break;
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        switch (event.getCode()) {
            // Leaves this screen when that event is posted.
            case EventConstant.CLOSE_CAMERA_PAGE:
                finish();
                break;
        }
    }
}
