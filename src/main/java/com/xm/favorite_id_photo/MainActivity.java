/*
 * Hosts the three bottom tabs in one container and switches them by hiding and showing. The
 * binding is inflated in getViewBinding, the tabs and listeners are set up in afterViews, and
 * onCheckedChanged maps each radio button to its fragment. Taps on the camera button first check
 * the stored user id and send users without one to login. The Baidu token request starts once the
 * screen is built.
 */
package com.xm.favorite_id_photo;

import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.AppConstant;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.favorite_id_photo.baidu.AuthService;
import com.xm.favorite_id_photo.databinding.ActivityMainBinding;
import com.xm.favorite_id_photo.ui.activity.home.CertificateTypeActivity;
import com.xm.favorite_id_photo.ui.activity.login.ThirdLoginActivity;
import com.xm.favorite_id_photo.ui.fragment.HomeFragment;
import com.xm.favorite_id_photo.ui.fragment.MineFragment;
import com.xm.favorite_id_photo.ui.fragment.OrderFragment;

/**
 * Main screen: the bottom bar switches between the home, photos and mine tabs, and the camera
 * button opens the size list.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    private ActivityMainBinding mainBinding;
    private HomeFragment homeFragment;
    private OrderFragment orderFragment;
    private MineFragment mineFragment;

    @Override
    protected ViewBinding getViewBinding() {
        // Called here because BaseActivity runs getViewBinding inside onCreate, before the page is
        // shown.
        setTitleBackground(BG_BLACK);
        // Kept in a field so afterViews can reach the radio group and the camera button.
        mainBinding = ActivityMainBinding.inflate(getLayoutInflater());
        return mainBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        // All three tabs are added once and only shown or hidden, so the hidden ones stay
        // registered for their events (REFRESH_ORDER, UPDATE_PERSONAL_CENTER and
        // LOG_OUT_SUCCESS reload the photos, UPDATE_PERSONAL_CENTER and PAY_SUCCESS refresh mine).
        homeFragment = HomeFragment.createFragment();
        orderFragment = OrderFragment.createFragment();
        mineFragment = MineFragment.createFragment();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, homeFragment)
                .add(R.id.container, orderFragment)
                .add(R.id.container, mineFragment)
                .hide(orderFragment)
                .hide(mineFragment)
                .commit();

        mainBinding.rg.setOnCheckedChangeListener(this);
        // The listener is set first, so this check runs onCheckedChanged, which shows the home
        // tab.
        mainBinding.rb1.setChecked(true);
        // camera is the only view given this listener here.
        mainBinding.camera.setOnClickListener(this);

        // 获取百度人像分割的 token; AuthService stores it as "access_token".
        AuthService.getAuth(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id leaves the current tab as it is.
        switch (checkedId) {
            case R.id.rb_1:
                showFragment(homeFragment);
                break;
            case R.id.rb_2:
                showFragment(orderFragment);
                break;
            case R.id.rb_3:
                showFragment(mineFragment);
                break;
        }
    }

    private void showFragment(Fragment fragment) {
        // All three are hidden before one is shown, so the result doesn't depend on which tab was
        // visible.
        getSupportFragmentManager().beginTransaction()
                .hide(homeFragment)
                .hide(orderFragment)
                .hide(mineFragment)
                .show(fragment)
                .commit();
    }

    @Override
    public void onClick(View view) {
        // Same rule as the home shortcuts: a missing user_id reads as -1 and asks for login.
        int userId = MMKVUtils.getInt(AppConstant.SPKey.USERID, -1);
        // A logged-out tap opens login and never reaches the size list.
        if (userId < 0) {
            ThirdLoginActivity.startAct(this);
            return;
        }
        if (view.getId() == R.id.camera) {
            // Index 0 opens the size list at its first tab.
            CertificateTypeActivity.startAct(this, 0);
        }
    }
}
