/*
 * Stand-in for Umeng's UMShareConfig (com.umeng.socialize, the sign-in/share SDK), which Maven
 * Central does not serve: the setting ThirdLoginActivity makes changes nothing in the stand-in sign-in.
 */
package com.umeng.socialize;

public class UMShareConfig {

    public void isNeedAuthOnGetUserInfo(boolean need) {
    }
}
