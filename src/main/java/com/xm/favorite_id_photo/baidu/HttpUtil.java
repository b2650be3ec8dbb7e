/*
 * Sends one blocking form POST with HttpURLConnection and returns the response body as a string;
 * the connection is released in every case.
 */
package com.xm.favorite_id_photo.baidu;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * http 工具类
 */
public class HttpUtil {

    /**
     * Posts params, already form-encoded (for example "image=..."), to
     * requestUrl?access_token=accessToken and returns the response body. Blocking, so callers run
     * it on their own thread.
     *
     * @throws Exception when the connection fails or the server answers with an HTTP error status
     *                   (getInputStream throws for those)
     */
    public static String post(String requestUrl, String accessToken, String params)
            throws Exception {
        // The token is appended as is, so it must already be URL-safe.
        URL url = new URL(requestUrl + "?access_token=" + accessToken);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.setUseCaches(false);
        connection.setDoOutput(true);
        connection.setDoInput(true);
        try {
            // Opening the output stream sends the request line and headers, so all setup above
            // must precede it.
            DataOutputStream out = new DataOutputStream(connection.getOutputStream());
            // Sent as UTF-8 bytes; the content type names no charset.
            out.write(params.getBytes("UTF-8"));
            out.flush();
            out.close();

            BufferedReader in = new BufferedReader(
                    new InputStreamReader(connection.getInputStream(), "UTF-8"));
            StringBuilder result = new StringBuilder();
            String line;
            // readLine drops line breaks, so a multi-line body comes back as one line.
            while ((line = in.readLine()) != null) {
                result.append(line);
            }
            in.close();
            return result.toString();
        } finally {
            // Runs on success and on every exception, releasing the connection either way.
            connection.disconnect();
        }
    }
}
