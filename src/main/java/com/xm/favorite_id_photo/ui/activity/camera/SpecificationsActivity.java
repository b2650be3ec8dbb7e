/*
 * Shows the print and pixel size of a chosen photo type, then lets the user pick one gallery image
 * or take a photo. The image is compressed with Luban, uploaded on a worker thread for portrait
 * cut-out, and the returned foreground is saved and opened in EditActivity. The size values arrive
 * as Intent extras in beforeViews and are passed to EditActivity unchanged. The worker thread
 * sends the JSON reply to mHandler as a BAI_DU_FLAG message, and decoding and navigation happen
 * there. Each ad and the reward-video gate run only when its MMKV flag equals 1.
 */
package com.xm.favorite_id_photo.ui.activity.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.config.AppConstant;
import com.hx.lib_common.config.EventConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.utils.Base64Util;
import com.hx.lib_common.utils.FileUtil;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.favorite_id_photo.R;
import com.xm.favorite_id_photo.advertising.CSJAdvHelper;
import com.xm.favorite_id_photo.advertising.OnSuccessListener;
import com.xm.favorite_id_photo.baidu.HttpUtil;
import com.xm.favorite_id_photo.databinding.ActivitySpecificationsBinding;
import com.xm.favorite_id_photo.suite.CameraSample;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.lasque.tusdk.core.TuSdk;
import org.lasque.tusdk.core.seles.tusdk.FilterManager;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class SpecificationsActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySpecificationsBinding mBinding;
    private String itemName;
    private int color;
    /**
     * high and wide are shown with an "mm" suffix and pxHigh and pxWide with "px"; each is 0 when
     * its extra is absent.
     */
    private int high, wide, pxHigh, pxWide;
    /**
     * Passed to the image selector and matched in onActivityResult to recognise its result.
     */
    private static final int REQUEST_CODE = 100;
    /**
     * The what value that marks cut-out replies posted from the upload thread to mHandler.
     */
    private static final int BAI_DU_FLAG = 2;

    /**
     * The extra keys must match the ones beforeViews reads back, or the page falls back to a null
     * name and 0 sizes.
     */
    public static void startAct(Activity activity, String itemName,int color, int high, int wide,int pxHigh,int pxWide) {
        Intent intent = new Intent(activity, SpecificationsActivity.class);
        intent.putExtra("itemName", itemName);
        intent.putExtra("color", color);
        intent.putExtra("high", high);
        intent.putExtra("wide", wide);
        intent.putExtra("pxHigh", pxHigh);
        intent.putExtra("pxWide", pxWide);
        activity.startActivity(intent);
    }

    @Override
    protected void beforeViews() {
        super.beforeViews();
        itemName = getIntent().getStringExtra("itemName");
        // A missing int extra gives 0, so a launch that bypasses startAct shows "0x0" in both size
        // labels.
        color    = getIntent().getIntExtra("color",0);
        high     = getIntent().getIntExtra("high",0);
        wide     = getIntent().getIntExtra("wide",0);
        pxHigh   = getIntent().getIntExtra("pxHigh",0);
        pxWide   = getIntent().getIntExtra("pxWide",0);
    }

    @Override
    protected ViewBinding getViewBinding() {
        setTitleBackground(BG_BLACK);
        mBinding = ActivitySpecificationsBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        TuSdk.checkFilterManager(new FilterManager.FilterManagerDelegate() {
            @Override
            public void onFilterManagerInited(FilterManager manager) {
                ToastMaker.showShortToast("初始化成功");
            }
        });
        initLister();

        load();
        mBinding.baseTitle.tvTitle.setText(itemName);

        mBinding.measureTv.setText("冲印尺寸："+ wide +"x"+ high +"mm");
        mBinding.pixelTv.setText("像素尺寸："+pxWide +"x"+pxHigh +"px");
    }

    private void initLister() {
        mBinding.baseTitle.imgBack.setOnClickListener(this);
        mBinding.photoSelect.setOnClickListener(this);
        mBinding.takenDirectly.setOnClickListener(this);
    }

    private void load() {
        // A flag that is unset reads as 0, so no banner loads, and the empty callbacks mean an ad
        // failure leaves the page unchanged.
        if (MMKVUtils.getInt(AppConstant.SPKey.BANNER, 0) == 1) {
            CSJAdvHelper.loadCSJBannerAdv(this, "YOUR_CSJ_BANNER_CODE_ID", 600, 150, mBinding.expressContainer, new OnSuccessListener() {
                @Override
                public void onComplete(int time, int showType, boolean isHaveTime) {

                }

                @Override
                public void onFail(int code) {

                }
            });
        }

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

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                ActivityUtils.finishActivity(SpecificationsActivity.this);
                break;
            case R.id.photo_select:
                // When the reward-video flag is not 1 the selector opens at once; otherwise it
                // opens only from onComplete, and a failed video shows a toast and opens nothing.
                if (MMKVUtils.getInt(AppConstant.SPKey.MOTIVATIONAL_VIDEO,0)!=1){
                    ImageSelector();
                    break;
                }
                CSJAdvHelper.loadCSJVideo(this, "YOUR_CSJ_REWARD_VIDEO_CODE_ID", 0, new OnSuccessListener() {
                    @Override
                    public void onComplete(int time, int showType, boolean isHaveTime) {
                        ImageSelector();
                    }
                    @Override
                    public void onFail(int code) {
                        ToastMaker.showShortToast("视频加载失败");
                    }
                });
                break;
            case R.id.taken_directly:
                showCameraComponent();
                break;
        }
    }

    /**
     * Single selection with no camera entry, so the result holds one path, delivered to
     * onActivityResult under REQUEST_CODE.
     */
    private void ImageSelector() {
        ImageSelector.builder()
                .useCamera(false) // 设置是否使用拍照
                .setSingle(true)  //设置是否单选
                .canPreview(true) //是否可以预览图片
                .start(SpecificationsActivity.this, REQUEST_CODE); // 打开相册
    }
    /**
     * 拍照
     */
    private void showCameraComponent() {
        // Camera shots go through the same compress step as gallery picks.
        new CameraSample().showSample(this, new CameraSample.CameraCallBack() {

            @Override
            public void onSuccess(String path) {
                Log.e("path", path);
                compress(path);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null Intent are checked, and because selection is single
        // the first entry of "select_result" is used.
        if (requestCode == REQUEST_CODE && data != null) {
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            compress(images.get(0));
        }
    }

    private void compress(final String path) {
        // Luban leaves images under 100 KB uncompressed, and the filter below skips empty paths
        // and paths ending in ".gif" in any letter case.
        Luban.with(ActivityUtils.getTopActivity())
                .load(path)
                .ignoreBy(100)
                .setTargetDir(FileUtil.getPath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // The before and after sizes are only logged; the upload uses the
                        // compressed file.
                        int[] before = FileUtil.computeSize(new File(path));
                        int[] after = FileUtil.computeSize(file);
                        LogUtils.e("压缩前：" + before[0] + "---" + before[1]);
                        LogUtils.e("压缩后：" + after[0] + "---" + after[1]);
                        body_seg(file.getPath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("鲁班压缩异常");
                        // If compression fails, the original path is uploaded instead, so the
                        // cut-out still runs.
                        body_seg(path);
                    }
                }).launch();
    }

    /**
     * Built with the no-argument constructor, this handler runs on the looper of the thread that
     * creates the activity, and handles the reply that body_seg's thread sends.
     */
    private Handler mHandler = new Handler() {

        public void handleMessage(Message msg) {
            switch (msg.what) {
                case BAI_DU_FLAG:
                    dismissPb();
                    // msg.obj holds the string returned by HttpUtil.post.
                    String json = msg.obj.toString();
                    Log.e("result", json);
                    try {
                        // 创建JSONObject实例
                        JSONObject jsonObject = new JSONObject(json);
                        // 获取抠图后的前景图（Base64）
                        String foreground = jsonObject.getString("foreground");
                        // The current time in milliseconds makes each saved file name distinct,
                        // and the file goes in the external storage root.
                        String savePath = Environment.getExternalStorageDirectory()
                                .getAbsolutePath() + "/" + "IMG" + System.currentTimeMillis() + ".JPG";
                        LogUtils.e("savePath===" + savePath);
                        try {
                            // If decoding or writing throws, a toast is shown and EditActivity is
                            // not opened.
                            String filePath = Base64Util.decoderBase64File(foreground, savePath);
                            LogUtils.e("filePath===" + filePath);
                            // Only a cut-out that was written opens the edit screen.
                            jump(filePath);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastMaker.showShortToast("抠图失败");
                        }

                    } catch (JSONException e) {
                        dismissPb();
                        e.printStackTrace();
                        ToastMaker.showShortToast("抠图失败");
                    }
                    break;
            }
        }
    };

    /**
     * 人像抠图
     */
    public void body_seg(String path) {
        // An empty path stops here with a toast, before the progress indicator or the thread
        // starts.
        if (TextUtils.isEmpty(path)) {
            ToastMaker.showShortToast("未获取到图片");
            return;
        }
        showPb();
        Runnable runnable = new Runnable() {
            public void run() {
                try {
                    // The whole file is read, Base64-encoded and then URL-encoded, because it is
                    // sent as the form body "image=...".
                    byte[] imgData = com.xm.favorite_id_photo.baidu.FileUtil.readFileByBytes(path);
                    String imgStr = Base64Util.encode(imgData);
                    String imgParam = URLEncoder.encode(imgStr, "UTF-8");
                    String param = "image=" + imgParam;
                    String accessToken = MMKVUtils.getString(AppConstant.SPKey.ACCESS_TOKEN, "");
                    String json = HttpUtil.post(HttpApi.IMAGE_LASSIFY, accessToken, param);
                    Message msg = new Message();
                    msg.what = BAI_DU_FLAG;
                    msg.obj = json;
                    // Sending the reply through mHandler moves JSON handling and navigation off
                    // this worker thread.
                    mHandler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    dismissPb();
                    // This catch runs on the worker thread, so the toast is posted with
                    // runOnUiThread.
                    runOnUiThread(() -> ToastMaker.showShortToast("抠图失败"));
                }
            }
        };
        Thread thread = new Thread(runnable);
        thread.start();
    }

    private void jump(String filePath) {
        // Passes on the type name, colour and all four sizes read in beforeViews, together with
        // the saved cut-out path.
        EditActivity.startAct(this, filePath, itemName,color, high, wide,pxHigh,pxWide);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Another screen can close this page by posting CLOSE_CAMERA_PAGE.
        if (event.getCode()==EventConstant.CLOSE_CAMERA_PAGE){
            finish();
        }
    }
}
