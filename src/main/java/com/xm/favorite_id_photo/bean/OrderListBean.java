/*
 * Gson target for the saved photo list, mapping each JSON entry onto DatasBean by field name.
 */
package com.xm.favorite_id_photo.bean;

import java.util.List;

/**
 * Saved photos of a user (ORDER_LIST). datas is null when the server sends no list.
 */
public class OrderListBean {

    private int code;
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * One saved photo: imgAddress is shown in the banner, imgdowAddress is the file that is
     * downloaded, and id is what DELETE_IMG removes.
     */
    public static class DatasBean {

        private int id;
        private String imgAddress;
        /**
         * Separate from imgAddress, so the shown image and the downloaded file may differ.
         */
        private String imgdowAddress;

        public int getId() {
            return id;
        }

        public String getImgAddress() {
            return imgAddress;
        }

        public String getImgdowAddress() {
            return imgdowAddress;
        }
    }
}
