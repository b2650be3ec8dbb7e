/*
 * Collects shared constants: int codes for color choices and the string keys under which values
 * are saved in key-value storage. RxhttpUtil reads the user id through MMKVUtils under USERID when
 * uploading. Renaming a key orphans any data already stored under the old one.
 */
package com.hx.lib_common.config;

/**
 * 存储常量
 */

public class AppConstant {
    /**
     * The codes are distinct small ints from 0 to 3, and code that compares against them depends
     * on these exact values, so they should not be renumbered.
     */
    public static final int Color_All = 0;
    public static final int Color_Blue = 2;
    public static final int Color_White = 1;
    public static final int Color_White_Blue = 3;

    /**
     * Interface fields are implicitly public static final, so these act as plain string constants.
     */
    public interface SPKey {
        //开屏
        String OPEN_SCREEN = "openScreen";
        //横幅
        String BANNER = "banner";
        //全屏视频
        String FULLSCREEN_VIDEO = "fullScreenVideo";
        //信息流
        String INFORMATION_FLOW = "informationFlow";
        //draw信息流
        String DRAW_INFORMATION_FLOW = "drawInformationFlow";
        //激励视频
        String MOTIVATIONAL_VIDEO = "motivationalvideo";
        //插屏界面
        String PLUGINSCREEN = "plugInScreen";
        //全屏
        String NEW_PLUGIN_ADS = "newPlugInAds";
        String EDITIONGG="editiongg";
        String EDITIONFF="editionff";
        /**
         * 用户数量
         */
        String NUMBER_USERS="number_users";
        /**
         * 开通VIP后剩余的次数
         */
        String USER_VIP="user_vip";
        /**
         * 邀请码填写次数
         */
        String INV_CODE_NUMBER="INV_CODE_NUMBER";
        /**
         * 用户输入的手机号码
         */
        String USER_TELE_PHONE="user_Telephone";
        /**
         * 我的邀请码
         */
        String MY_INV_CODE="MY_INV_CODE";
        /**
         * 用户id
         */
        String USERID = "user_id";
        /**
         * 用户标示
         */
        String USER_NUMBER = "user_number";
        /**
         * 	头像
         */
        String HEAD_PORTRAITS = "head_portraits";
        /**
         * 凭证
         */
        String ACCESS_TOKEN = "access_token";
    }
}
