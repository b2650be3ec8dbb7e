// Stand-in for Umeng's MobclickAgent (com.umeng.umsdk:common): see UMConfigure beside it for why.
// It keeps the page collection mode it is given; nothing is collected.
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    private static PageMode pageMode = PageMode.AUTO;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
