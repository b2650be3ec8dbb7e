/*
 * Immutable pair of a resource id and a type, where type tells whether col is a colour or a
 * background resource.
 */
package com.hx.lib_common.bean;

/**
 * 背景颜色bean类
 */
public class ColourBean {
    private int col;
    private int type;

    /**
     * @param col  颜色资源(type为1)或背景资源
     * @param type 类型
     */
    public ColourBean(int col, int type) {
        this.col = col;
        this.type = type;
    }

    public int getCol() {
        return col;
    }

    public int getType() {
        return type;
    }
}
