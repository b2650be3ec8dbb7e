/*
 * Gson target for the VIP plan list; field names match the server's keys, since Gson maps by field
 * name here.
 */
package com.xm.favorite_id_photo.bean;

import java.util.List;

/**
 * VIP plans (PAY_PACKAGE). A code of 0 means no plans.
 */
public class MemberCenterBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One plan: sjPrice is the price paid, ckPrice the original price shown struck through.
     */
    public static class DataBean {

        private String setmealName;
        private String setmealDescribe;
        /**
         * Prices are doubles, so a value such as 19.9 is held as the nearest binary fraction;
         * format it for display.
         */
        private double sjPrice;
        private double ckPrice;

        public String getSetmealName() {
            return setmealName;
        }

        public String getSetmealDescribe() {
            return setmealDescribe;
        }

        public double getSjPrice() {
            return sjPrice;
        }

        public double getCkPrice() {
            return ckPrice;
        }
    }
}
