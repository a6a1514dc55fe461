package com.elnorio.baseinfo.bean;

import app.util.AppPrefs;

/**
 * In-memory account state mirrored to AppPrefs under fixed key names. clear, init and saveInfo
 * must use the same keys.
 */
public class AccountInfo {
    /**
     * email, accountId, wechatNickname, realnameStatus and both third-party emails start null
     * until init or clear assigns them.
     */
    public String email;
    public String token = "";
    public String mNickName = "";
    public String mMobile = "";
    public String mAvatar = "";
    public String mVipExpireTime = "";
    public int remainTimeSeconds = 0;
    public int wordage = 0;
    public int times;
    public String vipType = "NORMAL";
    public String accountId;
    public String dataid = "";
    public String wechatNickname;

    public int vipExpireDays;
    public String realnameStatus;

    public String facebookUserEmail;
    public String googleUserEmail;



    /**
     * Resets fields and stored values to logged-out defaults. vipType goes back to "NORMAL", not
     * "", matching the fallback in init.
     */
    public void clear() {
        email = "";
        dataid = "";
        accountId = null;
        token = "";
        mNickName = "";

        mAvatar = "";
        mMobile = "";
        mVipExpireTime = "";
        remainTimeSeconds = 0;
        wordage = 0;

        times = 0;
        vipType = "NORMAL";
        vipExpireDays = 0;
        wechatNickname = "";

        realnameStatus = "";
        AppPrefs.getInstance().putString2("EMAIL", "");
        AppPrefs.getInstance().putString2("ACCOUNT_ID", "");
        AppPrefs.getInstance().putString2("TOKEN", "");

        AppPrefs.getInstance().putString2("NICK_NAME", "");

        AppPrefs.getInstance().putString2("MOBILES", "");
        AppPrefs.getInstance().putString2("AVATAR", "");
        AppPrefs.getInstance().putString2("VIPTYPE", "NORMAL");
        AppPrefs.getInstance().putString2("VIP_EXPIRETIME", "");
        AppPrefs.getInstance().putString2("WECHAT_NICKNAME", "");
        AppPrefs.getInstance().putString2("DATA_ID","");
        AppPrefs.getInstance().putInt2("REMAIN_TIME_SECONDS", 0);


        AppPrefs.getInstance().putInt2("WORDAGE", 0);
        AppPrefs.getInstance().putInt2("TIMES", 0);
        AppPrefs.getInstance().putInt2("VIP_EXPIRE_DAYS", 0);

        AppPrefs.getInstance().putString2("FACEBOOK_USER_EMAIL", "");
        AppPrefs.getInstance().putString2("GOOGLE_USER_EMAIL", "");
        AppPrefs.getInstance().putString2("REAL_NAME_STATUS","");

    }


    /**
     * Loads the persisted fields from AppPrefs. accountId and token are not read here, so they
     * keep whatever this object already holds.
     */
    public void init() {
        email = AppPrefs.getInstance().getStringOrDefault("EMAIL", "");
        dataid = AppPrefs.getInstance().getStringOrDefault("DATA_ID","");

        remainTimeSeconds = AppPrefs.getInstance().getInt("REMAIN_TIME_SECONDS");

        mNickName = AppPrefs.getInstance().getStringOrDefault("NICK_NAME", "");
        mMobile = AppPrefs.getInstance().getStringOrDefault("MOBILES", "");
        mAvatar = AppPrefs.getInstance().getStringOrDefault("AVATAR", "");
        // A missing VIPTYPE falls back to "NORMAL", the same value clear writes.
        vipType = AppPrefs.getInstance().getStringOrDefault("VIPTYPE", "NORMAL");
        mVipExpireTime = AppPrefs.getInstance().getStringOrDefault("VIP_EXPIRETIME", "");
        wechatNickname = AppPrefs.getInstance().getStringOrDefault("WECHAT_NICKNAME", "");

        wordage = AppPrefs.getInstance().getInt("WORDAGE");
        times = AppPrefs.getInstance().getInt("TIMES");
        vipExpireDays = AppPrefs.getInstance().getInt("VIP_EXPIRE_DAYS");

        facebookUserEmail = AppPrefs.getInstance().getStringOrDefault("FACEBOOK_USER_EMAIL", "");
        googleUserEmail = AppPrefs.getInstance().getStringOrDefault("GOOGLE_USER_EMAIL", "");

        realnameStatus = AppPrefs.getInstance().getStringOrDefault("REAL_NAME_STATUS","");
    }

    /**
     * Writes every field that init reads. accountId and token are not written here.
     */
    public void saveInfo() {
        AppPrefs.getInstance().putString2("EMAIL", email);
        AppPrefs.getInstance().putString2("DATA_ID", dataid);


        AppPrefs.getInstance().putString2("NICK_NAME", mNickName);

        AppPrefs.getInstance().putString2("MOBILES", mMobile);
        AppPrefs.getInstance().putString2("AVATAR", mAvatar);
        AppPrefs.getInstance().putString2("VIPTYPE", vipType);
        AppPrefs.getInstance().putString2("VIP_EXPIRETIME", mVipExpireTime);

        AppPrefs.getInstance().putInt2("REMAIN_TIME_SECONDS", remainTimeSeconds);

        AppPrefs.getInstance().putString2("WECHAT_NICKNAME", wechatNickname);

        AppPrefs.getInstance().putInt2("WORDAGE", wordage);
        AppPrefs.getInstance().putInt2("TIMES", times);
        AppPrefs.getInstance().putInt2("VIP_EXPIRE_DAYS", vipExpireDays);

        AppPrefs.getInstance().putString2("FACEBOOK_USER_EMAIL", facebookUserEmail);
        AppPrefs.getInstance().putString2("GOOGLE_USER_EMAIL", googleUserEmail);

        AppPrefs.getInstance().putString2("REAL_NAME_STATUS",realnameStatus);
    }

}
