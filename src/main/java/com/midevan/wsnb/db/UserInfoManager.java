/*
 * Keeps the logged-in user's record both in memory and in the settings table under the USER key.
 * On save the record is turned into Gson JSON, passed through SecureUtils.encryptDES with a fixed
 * key string, and Base64-encoded. getUserInfo serves the cached copy and decodes the stored bytes
 * only when the cache is empty. The token, user ID, IM info and store accessors all derive from
 * that one record.
 */
package com.midevan.wsnb.db;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.midevan.common.utils.SecureUtils;
import com.midevan.wsnb.app.AnChuApp;
import com.midevan.wsnb.ui.login.data.UserInfo;

/**
 * 用户信息管理
 */
public class UserInfoManager {
    private final static String KEY_USER = "USER";

    private static class Holder {
        static UserInfoManager instance = new UserInfoManager();
    }

    public static UserInfoManager getInstance() {
        return Holder.instance;
    }

    private UserInfoManager() {}

    private UserInfo info;
    public void save(UserInfo userInfo){
        // The cache is set first, so a null save also clears it. Later reads then fall back to the
        // stored bytes, which the null put below empties, and they also reset AnChuApp.isLogin.
        info = userInfo;

        if (userInfo == null) {
            AnChuApp.isLogin = false;
            SettingManager.getInstance().put(KEY_USER, null);
        } else {
            byte[] encryptDES = SecureUtils.encryptDES(new Gson().toJson(userInfo).getBytes(), "DES_KEY_PLACEHOLDER");
            SettingManager.getInstance().put(KEY_USER, Base64.encode(encryptDES, Base64.NO_WRAP));
        }
    }

    public UserInfo getUserInfo(){

        if(info != null){
            return info;
        }

        byte[] bytes = SettingManager.getInstance().getBytes(KEY_USER);
        if(bytes == null) return null;

        bytes = Base64.decode(bytes, Base64.NO_WRAP);
        String content = null;
        try {
            byte[] decryptDES = SecureUtils.decryptDES(bytes, "DES_KEY_PLACEHOLDER");
            content = new String(decryptDES);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A decrypt failure leaves content null, and the method returns without caching, so the
        // next call tries the decode again.
        if(content == null) return null;

        info = new Gson().fromJson(content, UserInfo.class);
        return info;
    }

    public UserInfo.IMUserInfo getIMUserInfo(){
        UserInfo userInfo = getUserInfo();
        if(userInfo == null){
            return null;
        }
        return userInfo.identifier_info;
    }

    public void saveIMUserInfo(UserInfo.IMUserInfo userInfo){
        UserInfo info = getUserInfo();
        if (info == null) {
            return;
        }
        info.identifier_info = userInfo;
        // The IM info is changed on the cached instance, and then the whole record is encrypted
        // again and written, so the stored copy matches the cache.
        save(info);
    }

    public String getToken(){
        UserInfo userInfo = getUserInfo();
        if(userInfo == null || userInfo.token == null){
            return "";
        }
        return userInfo.token;
    }

    public Long getUserId(){
        UserInfo userInfo = getUserInfo();
        if(userInfo == null || userInfo.token == null){
            return null;
        }
        return userInfo.getUserInfo().userId;
    }

    public boolean isLogin(){
        return !TextUtils.isEmpty(getToken());
    }

    public boolean isStore(){
        UserInfo userInfo = getUserInfo();
        return userInfo != null && userInfo.getUserInfo().store != null;
    }

    public UserInfo.StoreBean getStoreInfo(){
        UserInfo userInfo = getUserInfo();
        return userInfo != null ? userInfo.getUserInfo().store : null;
    }
}
