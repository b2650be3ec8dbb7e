/*
 * Gson target for the WeChat prepay order; PayUtils.payWX copies every getter into a PayReq
 * unchanged.
 */
package com.xm.favorite_id_photo.bean;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat prepay order from WXWRAP_PAY, with the server's key names. Each field goes into the
 * PayReq of the same meaning.
 */
public class WXResult {

    /**
     * Field names are the JSON keys, so renaming one needs a SerializedName like packageValue's.
     */
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * "package" is a Java keyword, so the JSON key is mapped onto packageValue.
     */
    @SerializedName("package")
    private String packageValue;
    private String noncestr;
    /**
     * A String, as PayReq wants it; Gson also reads a JSON number into it.
     */
    private String timestamp;
    /**
     * Produced by the server and passed on as it is; nothing here signs.
     */
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
