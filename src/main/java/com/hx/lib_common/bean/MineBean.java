/*
 * Row data for a list: an icon, a label and a right-hand text, held in public fields that callers
 * read directly.
 */
package com.hx.lib_common.bean;

/**
 * 我的页面列表bean类
 */
public class MineBean {
    public int icon;
    public String itemName;
    public String itemContent;

    /**
     * @param icon        图标
     * @param itemName    名称
     * @param itemContent 右侧内容
     */
    public MineBean(int icon, String itemName, String itemContent) {
        this.icon = icon;
        this.itemName = itemName;
        this.itemContent = itemContent;
    }
}
