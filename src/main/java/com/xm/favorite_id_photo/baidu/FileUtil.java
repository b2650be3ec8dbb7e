/*
 * Reads a file from a path either as text or as raw bytes, and both methods throw
 * FileNotFoundException when the path does not exist. BodySeg uses the byte form to load an image
 * before encoding it.
 */
package com.xm.favorite_id_photo.baidu;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * 文件读取辅助类
 */
public class FileUtil {
    public static String readFileAsString(String fileName) throws IOException {
        File file = new File(fileName);
        if (!file.exists()) {
            throw new FileNotFoundException(fileName);
        }

        // The limit is 1024*1024*1024 = 1,073,741,824 bytes (1 GiB), which also keeps the int cast
        // below within range.
        if (file.length() > 1024 * 1024 * 1024) {
            throw new IOException("File is too large");
        }

        StringBuilder sb = new StringBuilder((int) (file.length()));
        FileInputStream fis = new FileInputStream(fileName);

        byte[] buf = new byte[10240];
        int n = 0;
        while ((n = fis.read(buf)) > 0) {
            // Each chunk is decoded with the platform default charset.
            sb.append(new String(buf, 0, n));
        }
        fis.close();

        return sb.toString();
    }

    public static byte[] readFileByBytes(String fileName) throws IOException {
        File file = new File(fileName);
        if (!file.exists()) {
            throw new FileNotFoundException(fileName);
        }
        // Presizing to the file length avoids growing the buffer. The loop still reads until -1,
        // so the whole stream is copied even if the length changes.
        ByteArrayOutputStream bos = new ByteArrayOutputStream((int) file.length());
        BufferedInputStream in = null;
        try {
            in = new BufferedInputStream(new FileInputStream(file));
            int bufSize = 1024;
            byte[] buffer = new byte[bufSize];
            int len;
            while (-1 != (len = in.read(buffer, 0, bufSize))) {
                bos.write(buffer, 0, len);
            }
            return bos.toByteArray();
        } finally {
            // A failure to close the input is printed and swallowed, so it cannot replace the
            // returned bytes or an earlier exception. Closing a ByteArrayOutputStream has no
            // effect.
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            bos.close();
        }
    }
}
