/*
 * Defines distinct int codes, 101 to 109, that identify the kinds of message passed between
 * screens; receivers match on the number, so every value must stay unique.
 */
package com.hx.lib_common.config;

/**
 * EventBus常量类
 */
public class EventConstant {
    //登录成功
    public static final int LOGIN_SUCCESS =101 ;
    //刷新首页
    public static final int REFRESHHOMEPAGE = 102;
    // 退出登录
    public static final int LOG_OUT_SUCCESS = 103;
    //更新个人中心
    public static final int UPDATE_PERSONAL_CENTER = 104;
    //注销成功关闭首页
    public static final int FINISH_LOGIN = 105;
    //支付成功
    public static final int PAY_SUCCESS = 106;
    //支付失败
    public static final int PAYMENT_FAILURE =107;
    public static final int CLOSE_CAMERA_PAGE = 108;
    //订单刷新
    public static final int REFRESH_ORDER = 109;
}
