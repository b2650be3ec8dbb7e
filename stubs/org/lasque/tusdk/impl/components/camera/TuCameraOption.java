/*
 * Stand-in for TuSDK's camera options (org.lasque.tusdk), which Maven Central does not serve:
 * fragment() builds the camera fragment of the component class, with the album settings and the
 * output quality. The stand-in's one plain frame has no filters, flash, sound or preview: those
 * setters take their values and do nothing.
 */
package org.lasque.tusdk.impl.components.camera;

import org.lasque.tusdk.core.utils.TuSdkWaterMarkOption;
import org.lasque.tusdk.core.utils.hardware.CameraConfigs;

import java.util.List;

public class TuCameraOption {
    public boolean enableFaceDetection;

    Class<? extends TuCameraFragment> componentClazz = TuCameraFragment.class;
    boolean saveToAlbum;
    String saveToAlbumName;
    int outputCompress = 90;

    public void setComponentClazz(Class<? extends TuCameraFragment> componentClazz) {
        this.componentClazz = componentClazz;
    }

    public void setRootViewLayoutId(int rootViewLayoutId) {
    }

    public void setSaveToAlbum(boolean saveToAlbum) {
        this.saveToAlbum = saveToAlbum;
    }

    public void setSaveToAlbumName(String saveToAlbumName) {
        this.saveToAlbumName = saveToAlbumName;
    }

    /** JPEG quality of the saved shot (0-100). */
    public void setOutputCompress(int outputCompress) {
        this.outputCompress = outputCompress;
    }

    public void setAvPostion(CameraConfigs.CameraFacing avPostion) {
    }

    public void setDefaultFlashMode(CameraConfigs.CameraFlash defaultFlashMode) {
    }

    public void setEnableFilters(boolean enableFilters) {
    }

    public void setShowFilterDefault(boolean showFilterDefault) {
    }

    public void setEnableFilterConfig(boolean enableFilterConfig) {
    }

    public void setFilterGroup(List<String> filterGroup) {
    }

    public void setSaveLastFilter(boolean saveLastFilter) {
    }

    public void setAutoSelectGroupDefaultFilter(boolean autoSelectGroupDefaultFilter) {
    }

    public void setEnableFiltersHistory(boolean enableFiltersHistory) {
    }

    public void setEnableOnlineFilter(boolean enableOnlineFilter) {
    }

    public void setDisplayFiltersSubtitles(boolean displayFiltersSubtitles) {
    }

    public void setDisableCaptureSound(boolean disableCaptureSound) {
    }

    public void setEnableCaptureWithVolumeKeys(boolean enableCaptureWithVolumeKeys) {
    }

    public void setEnableLongTouchCapture(boolean enableLongTouchCapture) {
    }

    public void setWaterMarkOption(TuSdkWaterMarkOption waterMarkOption) {
    }

    public void setEnablePreview(boolean enablePreview) {
    }

    public void setDisplayAlbumPoster(boolean displayAlbumPoster) {
    }

    /** A new fragment of the component class, using these options. */
    public TuCameraFragment fragment() {
        TuCameraFragment fragment;
        try {
            fragment = componentClazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + componentClazz, e);
        }
        fragment.setOption(this);
        return fragment;
    }
}
