package com.xm.favorite_id_photo.advertising;

/**
 * 广告相关常量
 */
public class AdvConstant {

    /**
     * 广告形式
     * 前缀就是 平台名称_广告形式
     */
    public static final int CSJ_VIDEO_TYPE = 0;//视频广告
    /**
     * Format codes run 0 to 2 while the platform code is 11, so the two sets never overlap; keep
     * new values apart.
     */
    public static final int CSJ_KP_TYPE = 1;//开屏广告
    public static final int CSJ_CP_TYPE = 2;//插屏广告



    /**
     * 广告平台
     */
    //穿山甲
    public static final int CSJ_TYPE = 11;//穿山甲的广告Type
    /**
     * One app ID serves the whole platform; the slot IDs below are per format.
     */
    public static final String CSJ_TEST_APP_ID = "YOUR_CSJ_APP_ID";

    /**
     * 穿山甲-测试广告ID
     * 前缀就是 平台名称_广告形式_ID
     */
    public static final String CSJ_TEST_SPLASH_ID = "YOUR_CSJ_SPLASH_ID";//开屏广告
    public static final String CSJ_TEST_BANNER_ID = "YOUR_CSJ_BANNER_ID";//banner广告
    public static final String CSJ_TEST_VIDEO_ID = "YOUR_CSJ_VIDEO_ID";//视频广告
    public static final String CSJ_TEST_CP_ID = "YOUR_CSJ_CP_ID";//插屏广告
    public static final String CSJ_TEST_CP_ID2 = "YOUR_CSJ_CP_ID2";//插屏广告
    public static final String CSJ_TEST_CP_ID3 = "YOUR_CSJ_CP_ID3";//插屏广告
    public static final String CSJ_TEST_BANNER_ID2 = "YOUR_CSJ_BANNER_ID2";//banner广告
    public static final String CSJ_TEST_BANNER_ID3 = "YOUR_CSJ_BANNER_ID3";//banner广告



}
