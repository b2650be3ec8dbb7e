/*
 * Lets the user finish an ID photo and upload it. The screen sizes the photo preview to the
 * requested aspect ratio and labels its sides with pixel sizes. The user can pick a background
 * colour or image and place one clothing sticker. Launch data arrives as startAct extras read in
 * beforeViews, and afterViews wires listeners, sticker icons and adapters before sizing the
 * preview. Saving may first require a reward video. The layout is then rendered to a file on a
 * worker thread, and EditHandler hands the path back to the main thread, where the upload starts.
 */
package com.xm.favorite_id_photo.ui.activity.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.bean.ColourBean;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.config.AppConstant;
import com.hx.lib_common.config.AppDataSourse;
import com.hx.lib_common.config.EventConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.FileUtil;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.ZoomIconEvent;
import com.xm.favorite_id_photo.R;
import com.xm.favorite_id_photo.adpater.ColourAdapter;
import com.xm.favorite_id_photo.adpater.FormalWearAdapter;
import com.xm.favorite_id_photo.advertising.CSJAdvHelper;
import com.xm.favorite_id_photo.advertising.OnSuccessListener;
import com.xm.favorite_id_photo.bean.AdornmentModel;
import com.xm.favorite_id_photo.databinding.ActivityEditBinding;
import com.xm.favorite_id_photo.utils.DisplayUtil;
import com.xm.favorite_id_photo.utils.SystemUtil;
import com.xm.favorite_id_photo.utils.UIUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EditActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    private ActivityEditBinding editBinding;
    private String filePath;
    private String itemName;
    private int color;
    /**
     * Photo height and width from the launch extras, 0 when absent; resetImageSize uses only their
     * ratio to size the preview.
     */
    private int high;
    private int wide;
    /**
     * Pixel dimensions from the extras, used only as text on the four size labels around the
     * preview.
     */
    private int pxHigh;
    private int pxWide;
    private ColourAdapter colourAdapter;
    /**
     * Drawable resource IDs of the current clothing set. The clothing adapter displays this list,
     * and onItemChildClick reads it by position, so both must describe the same items in the same
     * order.
     */
    private List<Integer> paster = new ArrayList<>();
    private FormalWearAdapter mAdapter;
    public static final int HANDLER_SAVE_IMAGE = 201;
    /**
     * Built with the activity on the main thread, so its messages, and the upload they trigger,
     * are handled on the main thread.
     */
    private EditHandler editHandler = new EditHandler();
    /**
     * Passed unchanged to the upload call; nothing in this class assigns it.
     */
    private int maxsize = 0;

    /**
     * Each value goes under a key of the same name, which beforeViews reads back; the int values
     * fall back to 0 there if missing.
     */
    public static void startAct(Activity context, String filePath, String itemName, int color, int high, int wide, int pxHigh, int pxWide) {
        Intent intent = new Intent(context, EditActivity.class);
        intent.putExtra("filePath", filePath);
        intent.putExtra("itemName", itemName);
        intent.putExtra("color", color);
        intent.putExtra("high", high);
        intent.putExtra("wide", wide);
        intent.putExtra("pxHigh", pxHigh);
        intent.putExtra("pxWide", pxWide);
        context.startActivity(intent);
    }

    @Override
    protected void beforeViews() {
        super.beforeViews();
        filePath = getIntent().getStringExtra("filePath");
        itemName = getIntent().getStringExtra("itemName");
        color = getIntent().getIntExtra("color", 0);
        high = getIntent().getIntExtra("high", 0);
        wide = getIntent().getIntExtra("wide", 0);
        pxHigh = getIntent().getIntExtra("pxHigh", 0);
        pxWide = getIntent().getIntExtra("pxWide", 0);
        LogUtils.e("filePath------" + filePath);
    }

    @Override
    protected ViewBinding getViewBinding() {
        setTitleBackground(BG_BLACK);
        editBinding = ActivityEditBinding.inflate(getLayoutInflater());
        return editBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        initLister();
        initStickerIcon();
        // Besides filling the lists, initAdapter marks the first colour and paints the preview
        // background white, so the screen opens in that state.
        initAdapter();

        // Sizing runs after the adapters are set up, and it also starts loading the photo into the
        // sized view.
        resetImageSize();

        editBinding.baseTitle.tvTitle.setText("编辑");
        editBinding.baseTitle.tvSave.setVisibility(View.VISIBLE);
        editBinding.baseTitle.tvSave.setText("保存");

    }

    private void resetImageSize() {
        int statusBarHeight = SystemUtil.getStatusBarHeight(this);
        // Space in dp reserved above the preview: the fixed amounts 32 + 210 + 32 plus the status
        // bar height converted from px to dp.
        int top = 32 + 210 + 32+ DisplayUtil.px2dp(this, statusBarHeight);
        int bottom = 32;
        int height = DisplayUtil.px2dp(this, DisplayUtil.getScreenHeight(this));

        height =  height-top-bottom;
        // v is height over width, so wide must be nonzero for a usable ratio.
        float v = high * 1.0F / (wide * 1.0F);
        double b = height * 1.0;
        // These locals hide the fields of the same name for the rest of the method. The preview
        // takes 1/1.2 of the free height, and the width follows the ratio. Example: with an 800dp
        // screen, a 24dp status bar, and high 35 with wide 25, the free height is 800 - 298 - 32 =
        // 470 and v = 1.4. Width is then 470 / 1.4 / 1.2 ≈ 279dp, and height is 470 / 1.2 ≈
        // 391.7dp, both turned into pixels.
        int wide = DisplayUtil.dp2px(this, (int) ((b / v)/1.2));
        int high = DisplayUtil.dp2px(this, (float) (height / 1.2));
        LogUtils.e("证件宽高比:" + wide + "*" + high + ",比例是:" + v);

        // The background container and the photo view get the same pixel size, so the background
        // fills exactly the area the photo occupies.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) editBinding.layoutSize.getLayoutParams();
        layoutParams.width = wide;
        layoutParams.height = high;
        editBinding.layoutSize.requestLayout();

        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) editBinding.imgView.getLayoutParams();
        param.width = wide;
        param.height = high;
        editBinding.imgView.requestLayout();

        // The top and bottom label bars take only the preview's width, and the left and right bars
        // only its height.
        RelativeLayout.LayoutParams rlTop = (RelativeLayout.LayoutParams) editBinding.rlTop.getLayoutParams();
        rlTop.width = wide;
        editBinding.rlTop.requestLayout();

        RelativeLayout.LayoutParams rlBottom = (RelativeLayout.LayoutParams) editBinding.rlBottom.getLayoutParams();
        rlBottom.width = wide;
        editBinding.rlBottom.requestLayout();

        RelativeLayout.LayoutParams rlLeft = (RelativeLayout.LayoutParams) editBinding.rlLeft.getLayoutParams();
        rlLeft.height = high;
        editBinding.rlLeft.requestLayout();

        RelativeLayout.LayoutParams rlRight = (RelativeLayout.LayoutParams) editBinding.rlRight.getLayoutParams();
        rlRight.height = high;
        editBinding.rlRight.requestLayout();

        // The pixel width labels the top and bottom sides, and the pixel height labels the two
        // vertical sides.
        editBinding.tvTop.setText(pxWide + "px");
        editBinding.tvBottom.setText(pxWide + "px");
        editBinding.tvLeft.setText(pxHigh + "px");
        editBinding.tvRight.setText(pxHigh + "px");


        // Glide decodes the photo at the preview's pixel size rather than the file's full
        // resolution.
        Glide.with(this)
                .load(filePath)
                .apply(new RequestOptions().override(wide, high))
                .into(editBinding.imgView);

    }

    // 初始化监听器
    private void initLister() {
        editBinding.baseTitle.imgBack.setOnClickListener(this);
        editBinding.baseTitle.tvSave.setOnClickListener(this);
        editBinding.backgroundTv.setOnClickListener(this);
        editBinding.formalWearTv.setOnClickListener(this);
        editBinding.backgroundLl.basicColorTv.setOnClickListener(this);
        editBinding.backgroundLl.candyColorTv.setOnClickListener(this);
        editBinding.backgroundLl.advancedColorTv.setOnClickListener(this);
        editBinding.formalWearLl.triesLl.setOnClickListener(this);
        editBinding.formalWearLl.childLl.setOnClickListener(this);
        editBinding.formalWearLl.womenLl.setOnClickListener(this);
        editBinding.chooseClothingLl.closeClothing.setOnClickListener(this);
        editBinding.chooseClothingLl.selectedClothing.setOnClickListener(this);
    }

    // 初始化贴图图标
    private void initStickerIcon() {
        // Every sticker gets a delete handle at its top left corner and a rotate-and-zoom handle
        // at its bottom right corner.
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(ContextCompat.getDrawable(EditActivity.this, R.mipmap.ic_sticker_delete), BitmapStickerIcon.LEFT_TOP);
        deleteIcon.setIconEvent(new DeleteIconEvent());

        BitmapStickerIcon zoomIcon = new BitmapStickerIcon(ContextCompat.getDrawable(EditActivity.this, R.mipmap.ic_sticker_rotate), BitmapStickerIcon.RIGHT_BOTOM);
        zoomIcon.setIconEvent(new ZoomIconEvent());

        editBinding.stickerPanel.setIcons(Arrays.asList(deleteIcon, zoomIcon));
        editBinding.stickerPanel.setConstrained(true);
    }

    //初始化adapter
    private void initAdapter() {
        // The clothing picker starts with the children's set, copied into paster so the adapter
        // and the click handler share one list.
        List<Integer> childrenList = AdornmentModel.getChildrenList();
        paster.addAll(childrenList);
        mAdapter = new FormalWearAdapter(R.layout.item_formal_wear, paster);
        editBinding.chooseClothingLl.mClothingRcy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        editBinding.chooseClothingLl.mClothingRcy.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);

        List<ColourBean> colorList = AppDataSourse.getBasicColorList();
        colourAdapter = new ColourAdapter(R.layout.item_colour, colorList);
        editBinding.backgroundLl.mRcyColour.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        editBinding.backgroundLl.mRcyColour.setAdapter(colourAdapter);
        colourAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() ==R.id.col_bg){
                    List<ColourBean> data = adapter.getData();
                    // Type 1 entries hold a colour resource and are applied as a flat colour. Any
                    // other entry looks up the same position in the advanced list and uses that
                    // resource as a background drawable. The shown advanced list therefore has to
                    // share its indices with the advanced list.
                    if (data.get(position).getType()==1) {
                        editBinding.layoutSize.setBackgroundColor(getResources().getColor(data.get(position).getCol()));
                    }else {
                        int col = AppDataSourse.getAdvancedColorList().get(position).getCol();
                        editBinding.layoutSize.setBackgroundResource(col);
                    }
                    colourAdapter.setPosition(position);

                }

            }
        });
        // Default state: the first swatch is marked and the background is white, matching the
        // basic list loaded above.
        colourAdapter.setPosition(0);
        editBinding.layoutSize.setBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:  // 保存
                // Locks the sticker panel before rendering; only a failed video or a failed upload
                // unlocks it again.
                editBinding.stickerPanel.setLocked(true);
                // When the stored flag equals 1, the reward video must complete before saving. Any
                // other value, including the default 0, saves at once.
                if (MMKVUtils.getInt(AppConstant.SPKey.MOTIVATIONAL_VIDEO,0)==1) {
                    CSJAdvHelper.loadCSJVideo(this, "YOUR_CSJ_REWARD_VIDEO_ID", 0, new OnSuccessListener() {
                        @Override
                        public void onComplete(int time, int showType, boolean isHaveTime) {
                            saveImg();
                        }

                        @Override
                        public void onFail(int code) {
                            editBinding.stickerPanel.setLocked(false);
                            ToastMaker.showShortToast("视频加载失败");
                        }
                    });
                }else {
                    saveImg();
                }

                break;
            case R.id.img_back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.background_tv:
                setTypeColour(editBinding.backgroundLl.bgLayout, editBinding.backgroundTv);
                break;
            case R.id.formal_wear_tv:
                // Opening the clothing tab also makes the sticker panel visible.
                editBinding.stickerPanel.setVisibility(View.VISIBLE);
                setTypeColour(editBinding.formalWearLl.formalWearLayout, editBinding.formalWearTv);
                break;
            case R.id.basic_color_tv:
                List<ColourBean> colorList = AppDataSourse.getBasicColorList();
                colourAdapter.replaceData(colorList);
                colourAdapter.notifyDataSetChanged();
                setTextColour(editBinding.backgroundLl.basicColorTv);
                break;
            case R.id.candy_color_tv:
                List<ColourBean> candyList = AppDataSourse.getCandyColorList();
                colourAdapter.replaceData(candyList);
                colourAdapter.notifyDataSetChanged();
                setTextColour(editBinding.backgroundLl.candyColorTv);
                break;
            case R.id.advanced_color_tv:
                // The advanced tab shows a separate display list, and the colour click handler
                // maps its positions onto the advanced list.
                List<ColourBean> advancedList = AppDataSourse.getAdvancedShowColorList();
                colourAdapter.replaceData(advancedList);
                setTextColour(editBinding.backgroundLl.advancedColorTv);
                break;
            case R.id.tries_ll:
                // Each clothing category hides the bottom navigation and the category panel, opens
                // the picker titled with the category, and reloads paster with that category's
                // set.
                editBinding.bottomNavigation.setVisibility(View.GONE);
                editBinding.formalWearLl.formalWearLayout.setVisibility(View.GONE);
                editBinding.chooseClothingLl.chooseClothingLayout.setVisibility(View.VISIBLE);
                editBinding.chooseClothingLl.garmentType.setText("男装");
                paster.clear();
                paster.addAll(AdornmentModel.getManList());
                mAdapter.replaceData(paster);
                break;
            case R.id.child_ll:
                editBinding.bottomNavigation.setVisibility(View.GONE);
                editBinding.formalWearLl.formalWearLayout.setVisibility(View.GONE);
                editBinding.chooseClothingLl.chooseClothingLayout.setVisibility(View.VISIBLE);
                editBinding.chooseClothingLl.garmentType.setText("儿童");
                paster.clear();
                paster.addAll(AdornmentModel.getChildrenList());
                mAdapter.replaceData(paster);
                break;
            case R.id.women_ll:
                editBinding.bottomNavigation.setVisibility(View.GONE);
                editBinding.formalWearLl.formalWearLayout.setVisibility(View.GONE);
                editBinding.chooseClothingLl.chooseClothingLayout.setVisibility(View.VISIBLE);
                editBinding.chooseClothingLl.garmentType.setText("女装");
                paster.clear();
                paster.addAll(AdornmentModel.getGirlList());
                mAdapter.replaceData(paster);
                break;
            case R.id.close_clothing:
                // Closing the picker returns to the category panel and discards any placed
                // sticker. The selected_clothing case below returns the same way but keeps the
                // sticker.
                editBinding.chooseClothingLl.chooseClothingLayout.setVisibility(View.GONE);
                editBinding.bottomNavigation.setVisibility(View.VISIBLE);
                editBinding.formalWearLl.formalWearLayout.setVisibility(View.VISIBLE);
                editBinding.stickerPanel.removeAllStickers();
                break;
            case R.id.selected_clothing:
                editBinding.chooseClothingLl.chooseClothingLayout.setVisibility(View.GONE);
                editBinding.bottomNavigation.setVisibility(View.VISIBLE);
                editBinding.formalWearLl.formalWearLayout.setVisibility(View.VISIBLE);
                break;

        }

    }

    /**
     * Hides both bottom panels and greys both tab labels, then shows only the chosen panel and
     * darkens its tab, so exactly one panel is visible afterwards.
     */
    private void setTypeColour(LinearLayout llType, TextView tvType) {
        editBinding.backgroundLl.bgLayout.setVisibility(View.GONE);
        editBinding.formalWearLl.formalWearLayout.setVisibility(View.GONE);

        editBinding.backgroundTv.setTextColor(getResources().getColor(R.color.text_999));
        editBinding.formalWearTv.setTextColor(getResources().getColor(R.color.text_999));

        llType.setVisibility(View.VISIBLE);
        tvType.setTextColor(getResources().getColor(R.color.text_333));
    }

    /**
     * 设置颜色分类选中颜色
     */
    private void setTextColour(TextView currentTab) {
        // All three colour tabs are reset to the default text colour before the current one is
        // marked with the theme colour, so only one tab stands out.
        editBinding.backgroundLl.basicColorTv.setTextColor(UIUtils.getColor(R.color.text_333));
        editBinding.backgroundLl.advancedColorTv.setTextColor(UIUtils.getColor(R.color.text_333));
        editBinding.backgroundLl.candyColorTv.setTextColor(UIUtils.getColor(R.color.text_333));
        currentTab.setTextColor(getResources().getColor(R.color.theme_color));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        if (R.id.decorate_iv == view.getId()) {
            // 传入贴图图片
            if (editBinding.stickerPanel != null) {
                // Existing stickers are cleared first, so at most one garment sits on the photo at
                // a time.
                editBinding.stickerPanel.removeAllStickers();
            }
            // position indexes paster, whose entries are drawable resource IDs for the garments.
            Drawable drawable = ContextCompat.getDrawable(EditActivity.this, paster.get(position));
            editBinding.stickerPanel.addSticker(new DrawableSticker(drawable), 16);

        }
    }


    //子线程保存图片
    private void saveImg() {
        // Renders the layoutSize view to an image file off the main thread. The returned path goes
        // back through editHandler in a message tagged HANDLER_SAVE_IMAGE.
        Runnable saveImage = () -> {
            String viewSaveToImage = FileUtil.viewSaveToImage(editBinding.layoutSize);
            Message message = editHandler.obtainMessage();
            message.what = HANDLER_SAVE_IMAGE;
            message.obj = viewSaveToImage;
            editHandler.sendMessage(message);
        };

        Thread thread = new Thread(saveImage);
        thread.start();

    }

    /**
     * 文件上传
     *
     * @param filePath
     */

    private void uploadPictures(String filePath) {
        // Sends the rendered file to the upload endpoint under the form field "upload_file".
        RxhttpUtil.getInstance().uploadFile(HttpApi.UPLOAD_PICTURES,
                maxsize, "upload_file", filePath, this, new RxhttpUtil.RxHttpFile() {
                    @Override
                    public void onFileStart() {
                        showPb();
                    }

                    @Override
                    public void onProgress(int progress, long currentSize, long totalSize) {

                    }

                    @Override
                    public void onSuccess(String result) {
                        if (result == null) return;
                        // After a successful upload, the local render is deleted, EventBus tells
                        // other screens to refresh orders and close the camera page, and this
                        // screen finishes.
                        FileUtils.delete(filePath);
                        EventBus.getDefault().post(new MessageEvent(EventConstant.REFRESH_ORDER, ""));
                        EventBus.getDefault().post(new MessageEvent(EventConstant.CLOSE_CAMERA_PAGE, ""));
                        ToastMaker.showShortToast("上传成功");
                        finish();

                    }

                    @Override
                    public void onError(String error) {
                        dismissPb();
                        // A failed upload unlocks the sticker panel so the user can adjust the
                        // photo and save again.
                        editBinding.stickerPanel.setLocked(false);
                        ToastMaker.showShortToast("上传失败");
                    }

                    @Override
                    public void onFinish() {
                        // Dismisses the progress bar shown in onFileStart once the upload ends.
                        dismissPb();
                    }
                });
    }

    /**
     * Acts only on HANDLER_SAVE_IMAGE messages, whose obj is the saved file path, and starts the
     * upload with that path on the main thread.
     */
    private class EditHandler extends Handler {
        @Override
        public void handleMessage( Message msg) {
            super.handleMessage(msg);
            if (msg.what == HANDLER_SAVE_IMAGE) {
                String path = msg.obj.toString();
                LogUtils.e(path);
                uploadPictures(path);
            }
        }
    }
}
