/*
 * Helpers for photo files: a cache folder for saved and compressed images, a size probe that reads
 * only the image header, and a way to render a view into a JPEG inside that folder.
 */
package com.hx.lib_common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import com.hx.lib_common.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片文件工具类
 */
public class FileUtil {

    /**
     * 压缩图片、保存图片的目录(应用缓存目录下的photo),不存在则创建
     */
    public static String getPath() {
        Context context = BaseApplication.getContext();
        File cacheDir = context.getExternalCacheDir();
        // Without external storage the internal cache is used, so a path is still returned.
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        File dir = new File(cacheDir, "photo");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * 图片宽高,只读取尺寸不加载图片
     *
     * @return {宽, 高}
     */
    public static int[] computeSize(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds no bitmap is built; only outWidth and outHeight are filled, and
        // they are -1 when the file can't be decoded.
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        return new int[]{options.outWidth, options.outHeight};
    }

    /**
     * 把View画成图片保存(JPEG)到getPath()目录
     *
     * @return 图片路径
     */
    public static String viewSaveToImage(View view) {
        // The view must be laid out: Bitmap.createBitmap throws for a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        File file = new File(getPath(), "IMG" + System.currentTimeMillis() + ".jpg");
        // The path is returned even if writing fails; the upload of that path then reports the
        // error.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The bitmap is only needed for the compress call, so its pixels are freed right after.
        bitmap.recycle();
        return file.getAbsolutePath();
    }
}
