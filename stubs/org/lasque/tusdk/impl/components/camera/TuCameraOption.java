/*
 * Stand-in for TuSDK's camera options (org.lasque.tusdk), which Maven Central does not serve:
 * keeps what the setters are given; fragment() builds the camera fragment with them. The stand-in
 * camera uses the component class, the album settings and the output quality; the rest is kept.
 */
package org.lasque.tusdk.impl.components.camera;

import org.lasque.tusdk.core.utils.TuSdkWaterMarkOption;
import org.lasque.tusdk.core.utils.hardware.CameraConfigs;

import java.util.List;

public class TuCameraOption {
    public boolean enableFaceDetection;

    Class<? extends TuCameraFragment> componentClazz = TuCameraFragment.class;
    int rootViewLayoutId;
    boolean saveToAlbum;
    String saveToAlbumName;
    int outputCompress = 90;
    CameraConfigs.CameraFacing avPostion;
    CameraConfigs.CameraFlash defaultFlashMode;
    boolean enableFilters;
    boolean showFilterDefault;
    boolean enableFilterConfig;
    List<String> filterGroup;
    boolean saveLastFilter;
    boolean autoSelectGroupDefaultFilter;
    boolean enableFiltersHistory;
    boolean enableOnlineFilter;
    boolean displayFiltersSubtitles;
    boolean disableCaptureSound;
    boolean enableCaptureWithVolumeKeys;
    boolean enableLongTouchCapture;
    TuSdkWaterMarkOption waterMarkOption;
    boolean enablePreview;
    boolean displayAlbumPoster;

    public void setComponentClazz(Class<? extends TuCameraFragment> componentClazz) {
        this.componentClazz = componentClazz;
    }

    public void setRootViewLayoutId(int rootViewLayoutId) {
        this.rootViewLayoutId = rootViewLayoutId;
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
        this.avPostion = avPostion;
    }

    public void setDefaultFlashMode(CameraConfigs.CameraFlash defaultFlashMode) {
        this.defaultFlashMode = defaultFlashMode;
    }

    public void setEnableFilters(boolean enableFilters) {
        this.enableFilters = enableFilters;
    }

    public void setShowFilterDefault(boolean showFilterDefault) {
        this.showFilterDefault = showFilterDefault;
    }

    public void setEnableFilterConfig(boolean enableFilterConfig) {
        this.enableFilterConfig = enableFilterConfig;
    }

    public void setFilterGroup(List<String> filterGroup) {
        this.filterGroup = filterGroup;
    }

    public void setSaveLastFilter(boolean saveLastFilter) {
        this.saveLastFilter = saveLastFilter;
    }

    public void setAutoSelectGroupDefaultFilter(boolean autoSelectGroupDefaultFilter) {
        this.autoSelectGroupDefaultFilter = autoSelectGroupDefaultFilter;
    }

    public void setEnableFiltersHistory(boolean enableFiltersHistory) {
        this.enableFiltersHistory = enableFiltersHistory;
    }

    public void setEnableOnlineFilter(boolean enableOnlineFilter) {
        this.enableOnlineFilter = enableOnlineFilter;
    }

    public void setDisplayFiltersSubtitles(boolean displayFiltersSubtitles) {
        this.displayFiltersSubtitles = displayFiltersSubtitles;
    }

    public void setDisableCaptureSound(boolean disableCaptureSound) {
        this.disableCaptureSound = disableCaptureSound;
    }

    public void setEnableCaptureWithVolumeKeys(boolean enableCaptureWithVolumeKeys) {
        this.enableCaptureWithVolumeKeys = enableCaptureWithVolumeKeys;
    }

    public void setEnableLongTouchCapture(boolean enableLongTouchCapture) {
        this.enableLongTouchCapture = enableLongTouchCapture;
    }

    public void setWaterMarkOption(TuSdkWaterMarkOption waterMarkOption) {
        this.waterMarkOption = waterMarkOption;
    }

    public void setEnablePreview(boolean enablePreview) {
        this.enablePreview = enablePreview;
    }

    public void setDisplayAlbumPoster(boolean displayAlbumPoster) {
        this.displayAlbumPoster = displayAlbumPoster;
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
