/*
 * Stand-in for Umeng's social platforms (com.umeng.socialize, the sign-in/share SDK), which Maven
 * Central does not serve: the platforms the app signs in with.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ,
    WEIXIN
}
