/*
 * Converts between bytes and Base64 text with Android's Base64, and writes decoded text straight
 * to a file.
 */
package com.hx.lib_common.utils;

import android.util.Base64;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Base64编码/解码
 */
public class Base64Util {

    /**
     * 编码,不换行
     */
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * 解码并保存为文件
     *
     * @param base64Code Base64文本
     * @param savePath   保存路径(含文件名)
     * @return savePath
     */
    public static String decoderBase64File(String base64Code, String savePath) throws IOException {
        // Malformed input makes decode throw IllegalArgumentException before any file is created.
        byte[] buffer = Base64.decode(base64Code, Base64.DEFAULT);
        FileOutputStream out = new FileOutputStream(savePath);
        try {
            out.write(buffer);
            out.flush();
        } finally {
            // Closed even when write fails; the IOException still reaches the caller.
            out.close();
        }
        return savePath;
    }
}
