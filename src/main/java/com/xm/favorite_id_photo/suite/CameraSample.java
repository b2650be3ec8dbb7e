/*
 * Launches a TuSDK rear camera as a modal activity with no filter groups, no shutter sound and no
 * watermark, and saves each photo to an album. A caller uses the two-argument showSample, which
 * stores the callback and runs init. When a capture completes, the delegate hands the saved file
 * path to that callback, frees the result and closes the page. The one-argument showSample from
 * SampleBase does nothing here.
 */
package com.xm.favorite_id_photo.suite;

import android.app.Activity;
import android.util.Log;

import com.hx.lib_common.utils.ToastMaker;
import com.xm.favorite_id_photo.R;

import java.util.Arrays;

import org.lasque.tusdk.core.TuSdkResult;
import org.lasque.tusdk.core.utils.hardware.CameraConfigs;
import org.lasque.tusdk.core.utils.hardware.CameraHelper;
import org.lasque.tusdk.impl.activity.TuFragment;
import org.lasque.tusdk.impl.components.camera.TuCameraFragment;
import org.lasque.tusdk.impl.components.camera.TuCameraOption;
import org.lasque.tusdk.modules.components.TuSdkHelperComponent;

/**
 *
 *  相机加载组建示例 <br/>
 */
public class CameraSample extends SampleBase implements TuCameraFragment.TuCameraFragmentDelegate
{
	/**
	 * Set by showSample before the camera opens. It can be null, in which case captures are logged
	 * but not reported.
	 */
	private CameraCallBack cameraCallBack;
	private Activity activity;
	public CameraSample()
	{
		super(SampleGroup.GroupType.SuiteSample, R.string.sample_CameraComponent);
	}



	private void init(Activity activity){
		// When CameraHelper.showAlertIfNotSupportCamera returns true, a toast is shown and no
		// camera UI is built.
		if (CameraHelper.showAlertIfNotSupportCamera(activity)){
			ToastMaker.showShortToast("摄像头不支持");
			return;
		}

		// 获取快速相机UI参数选项
		TuCameraOption option = new TuCameraOption();

		// 指定相机组件类
		option.setComponentClazz(TuCameraFragment.class);

		// 设置根视图布局
		option.setRootViewLayoutId(TuCameraFragment.getLayoutId());

		// 拍摄后保存到系统相册
		option.setSaveToAlbum(true);

		// 指定保存相册名称
		option.setSaveToAlbumName("Tu");

		// 输出压缩质量
		option.setOutputCompress(90);

		// 默认前置或后置摄像头
		option.setAvPostion(CameraConfigs.CameraFacing.Back);

		// 设置默认闪光模式
		option.setDefaultFlashMode(CameraConfigs.CameraFlash.Off);

		//  启用滤镜功能
		option.setEnableFilters(true);

		//  不显示默认滤镜
		option.setShowFilterDefault(false);

		//  启用滤镜配置选项
		option.setEnableFilterConfig(true);

		// Passes an empty list of filter group names while filters remain enabled.
		option.setFilterGroup(Arrays.asList(new String[0]));

		option.setSaveLastFilter(true);

		option.setAutoSelectGroupDefaultFilter(true);

		option.setEnableFiltersHistory(false);

		option.setEnableOnlineFilter(false);

		option.setDisplayFiltersSubtitles(true);

		// Turns the shutter sound off. Below, volume-key capture, long-press capture and face
		// detection are all set false.
		option.setDisableCaptureSound(true);

	    // 启用音量键拍照
	    option.setEnableCaptureWithVolumeKeys(false);

		// 启用长按拍照
		option.setEnableLongTouchCapture(false);

		// 使用人脸识别功能
		option.enableFaceDetection = false;

		// 不设置水印
		option.setWaterMarkOption(null);

		// 启用预览
		option.setEnablePreview(true);

		// 相册组件中展示相册封面
		option.setDisplayAlbumPoster(false);

		// 创建相机组件控制器
		TuCameraFragment fragment = option.fragment();

		// 设置相机Fragment委托
		fragment.setDelegate(this);

		// 以模态导航方式打开相机
		 componentHelper = new TuSdkHelperComponent(activity);
		 // Replaces the inherited componentHelper field on each call.
		 componentHelper.presentModalNavigationActivity(fragment, true);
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
		// Reads the saved path from imageSqlInfo and reports it before result.destroy runs, so the
		// callback gets the path while the result is still intact.
		Log.e(this.getClass().getSimpleName(),"拍照结束:"+result.imageSqlInfo.path);
		if (cameraCallBack!=null){
			cameraCallBack.onSuccess(result.imageSqlInfo.path);
		}
		result.destroy();
		// 关闭页面
		fragment.dismissActivityWithAnim();
		// Both dismiss calls run, the animated one first.
		fragment.dismissActivity();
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
		// Logs the captured image's width and height, then returns false so this object does not
		// take over the capture.
		Log.e(this.getClass().getSimpleName(),"拍照结束:"+ result.image.getWidth()+"*"+ result.image.getHeight());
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
		// Errors show a short toast and nothing else.
		ToastMaker.showShortToast("相机错误");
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

	@Override
	public void showSample(Activity activity) {

	}

	/**
	 * Stores the callback before init, so the delegate methods can reach it when a capture
	 * arrives.
	 */
	public void showSample(Activity activity, CameraCallBack cameraCallBack) {
		this.activity = activity;
		this.cameraCallBack = cameraCallBack;
		init(activity);
	}

	public interface CameraCallBack{
		void onSuccess(String path);
	}

}
