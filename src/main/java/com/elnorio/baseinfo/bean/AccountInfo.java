/*
 * Keeps the signed-in account's fields in memory. clear resets them and writes defaults to
 * BnPrefs, saveInfo writes the current values, and init reads them back. clear writes ACCOUNT_ID
 * and TOKEN, but saveInfo never writes these keys.
 */
package com.elnorio.baseinfo.bean;

import app.util.BnPrefs;

/**
 * In-memory account state mirrored to BnPrefs under fixed key names. clear, init and saveInfo
 * must use the same keys.
 */
public class AccountInfo {
    /**
     * No initializer, so email stays null until init or clear assigns it.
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
    /**
     * Matches the default used by clear and by init, so the three agree on "NORMAL".
     */
    public String vipType = "NORMAL";
    public String accountId;
    public String dataid = "";
    public String wechatNickname;

    public int vipExpireDays;
    public String realnameStatus;

    public String facebookUserEmail;
    public String googleUserEmail;



    /**
     * The prefs are written with the same defaults as the fields, so an init right after clear
     * reads back the values clear set in memory.
     */
    public void clear() {
        email = "";
        dataid = "";
        // Unlike the string fields around it, accountId becomes null, not "".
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
        facebookUserEmail = "";
        googleUserEmail = "";
        BnPrefs.getInstance().putString("EMAIL", "");
        BnPrefs.getInstance().putString("ACCOUNT_ID", "");
        BnPrefs.getInstance().putString("TOKEN", "");

        BnPrefs.getInstance().putString("NICK_NAME", "");

        BnPrefs.getInstance().putString("MOBILES", "");
        BnPrefs.getInstance().putString("AVATAR", "");
        BnPrefs.getInstance().putString("VIPTYPE", "NORMAL");
        BnPrefs.getInstance().putString("VIP_EXPIRETIME", "");
        BnPrefs.getInstance().putString("WECHAT_NICKNAME", "");
        BnPrefs.getInstance().putString("DATA_ID","");
        BnPrefs.getInstance().putInt("REMAIN_TIME_SECONDS", 0);


        BnPrefs.getInstance().putInt("WORDAGE", 0);
        BnPrefs.getInstance().putInt("TIMES", 0);
        BnPrefs.getInstance().putInt("VIP_EXPIRE_DAYS", 0);

        BnPrefs.getInstance().putString("FACEBOOK_USER_EMAIL", "");
        BnPrefs.getInstance().putString("GOOGLE_USER_EMAIL", "");
        BnPrefs.getInstance().putString("REAL_NAME_STATUS","");

    }


    /**
     * Loads the persisted fields from BnPrefs. accountId and token are not read here, so they
     * keep whatever this object already holds.
     */
    public void init() {
        email = BnPrefs.getInstance().getStringOrDefault("EMAIL", "");
        dataid = BnPrefs.getInstance().getStringOrDefault("DATA_ID","");

        remainTimeSeconds = BnPrefs.getInstance().getInt("REMAIN_TIME_SECONDS");

        mNickName = BnPrefs.getInstance().getStringOrDefault("NICK_NAME", "");
        mMobile = BnPrefs.getInstance().getStringOrDefault("MOBILES", "");
        mAvatar = BnPrefs.getInstance().getStringOrDefault("AVATAR", "");
        vipType = BnPrefs.getInstance().getStringOrDefault("VIPTYPE", "NORMAL");
        mVipExpireTime = BnPrefs.getInstance().getStringOrDefault("VIP_EXPIRETIME", "");
        wechatNickname = BnPrefs.getInstance().getStringOrDefault("WECHAT_NICKNAME", "");

        wordage = BnPrefs.getInstance().getInt("WORDAGE");
        times = BnPrefs.getInstance().getInt("TIMES");
        vipExpireDays = BnPrefs.getInstance().getInt("VIP_EXPIRE_DAYS");

        facebookUserEmail = BnPrefs.getInstance().getStringOrDefault("FACEBOOK_USER_EMAIL", "");
        googleUserEmail = BnPrefs.getInstance().getStringOrDefault("GOOGLE_USER_EMAIL", "");

        realnameStatus = BnPrefs.getInstance().getStringOrDefault("REAL_NAME_STATUS","");
    }

    /**
     * Fields are written as they stand, so a null field such as an email that was never set is
     * passed straight to putString.
     */
    public void saveInfo() {
        BnPrefs.getInstance().putString("EMAIL", email);
        BnPrefs.getInstance().putString("DATA_ID", dataid);


        BnPrefs.getInstance().putString("NICK_NAME", mNickName);

        BnPrefs.getInstance().putString("MOBILES", mMobile);
        BnPrefs.getInstance().putString("AVATAR", mAvatar);
        BnPrefs.getInstance().putString("VIPTYPE", vipType);
        BnPrefs.getInstance().putString("VIP_EXPIRETIME", mVipExpireTime);

        BnPrefs.getInstance().putInt("REMAIN_TIME_SECONDS", remainTimeSeconds);

        BnPrefs.getInstance().putString("WECHAT_NICKNAME", wechatNickname);

        BnPrefs.getInstance().putInt("WORDAGE", wordage);
        BnPrefs.getInstance().putInt("TIMES", times);
        BnPrefs.getInstance().putInt("VIP_EXPIRE_DAYS", vipExpireDays);

        BnPrefs.getInstance().putString("FACEBOOK_USER_EMAIL", facebookUserEmail);
        BnPrefs.getInstance().putString("GOOGLE_USER_EMAIL", googleUserEmail);

        BnPrefs.getInstance().putString("REAL_NAME_STATUS",realnameStatus);
    }

}
