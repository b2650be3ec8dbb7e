/*
 * Opens a TuSDK camera screen as a modal activity with filters, online filters, face detection,
 * volume-key capture and long-press capture enabled. This object acts as the fragment's delegate,
 * so capture and error callbacks come back here. showSample builds the options, creates the
 * fragment from them, registers this object and presents the fragment, keeping the helper in the
 * inherited componentHelper field. Captures are only logged before the page closes. The watermark
 * builder is a separate public method that showSample does not use.
 */
package com.xm.favorite_id_photo.suite;

import android.app.Activity;

import com.xm.favorite_id_photo.R;

import org.lasque.tusdk.core.TuSdkResult;
import org.lasque.tusdk.core.utils.TLog;
import org.lasque.tusdk.core.utils.TuSdkWaterMarkOption;
import org.lasque.tusdk.core.utils.hardware.CameraHelper;
import org.lasque.tusdk.core.utils.image.BitmapHelper;
import org.lasque.tusdk.impl.activity.TuFragment;
import org.lasque.tusdk.impl.components.camera.TuCameraFragment;
import org.lasque.tusdk.impl.components.camera.TuCameraOption;
import org.lasque.tusdk.modules.components.TuSdkHelperComponent;

/**
 *
 *  相机加载组建示例 <br/>
 */
public class CameraComponentSample extends SampleBase implements TuCameraFragment.TuCameraFragmentDelegate
{
	public CameraComponentSample()
	{
		super(SampleGroup.GroupType.SuiteSample, R.string.sample_CameraComponent);
	}

	/**
	 * 展示组件
	 */
	@Override
	public void showSample(Activity activity)
	{
		// Returns silently for a null activity. It also returns when
		// CameraHelper.showAlertIfNotSupportCamera returns true, before any option is built.
		if (activity == null) return;

		if (CameraHelper.showAlertIfNotSupportCamera(activity)) return;

		// 获取快速相机UI参数选项
		TuCameraOption option = new TuCameraOption();

		// 拍摄后保存到系统相册
		option.setSaveToAlbum(true);

		// 启用滤镜功能
		option.setEnableFilters(true);

		// 显示默认滤镜
		option.setShowFilterDefault(true);

		// 启用滤镜配置选项
		option.setEnableFilterConfig(true);

		// 保存上次使用的滤镜
		option.setSaveLastFilter(true);

		// 分组列表默认选中第一个滤镜
		option.setAutoSelectGroupDefaultFilter(true);

		// 启用滤镜历史记录 (默认显示上次使用的滤镜选项)
		option.setEnableFiltersHistory(false);

		// 启用在线滤镜
		option.setEnableOnlineFilter(true);

		// 展示滤镜标题
		option.setDisplayFiltersSubtitles(true);

	    // 启用音量键拍照
	    option.setEnableCaptureWithVolumeKeys(true);

		// 启用长按拍照
		option.setEnableLongTouchCapture(true);

		// 使用人脸识别功能
		option.enableFaceDetection = true;

		// 启用预览
		option.setEnablePreview(true);

		// 创建相机组件控制器
		TuCameraFragment fragment = option.fragment();

		// 设置相机Fragment委托
		fragment.setDelegate(this);

		// 以模态导航方式打开相机
		componentHelper = new TuSdkHelperComponent(activity);
		// The delegate is set before presenting, so the first capture already reaches this object.
		// Storing the helper in componentHelper keeps it beyond this method.
		componentHelper.presentModalNavigationActivity(fragment, true);
	}

	/**
	 * 获取水印选项
	 * 
	 * @param activity 调用该方法的 Activity
	 * @return 水印选项
	 */
	public TuSdkWaterMarkOption getWaterMarkOption(Activity activity)
	{
		// 配置指定的Res图片为水印
		TuSdkWaterMarkOption waterMarkOption = new TuSdkWaterMarkOption();

		// 文字水印
		waterMarkOption.setMarkText("");

		// 文字水印颜色
		waterMarkOption.setMarkTextColor("#FFFFFF");

		// 文字水印字号
		waterMarkOption.setMarkTextSize(24);

		// 文字水印阴影
		waterMarkOption.setMarkTextShadowColor("#000000");

		// 图片水印
		waterMarkOption.setMarkImage(BitmapHelper.getBitmapFormRaw(activity, R.raw.sample_watermark));

		// 水印文字位置
		waterMarkOption.setMarkTextPosition(TuSdkWaterMarkOption.TextPosition.Right);

		// 水印图片位置
		waterMarkOption.setMarkPosition(TuSdkWaterMarkOption.WaterMarkPosition.BottomRight);

		// 水印边距
		waterMarkOption.setMarkMargin(6);

		// 水印内部边距 (文字水印背景内补丁)
		waterMarkOption.setMarkTextPadding(5);

		// Each call builds a new option and reads the watermark image from the raw resource again.
		// The mark text is left empty.
		return waterMarkOption;
	}

	/**
	 * 拍摄处理
	 * 
	 * @param fragment 当前视图控制器
	 * @param result 处理结果
	 */
	@Override
	public void onTuCameraFragmentCaptured(TuCameraFragment fragment, TuSdkResult result)
	{
        // Dismisses the fragment's hub at once, then closes the page with an animation. The result
        // itself is only logged.
        fragment.hubDismissRightNow();
		// 关闭页面
		fragment.dismissActivityWithAnim();

		TLog.d("onTuCameraFragmentCaptured: %s", result);
	}

	/**
	 * 拍摄处理 (异步)
	 * 
	 * @param fragment 当前视图控制器
	 * @param result 处理结果
	 * @return 是否接管该次处理， 如果为true,需要手动关闭页面;
	 */
	@Override
	public boolean onTuCameraFragmentCapturedAsync(TuCameraFragment fragment, TuSdkResult result)
	{
        TLog.d("onTuCameraFragmentCapturedAsync: %s", result);
		// Only logs the result and returns false, so this object does not take over the capture or
		// close the page.
		return false;
	}
	
	/**
	 * 组件错误处理
	 * 
	 * @param fragment 当前视图控制器
	 * @param result 处理结果
	 * @param error 错误信息
	 */
    @Override
    public void onComponentError(TuFragment fragment, TuSdkResult result, Error error)
    {
        // Errors are only logged, with no dismissal and no message to the user.
        TLog.d("onComponentError: fragment - %s, result - %s, error - %s", fragment, result, error);
    }

    /**
	 * 相册模式触发
	 * 
	 * @param fragment 当前视图控制器
	 */
	@Override
	public void onTuAlbumDemand(TuCameraFragment fragment)
	{
	}
}
