/*
 * Runs the launch screen. On first launch it shows a privacy dialog and goes on only after
 * consent; on later launches it goes on at once. Going on means starting the image and ad SDKs,
 * asking the server which ad types are switched on, and fetching the stored user's profile. Both
 * replies write to the same key-value store, and both may set the interstitial and reward-video
 * switches, so whichever reply is handled last decides them. Leaving for MainActivity hangs on the
 * switch reply and the splash ads, not on the profile reply.
 */
package com.xm.favorite_id_photo;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.hx.lib_common.config.AppConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.VersionsUtils;
import com.xm.favorite_id_photo.advertising.CSJAdvHelper;
import com.xm.favorite_id_photo.advertising.CsjAdvManager;
import com.xm.favorite_id_photo.advertising.OnSuccessListener;
import com.xm.favorite_id_photo.bean.AdvertisingBean;
import com.xm.favorite_id_photo.bean.UserLoginBean;
import com.xm.favorite_id_photo.dialog.PrivacyPolicyDialog;

import java.util.HashMap;

import org.lasque.tusdk.core.TuSdk;

public class SplashActivity extends AppCompatActivity {
    private static final String TAG = "SplashActivity";
    private FrameLayout mSplashContainer;
    private LinearLayout mSplashHalfSizeLayout;
    private FrameLayout mSplashSplashContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        setContentView(R.layout.activity_splash);
        initView();
    }

    private void initView() {
        mSplashContainer = findViewById(R.id.splash_container);
        mSplashHalfSizeLayout = findViewById(R.id.splash_half_size_layout);
        mSplashSplashContainer = findViewById(R.id.splash_container_half_size);
        // isFirst defaults to true, so a fresh install with nothing stored shows the dialog.
        // Declining finishes the activity without storing anything, so the dialog appears again
        // next launch; only confirming stores false.
        if (MMKVUtils.getBoolean("isFirst", true)) {
            PrivacyPolicyDialog privacyPolicyDialog = new PrivacyPolicyDialog(this);
            privacyPolicyDialog.show();
            privacyPolicyDialog.setOnCancelListener(new PrivacyPolicyDialog.OnCancelListener() {
                @Override
                public void cancel() {
                    finish();
                }
            });
            privacyPolicyDialog.setOnConfirmListener(new PrivacyPolicyDialog.OnConfirmListener() {
                @Override
                public void confirm() {
                    // The flag is written before setup starts, so later launches skip the dialog
                    // and take the else branch.
                    MMKVUtils.put("isFirst",false);
                    initData();
                    initGetInfo();
                }
            });
        } else {
            initData();
            initGetInfo();
        }
    }

    private void initData() {
        // Both SDKs are started here rather than in onCreate, so on first launch nothing starts
        // before the user accepts the privacy dialog.
        TuSdk.setResourcePackageClazz(R.class);
        TuSdk.enableDebugLog(true);
        TuSdk.init(getApplicationContext(), "YOUR_TUSDK_APP_KEY");
        CsjAdvManager.init(this);
        HashMap<String, Object> objectHashMap = new HashMap<>();
        // The app's version code is sent as editionNumber, so the reply can differ from one build
        // to another.
        objectHashMap.put("editionNumber", VersionsUtils.getVersionCode(this));
        RxhttpUtil.getInstance().postFrom(HttpApi.WHETHER_OPEN, objectHashMap, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onSuccess(String t) {
                if (t == null) return;
                try {
                    AdvertisingBean bean = GsonUtils.fromJson(t, AdvertisingBean.class);
                    // Any code other than 1 means no ads: the app moves on and every stored switch
                    // is reset to 0, so values stored on an earlier launch are not reused.
                    if (1 != bean.getCode()) {
                        showNext();
                        CloseAD(0, 0, 0, 0, 0, 0, 0, 0, 0,0);
                        return;
                    }
                    // openScreen 1 hands navigation to the splash-ad chain, which calls showNext
                    // itself; any other value moves on at once. The switches below are written in
                    // both cases.
                    if (1 == bean.getOpenScreen()) {
                        loadSplashAd();
                    } else {
                        showNext();
                    }
                    // Server values are kept only when editiongg is 1. Otherwise every switch is
                    // zeroed, so editiongg acts as a master switch. A VIP user stored by the
                    // profile reply keeps plugInScreen and motivationalvideo at 0.
                    if (bean.getEditiongg() == 1) {
                        boolean vip = MMKVUtils.getInt(AppConstant.SPKey.USER_VIP, 0) == 1;
                        CloseAD(bean.getEditiongg(), bean.getEditionff(), bean.getInformationFlow(), bean.getBanner(), bean.getOpenScreen(), vip ? 0 : bean.getPlugInScreen(), vip ? 0 : bean.getMotivationalvideo(), bean.getFullScreenVideo(),bean.getDrawInformationFlow(),bean.getNewPlugInAds());
                    } else {
                        CloseAD(0, 0, 0, 0, 0, 0, 0, 0, 0,0);
                    }
                } catch (Exception e) {
                    // If parsing throws, the app still moves on, but CloseAD is skipped, so the
                    // switch keys keep whatever an earlier launch stored.
                    e.printStackTrace();
                    showNext();
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onError(String e) {
                // A failed request also moves on and leaves the stored switches untouched.
                showNext();
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Writes each of the ten ad switches under its own AppConstant key, overwriting the previous
     * value. The ints are positional, so callers must keep this order; for example CloseAD(1, 0,
     * 0, 0, 0, 0, 0, 0, 0, 0) turns on editiongg and nothing else.
     */
    private void CloseAD(int editiongg, int editionff, int informationFlow, int banner, int openScreen, int plugInScreen, int motivationalvideo, int fullVideo,int drawInformationFlow,int newPlugInAds) {
        MMKVUtils.put(AppConstant.SPKey.EDITIONGG, editiongg);
        MMKVUtils.put(AppConstant.SPKey.EDITIONFF, editionff);
        MMKVUtils.put(AppConstant.SPKey.INFORMATION_FLOW, informationFlow);//信息流
        MMKVUtils.put(AppConstant.SPKey.BANNER, banner);//Banner
        MMKVUtils.put(AppConstant.SPKey.OPEN_SCREEN, openScreen);//开屏
        MMKVUtils.put(AppConstant.SPKey.PLUGINSCREEN, plugInScreen);//插屏
        MMKVUtils.put(AppConstant.SPKey.MOTIVATIONAL_VIDEO, motivationalvideo);//激励视频
        MMKVUtils.put(AppConstant.SPKey.FULLSCREEN_VIDEO, fullVideo);//全屏视频
        MMKVUtils.put(AppConstant.SPKey.DRAW_INFORMATION_FLOW, drawInformationFlow);//视频信息流
        MMKVUtils.put(AppConstant.SPKey.NEW_PLUGIN_ADS, newPlugInAds);//新插屏广告
    }

    private void initGetInfo() {
        HashMap<String, Object> objectHashMap = new HashMap<>();
        // USERID defaults to 0 when no user has been stored, and the request is sent anyway.
        objectHashMap.put("id", MMKVUtils.getInt(AppConstant.SPKey.USERID, 0));
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_APPUSER, objectHashMap, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onSuccess(String t) {
                if (t == null) return;
                try {
                    UserLoginBean bean = GsonUtils.fromJson(t, UserLoginBean.class);
                    // Any code other than 1 leaves all stored user fields and switches as they
                    // were.
                    if (bean.getCode() != 1) return;
                    MMKVUtils.put(AppConstant.SPKey.USERID, bean.getUser().getId());
                    MMKVUtils.put(AppConstant.SPKey.USER_TELE_PHONE, bean.getUser().getUserTelephone());
                    MMKVUtils.put(AppConstant.SPKey.USER_NUMBER, bean.getUser().getUserNumber());
                    // A non-VIP gets the interstitial and reward-video switches forced to 1 when
                    // the stored EDITIONGG is 1, whatever the server sent for those two; with
                    // EDITIONGG 0 they stay as stored. A VIP gets both set to 0.
                    if (bean.getUser().getVip() != 1) {
                        MMKVUtils.put(AppConstant.SPKey.USER_VIP, 0);
                        if (MMKVUtils.getInt(AppConstant.SPKey.EDITIONGG, 0) == 1) {
                            MMKVUtils.put(AppConstant.SPKey.PLUGINSCREEN, 1);
                            MMKVUtils.put(AppConstant.SPKey.MOTIVATIONAL_VIDEO, 1);
                        }
                    } else {
                        MMKVUtils.put(AppConstant.SPKey.USER_VIP, 1);
                        MMKVUtils.put(AppConstant.SPKey.PLUGINSCREEN, 0);
                        MMKVUtils.put(AppConstant.SPKey.MOTIVATIONAL_VIDEO, 0);
                    }
                } catch (Exception e) {
                    // Failures here are only logged; the splash flow does not wait on this
                    // request.
                    e.printStackTrace();
                }
            }

            @Override
            public void onStart() {
            }

            // Errors are ignored because navigation does not depend on this request.
            @Override
            public void onError(String e) {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * 加载开屏广告
     */
    private void loadSplashAd() {
        // Shows a splash ad in the full-size container. Finishing or failing both lead to a second
        // splash ad, so the user can see up to two before MainActivity.
        CSJAdvHelper.loadCSJKPAdv(this, mSplashContainer, "YOUR_CSJ_SPLASH_CODE_ID", 0, new OnSuccessListener() {
            @Override
            public void onComplete(int time, int showType, boolean isHaveTime) {
                loadSplashAd2();
            }
            @Override
            public void onFail(int code) {
                loadSplashAd2();
            }
        });
    }
    /**
     * 加载开屏广告2
     */
    private void loadSplashAd2() {
        // This is the last ad of the chain: completion and failure both call showNext.
        CSJAdvHelper.loadCSJKPAdv(this, mSplashContainer, "YOUR_CSJ_SPLASH_CODE_ID", 0, new OnSuccessListener() {
            @Override
            public void onComplete(int time, int showType, boolean isHaveTime) {
                showNext();
            }
            @Override
            public void onFail(int code) {
                showNext();
            }
        });
    }

    /**
     * Finishing after starting MainActivity removes the splash screen from the back stack, so Back
     * from MainActivity does not return here.
     */
    private void showNext() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
