/*
 * Callback for an ad's outcome: completion with time and show-type details, or failure with a
 * code.
 */
package com.xm.favorite_id_photo.advertising;

public interface OnSuccessListener {

    /**
     * 广告完成时回调
     */
    void onComplete(int time,int showType,boolean isHaveTime);

    /**
     * 失败时回调
     */
    void onFail(int code);
}
