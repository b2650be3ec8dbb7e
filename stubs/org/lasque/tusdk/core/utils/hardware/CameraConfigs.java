/*
 * Stand-in for TuSDK's camera settings (org.lasque.tusdk), which Maven Central does not serve: the
 * facing and flash values the camera options take.
 */
package org.lasque.tusdk.core.utils.hardware;

public class CameraConfigs {

    public enum CameraFacing {
        Back
    }

    public enum CameraFlash {
        Off
    }
}
