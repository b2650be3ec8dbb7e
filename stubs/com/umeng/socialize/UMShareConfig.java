/*
 * Stand-in for Umeng's UMShareConfig (com.umeng.socialize, the sign-in/share SDK), which Maven
 * Central does not serve: keeps the setting ThirdLoginActivity makes.
 */
package com.umeng.socialize;

public class UMShareConfig {
    private boolean needAuthOnGetUserInfo;

    public void isNeedAuthOnGetUserInfo(boolean need) {
        this.needAuthOnGetUserInfo = need;
    }
}
