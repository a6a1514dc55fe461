/*
 * Plain holder for a user profile: strings default to null and the int counters to 0. A list of
 * VipGroupInfos entries carries per-group VIP data. Apart from the getters and setters there is no
 * logic.
 */
package com.elnorio.baseinfo.bean;

import java.util.ArrayList;

public class UserInfoBean {

    private String dataId;
    private String email;
    private String facebookUserEmail;
    private String googleUserEmail;
    private String headImg;
    private String mobile;
    private String nickname;
    private String realnameStatus;
    /**
     * The explicit 0 matches Java's default for an int field. vipExpireDays has no initializer and
     * also starts at 0.
     */
    private int remainTimeSeconds = 0;
    private int times = 0;
    private String type;
    private int vipExpireDays;
    private String vipExpireTime;
    /**
     * Null until setVipGroupInfos is called, so callers must check for null before iterating.
     */
    private ArrayList<VipGroupInfos> vipGroupInfos;

    /**
     * Static nested class, so an entry can be created without an outer UserInfoBean. Every field
     * is a String, including the count and days values, so callers parse them themselves.
     */
    public static class VipGroupInfos{
        private String groupType;
        /**
         * A String here, while the outer bean's times is an int.
         */
        private String times;
        private String vipExpireDays;
        private String vipExpireTime;
        private String vipType;


        public String getGroupType() {
            return groupType;
        }

        public String getTimes() {
            return times;
        }

        public String getVipExpireDays() {
            return vipExpireDays;
        }

        public String getVipExpireTime() {
            return vipExpireTime;
        }

        public String getVipType() {
            return vipType;
        }

        public void setGroupType(String groupType) {
            this.groupType = groupType;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public void setVipExpireDays(String vipExpireDays) {
            this.vipExpireDays = vipExpireDays;
        }

        public void setVipExpireTime(String vipExpireTime) {
            this.vipExpireTime = vipExpireTime;
        }

        public void setVipType(String vipType) {
            this.vipType = vipType;
        }
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this bean.
     */
    public ArrayList<VipGroupInfos> getVipGroupInfos() {
        return vipGroupInfos;
    }

    /**
     * Keeps the passed reference without copying, and null is accepted.
     */
    public void setVipGroupInfos(ArrayList<VipGroupInfos> vipGroupInfos) {
        this.vipGroupInfos = vipGroupInfos;
    }

    /**
     * Declared below the methods, but field position has no effect on behavior. wordage starts at
     * 0 and wechatNickname at null.
     */
    private String wechatNickname;
    private int wordage = 0;

    public String getDataId() {
        return dataId;
    }

    public String getEmail() {
        return email;
    }

    public String getFacebookUserEmail() {
        return facebookUserEmail;
    }

    public String getGoogleUserEmail() {
        return googleUserEmail;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRealnameStatus() {
        return realnameStatus;
    }

    public int getRemainTimeSeconds() {
        return remainTimeSeconds;
    }

    public int getTimes() {
        return times;
    }

    public String getType() {
        return type;
    }

    public int getVipExpireDays() {
        return vipExpireDays;
    }

    public String getVipExpireTime() {
        return vipExpireTime;
    }

    public String getWechatNickname() {
        return wechatNickname;
    }

    public int getWordage() {
        return wordage;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFacebookUserEmail(String facebookUserEmail) {
        this.facebookUserEmail = facebookUserEmail;
    }

    public void setGoogleUserEmail(String googleUserEmail) {
        this.googleUserEmail = googleUserEmail;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRealnameStatus(String realnameStatus) {
        this.realnameStatus = realnameStatus;
    }

    public void setRemainTimeSeconds(int remainTimeSeconds) {
        this.remainTimeSeconds = remainTimeSeconds;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVipExpireDays(int vipExpireDays) {
        this.vipExpireDays = vipExpireDays;
    }

    public void setVipExpireTime(String vipExpireTime) {
        this.vipExpireTime = vipExpireTime;
    }

    public void setWechatNickname(String wechatNickname) {
        this.wechatNickname = wechatNickname;
    }

    public void setWordage(int wordage) {
        this.wordage = wordage;
    }
}
