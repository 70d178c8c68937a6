/*
 * Plain data holder for a login result, with no logic of its own. It carries the session token, a
 * mobile-binding flag, a logout flag and a third-party id. It also holds IM identity data and a
 * nested user record, which may include store details. Callers read and write the fields directly
 * or through the getters and setters, which only pass values through.
 */
package com.midevan.wsnb.ui.login.data;

import java.util.List;

public class UserInfo {

    /**
     * Starts false. getLoginOut boxes it into a Boolean and setLoginOut unboxes its argument, so
     * passing null to setLoginOut throws NullPointerException.
     */
    public boolean isLoginOut = false;
    public  int    isBindMobile;
    public String  userThirdId;
    public String  token;
    public IMUserInfo identifier_info;
    private User userInfo;

    public User getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(User userInfo) {
        this.userInfo = userInfo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public IMUserInfo getIdentifier_info() {
        return identifier_info;
    }

    public void setIdentifier_info(IMUserInfo identifier_info) {
        this.identifier_info = identifier_info;
    }

    public Boolean getLoginOut() {
        return isLoginOut;
    }

    public void setLoginOut(Boolean loginOut) {
        isLoginOut = loginOut;
    }



    public int getIsBindMobile() {
        return isBindMobile;
    }

    public void setIsBindMobile(int isBindMobile) {
        this.isBindMobile = isBindMobile;
    }

    public String getUserThirdId() {
        return userThirdId;
    }

    public void setUserThirdId(String userThirdId) {
        this.userThirdId = userThirdId;
    }

    /**
     * Reached only through getUserInfo. realName, isComplete, clientId and projectCode are private
     * and have no accessors in this class.
     */
    public static class User {
        /**
         * This is a boxed Long, so it stays null when unset, while the int fields here default to
         * 0.
         */
        public  Long   userId;
        public  int    sex;
        public  int    isRegister;
        public  String identify;
        public  String mobile;
        public  String unionid;
        public  String openid;
        public  int    status;
        public  int    entrance_code;
        public  String nickname;
        public  String headPic;
        public  String birthday;
        public  int    reg_way;
        public  String userSig;
        public  String total_amount;
        public  String net_amount;
        public String province ;
        public String provinceName ;
        public String city ;
        public String cityName ;
        public String labels;
        private String realName;
        private int isComplete;
        public  StoreBean store;
        private String clientId;

        private String  projectCode;

    }

    /**
     * IM identity kept in identifier_info. Every field is public and has no accessors.
     */
    public static class IMUserInfo {
        public String  identifier;
        public String nickname;
        public String head_pic;
        public String  usersig;
    }

    /**
     * Store details carried by User.store. The scores are held as strings, and only suppliers_id
     * is numeric.
     */
    public static class StoreBean {

        public String title; //店名
        public String image; //banner
        public String site_name; //主营业务
        public String store_id; //店铺id
        public int suppliers_id; //供应商id
        public String dsr; //dsr值
        public List<String> store_cert; //证件照图片地址集合
        public String store_phone; //店铺电话
        public String description; //店铺介绍
        public String goods_dsr; //商品评分
        public String service_dsr; //服务评分
        public String shipping_dsr; //物流评分
        public String head_pic; // 图片

    }
}
