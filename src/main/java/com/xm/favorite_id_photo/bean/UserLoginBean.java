/*
 * Holds a login result: a result string, a status code and a nested user record. The user record's
 * seventeen fields include ids, a phone number, VIP values, paging values and a channel id. Every
 * member is a private field with a getter and setter, with no validation or derived values.
 * UserBean is a static nested class, so it can be created without an outer instance and attached
 * through setUser.
 */
package com.xm.favorite_id_photo.bean;

public class UserLoginBean {

    /**
     * Null until set, while code reads 0 until set.
     */
    private String result;
    private int code;
    /**
     * Stays null until setUser is called, so callers of getUser must check before reading its
     * fields.
     */
    private UserBean user;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public static class UserBean {

        private String userNumber;
        private String userTelephone;
        private String myInvCode;
        /**
         * The only long field, so values above 2,147,483,647 fit without overflow.
         */
        private long zcTime;
        private int vip;
        /**
         * page and limit are plain ints set like any other field; nothing in this class applies
         * them.
         */
        private int page;
        private int limit;
        private int invCodeNumber;
        private int vipUseNumber;
        private int id;
        private String equipment;
        private int usertype;
        private int vipType;
        private int appid;
        private String imgurl;
        private int channelid;
        /**
         * invCodeCount and invCodeNumber are separate fields, and neither is computed from the
         * other.
         */
        private int invCodeCount;

        /**
         * Accessors are listed in a different order from the fields; that order has no effect on
         * behavior.
         */
        public int getInvCodeCount() {
            return invCodeCount;
        }

        public void setInvCodeCount(int invCodeCount) {
            this.invCodeCount = invCodeCount;
        }

        public String getUserTelephone() {
            return userTelephone;
        }

        public void setUserTelephone(String userTelephone) {
            this.userTelephone = userTelephone;
        }

        public String getEquipment() {
            return equipment;
        }

        public void setEquipment(String equipment) {
            this.equipment = equipment;
        }

        public int getUsertype() {
            return usertype;
        }

        public void setUsertype(int usertype) {
            this.usertype = usertype;
        }

        public int getVipType() {
            return vipType;
        }

        public void setVipType(int vipType) {
            this.vipType = vipType;
        }

        public int getInvCodeNumber() {
            return invCodeNumber;
        }

        public void setInvCodeNumber(int invCodeNumber) {
            this.invCodeNumber = invCodeNumber;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public int getAppid() {
            return appid;
        }

        public void setAppid(int appid) {
            this.appid = appid;
        }

        public int getVipUseNumber() {
            return vipUseNumber;
        }

        public void setVipUseNumber(int vipUseNumber) {
            this.vipUseNumber = vipUseNumber;
        }

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        /**
         * vip and vipType are independent ints, and setting one does not change the other.
         */
        public int getVip() {
            return vip;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public long getZcTime() {
            return zcTime;
        }

        public void setZcTime(long zcTime) {
            this.zcTime = zcTime;
        }

        /**
         * userNumber is a String, unlike the int id, so leading zeros or non-digit characters are
         * kept as given.
         */
        public String getUserNumber() {
            return userNumber;
        }

        public void setUserNumber(String userNumber) {
            this.userNumber = userNumber;
        }

        public int getChannelid() {
            return channelid;
        }

        public void setChannelid(int channelid) {
            this.channelid = channelid;
        }

        public String getMyInvCode() {
            return myInvCode;
        }

        public void setMyInvCode(String myInvCode) {
            this.myInvCode = myInvCode;
        }
    }
}
