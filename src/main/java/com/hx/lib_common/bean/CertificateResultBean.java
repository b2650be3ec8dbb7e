/*
 * Holds one size-photo spec as a mutable record: an id and name, a nominal width and height, the
 * matching pixel width and height, and an int color code. Fields are public and also have getters
 * and setters, so callers may read or write them either way. Nothing validates the values, so zero
 * or negative sizes pass through unchanged.
 */
package com.hx.lib_common.bean;

/**
 * 尺寸照bean类
 */
public class CertificateResultBean {
    public int id;
    public String itemName;
    public int wide;
    public int high;
    /**
     * The pixel pair is stored separately from wide and high; neither the constructor nor the
     * setters derive one pair from the other, so callers must keep the two consistent.
     */
    public int pxWide;
    public int pxHigh;
    public int color;

    /**
     * @param id       id
     * @param itemName 尺寸照名称
     * @param wide     尺寸宽
     * @param high     尺寸高
     * @param pxWide   像素宽
     * @param pxHigh   像素高
     * @param color    颜色
     */
    public CertificateResultBean(int id, String itemName, int wide, int high, int pxWide, int pxHigh, int color) {
        this.id = id;
        this.itemName = itemName;
        this.wide = wide;
        this.high = high;
        this.pxWide = pxWide;
        this.pxHigh = pxHigh;
        this.color = color;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getWide() {
        return wide;
    }

    public void setWide(int wide) {
        this.wide = wide;
    }

    public int getHigh() {
        return high;
    }

    public void setHigh(int high) {
        this.high = high;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getPxWide() {
        return pxWide;
    }

    public void setPxWide(int pxWide) {
        this.pxWide = pxWide;
    }

    public int getPxHigh() {
        return pxHigh;
    }

    public void setPxHigh(int pxHigh) {
        this.pxHigh = pxHigh;
    }

    /**
     * Lists all seven fields for logging; itemName is quoted so that an empty or null name stays
     * visible in the output.
     */
    @Override
    public String toString() {
        return "SearchResultBean{" +
                "id=" + id +
                ", itemName='" + itemName + '\'' +
                ", wide=" + wide +
                ", high=" + high +
                ", pxWide=" + pxWide +
                ", pxHigh=" + pxHigh +
                ", color=" + color +
                '}';
    }
}
