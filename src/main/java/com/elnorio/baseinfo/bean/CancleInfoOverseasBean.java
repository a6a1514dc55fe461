/*
 * Carries five status strings for an overseas account-cancel check, each with a plain getter and
 * setter.
 */
package com.elnorio.baseinfo.bean;

import java.io.Serializable;

/**
 * Serializable, so instances can be written with standard Java serialization. The fields are also
 * public, so callers can bypass the accessors.
 */
public class CancleInfoOverseasBean implements Serializable {

    /**
     * All five fields stay null until they are set.
     */
    public String appleAuthStatus;
    public String cancelStatus;
    public String subscribeStatus;
    public String thirdAccountStatus;
    public String vipStatus;

    public String getAppleAuthStatus() {
        return appleAuthStatus;
    }

    public String getCancelStatus() {
        return cancelStatus;
    }

    public String getSubscribeStatus() {
        return subscribeStatus;
    }

    public String getThirdAccountStatus() {
        return thirdAccountStatus;
    }

    public String getVipStatus() {
        return vipStatus;
    }

    public void setAppleAuthStatus(String appleAuthStatus) {
        this.appleAuthStatus = appleAuthStatus;
    }

    public void setCancelStatus(String cancelStatus) {
        this.cancelStatus = cancelStatus;
    }

    public void setSubscribeStatus(String subscribeStatus) {
        this.subscribeStatus = subscribeStatus;
    }

    public void setThirdAccountStatus(String thirdAccountStatus) {
        this.thirdAccountStatus = thirdAccountStatus;
    }

    public void setVipStatus(String vipStatus) {
        this.vipStatus = vipStatus;
    }
}
