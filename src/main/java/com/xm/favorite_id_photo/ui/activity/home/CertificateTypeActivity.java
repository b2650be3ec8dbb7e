/*
 * Shows photo-size categories as tabs, one PopularSizeFragment page for each entry of
 * AppDataSourse.getTypeArray(), and opens on the tab index passed in the launch Intent. The same
 * array gives both the page count and the tab titles, so each title matches the page at its index.
 * The search button opens SearchActivity and the back button finishes the page. An interstitial ad
 * loads in beforeViews when its MMKV flag equals 1.
 */
package com.xm.favorite_id_photo.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.AppConstant;
import com.hx.lib_common.config.AppDataSourse;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.favorite_id_photo.R;
import com.xm.favorite_id_photo.advertising.CSJAdvHelper;
import com.xm.favorite_id_photo.advertising.OnSuccessListener;
import com.xm.favorite_id_photo.databinding.ActivityCertificateTypeBinding;
import com.xm.favorite_id_photo.ui.activity.search.SearchActivity;
import com.xm.favorite_id_photo.ui.fragment.PopularSizeFragment;

public class CertificateTypeActivity extends BaseActivity implements View.OnClickListener {

    private ActivityCertificateTypeBinding mBinding;
    private FragmentListAdapter mAdapter;
    /**
     * Tab index read from the Intent, 0 when absent; setCurrentTab uses it as an index into the
     * type array.
     */
    private int pos;

    public static void startAct(Activity activity, int pos) {
        Intent intent = new Intent(activity, CertificateTypeActivity.class);
        intent.putExtra("pos", pos);
        activity.startActivity(intent);
    }

    @Override
    protected void beforeViews() {
        super.beforeViews();
        pos = getIntent().getIntExtra("pos", 0);
        // The ad request starts before the layout is inflated, with empty callbacks, so its
        // outcome does not affect the tabs.
        load();
    }

    @Override
    protected ViewBinding getViewBinding() {
        mBinding = ActivityCertificateTypeBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        setTitleBackground(BG_BLACK);
        mBinding.baseTitle.tvTitle.setText("其它尺寸");
        mBinding.baseTitle.imgBack.setOnClickListener(this);
        mBinding.search.setOnClickListener(this);

        mAdapter = new FragmentListAdapter(getSupportFragmentManager());
        mBinding.viewPager.setAdapter(mAdapter);
        // The tab layout is linked after the adapter is set, so setCurrentTab(pos) can find that
        // tab.
        mBinding.tabLayout.setViewPager(mBinding.viewPager);
        mBinding.tabLayout.setCurrentTab(pos);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search:
                SearchActivity.startAct(this);
                break;
            case R.id.img_back:
                ActivityUtils.finishActivity(this);
                break;
        }
    }

    private void load() {
        if (MMKVUtils.getInt(AppConstant.SPKey.PLUGINSCREEN,0)==1){
            CSJAdvHelper.loadCSJCPAdv(this, "YOUR_CSJ_INTERSTITIAL_CODE_ID", 0, new OnSuccessListener() {
                @Override
                public void onComplete(int time, int showType, boolean isHaveTime) {

                }

                @Override
                public void onFail(int code) {

                }
            });
        }
    }

    /**
     * Builds one PopularSizeFragment for each category index, taking the count and titles from the
     * same type array.
     */
    class FragmentListAdapter extends FragmentPagerAdapter {

        public FragmentListAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The page position is passed straight to createFragment as the category index.
            return PopularSizeFragment.createFragment(position);
        }

        @Override
        public int getCount() {
            // The array is fetched again on each call, so the count and titles always come from
            // the same source.
            return AppDataSourse.getTypeArray().length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return AppDataSourse.getTypeArray()[position];
        }
    }
}
