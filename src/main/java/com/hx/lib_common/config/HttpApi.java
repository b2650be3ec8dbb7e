/*
 * Holds the endpoints the app calls: two absolute service URLs, two absolute text-document URLs,
 * and many server paths relative to a host. The relative paths carry no scheme or host, so they
 * must be joined to a base address before a request, while the absolute ones are used as they are.
 * The fields are public static but not final, so any code can reassign them at runtime.
 */
package com.hx.lib_common.config;

/**
 * 服务器接口地址常量类
 */
public class HttpApi {
    // 获取access_token的地址
    public static String ACCESS_TOKEN_URL = "https://aip.baidubce.com/oauth/2.0/token?";
    /**
     * Every relative path below starts with the same fuzhu_web segment, so moving the server's
     * context root means editing each one.
     */
    public static String ALI_PAY ="fuzhu_web/aliPay/toPay.action";
    public static String WHETHER_OPEN ="fuzhu_web/edition/getGG.action";
    public static String INSERT_FEEDBACK ="fuzhu_web/feedback/insertfeedback.action";
    public static String GET_ANSWER ="fuzhu_web/feedback/getAnswer.action";
    public static String USER_VIP="fuzhu_web/appUser/selectUserVip.action";
    /**
     * These two are full URLs of plain text documents, not relative API paths.
     */
    public static String USER_AGREEMENT="http://bsq.appmaker.example/ys/yhxy.txt";
    public static String PRIVACY_AGREEMENT="http://zjz.appmaker.example/xy/ysxyzjz5.txt";
    public static String UPLOAD_PICTURES="fuzhu_web/zjzaContent/uploadZjzaImg.action";
    public static String CHECK_UPDATES="fuzhu_web/edition/getApk.action";
    public static String GET_APPINV_CODE="fuzhu_web/app/getAppInvCode.action";
    public static String UP_USER_CODE_NUMBER="fuzhu_web/appUser/upUserCodeNumber.action";
    public static String UP_VIP_USER_NUMBER="fuzhu_web/appUser/upVipUseNumber.action";
    public static String DELETE_IMG="fuzhu_web/zjzaContent/deleteZjzaContent.action";
    public static String LOG_OUT="fuzhu_web/appUser/appDelUserId.action";
    public static String APP_USER_LOGIN="fuzhu_web/appUser/appUserLogin.action";
    public static String APP_WX_LOGIN="fuzhu_web/appUser/insertWXUser.action";
    public static String ORDER_LIST="fuzhu_web/zjzaContent/getZjzaContentApi.action";
    public static String GET_APPUSER ="fuzhu_web/appUser/getAppUserId.action";
    public static String WXWRAP_PAY ="fuzhu_web/wxPayXX/toWXWrapPayXX.action";
    public static String PAY_PACKAGE ="fuzhu_web/setmeal/getAppSetmeal.action";
    public static String GET_CODE ="fuzhu_web/appRwmaUser/sampleTest.action";
    // 请求url  人像分隔 (POST)
    public static String IMAGE_LASSIFY = "https://aip.baidubce.com/rest/2.0/image-classify/v1/body_seg";
}
