/*
 * Gson target keeping only body; any other fields in the response are ignored.
 */
package com.xm.favorite_id_photo.bean;

/**
 * Alipay order from ALI_PAY. body is the signed order string handed to the Alipay SDK as it is.
 */
public class AlipayResult {

    private String body;

    public String getBody() {
        return body;
    }
}
