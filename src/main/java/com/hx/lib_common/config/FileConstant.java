/*
 * Builds a fresh JPEG path in the app's external Pictures directory, creating the directory when
 * missing.
 */
package com.hx.lib_common.config;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 文件路径常量类
 */
public class FileConstant {

    /**
     * 图片下载保存路径,每次调用返回一个新文件名
     *
     * @return 应用图片目录下的 IMG+时间戳.jpg
     */
    public static String getImageFilePath(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Names come from the millisecond clock, so two calls within one millisecond return the
        // same path.
        return new File(dir, "IMG" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }
}
