/*
 * Base for samples. Each sample records a group type and a title string resource, holds a
 * componentHelper field that subclasses fill when presenting, and implements showSample to launch
 * itself.
 */
package com.xm.favorite_id_photo.suite;

import android.app.Activity;

import org.lasque.tusdk.modules.components.TuSdkHelperComponent;

/**
 * 示例基类
 */
public abstract class SampleBase
{
    public SampleBase(SampleGroup.GroupType groupId, int titleResId)
    {
        this.groupId = groupId;
        this.titleResId = titleResId;
    }

    public SampleGroup.GroupType groupId;

    public int titleResId;

    /** 组件帮助类 */
    public TuSdkHelperComponent componentHelper;

    /**
     * 显示示例
     * 
     * @param activity 当前Activity
     */
    public abstract void showSample(Activity activity);
}
