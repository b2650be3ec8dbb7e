/*
 * Sets share-platform keys when the class loads, then in onCreate runs the base setup and
 * pre-initializes Umeng with the build's channel ID and SDK logging on.
 */
package com.xm.favorite_id_photo.app;

import com.hx.lib_common.BuildConfig;
import com.hx.lib_common.base.BaseApplication;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class MyApp extends BaseApplication {

    static {
        // A static block runs once at class load, before onCreate, so these keys are in place
        // before any share call.
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setWXFileProvider("com.umeng.soexample.fileprovider");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider("com.umeng.soexample.fileprovider");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", BuildConfig.CHANNEL_ID);
        UMConfigure.setLogEnabled(true);
    }
}
