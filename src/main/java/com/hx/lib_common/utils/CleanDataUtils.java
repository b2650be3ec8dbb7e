/*
 * Measures and empties the app's internal and external cache directories. Sizes are summed by
 * walking each tree recursively and then formatted into a unit string; clearing walks the same
 * trees and deletes from the bottom up, leaving the two root directories in place.
 */
package com.hx.lib_common.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 缓存大小与清理(内部缓存目录 + 外部缓存目录)
 */
public class CleanDataUtils {

    /**
     * 缓存大小,两位小数加单位,如 0.00B、12.34KB、1.50MB
     */
    public static String getTotalCacheSize(Context context) {
        long cacheSize = getFolderSize(context.getCacheDir());
        // getExternalCacheDir may be null without external storage; getFolderSize counts that as
        // 0.
        cacheSize += getFolderSize(context.getExternalCacheDir());
        return getFormatSize(cacheSize);
    }

    /**
     * 清空缓存目录里的内容(目录本身保留)
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Children go first, because File.delete fails on a non-empty directory.
                deleteContents(child);
            }
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            // Locale.US keeps the dot as decimal separator whatever the device language is.
            return String.format(Locale.US, "%.2fB", size);
        }
        // Example: 1572864 bytes gives 1536 KB, which is not below 1, then 1.5 MB, so the result
        // is 1.50MB.
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return String.format(Locale.US, "%.2fKB", kiloByte);
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return String.format(Locale.US, "%.2fMB", megaByte);
        }
        return String.format(Locale.US, "%.2fGB", gigaByte);
    }
}
