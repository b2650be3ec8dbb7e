// Stand-in for Umeng's MobclickAgent (com.umeng.umsdk:common): see UMConfigure beside it for why.
// Nothing is collected, whatever the page collection mode.
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode { AUTO }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
