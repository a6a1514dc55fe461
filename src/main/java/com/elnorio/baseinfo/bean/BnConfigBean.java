/*
 * Holds app and network settings given at construction. The fields stay public and writable
 * afterwards.
 */
package com.elnorio.baseinfo.bean;

import android.text.TextUtils;

public class BnConfigBean {

    public String appName;
    public String channel;
    public String versionName;
    public String uuid;
    public String baseUrl;
    public String headerKey;
    public String bodyKey;
    public String language;
    public String packageName;
    public String overSeaFlag;

    public BnConfigBean(String appName, String channel, String versionName, String uuid, String baseUrl, String headerKey, String bodyKey, String language, String packageName, String overSeaFlag) {
        this.appName = appName;
        this.channel = channel;
        this.versionName = versionName;
        this.uuid = uuid;
        this.baseUrl = baseUrl;
        this.headerKey = headerKey;
        this.bodyKey = bodyKey;
        // TextUtils.isEmpty is true for both null and "", so passing either stores "zh". Every
        // other argument is stored as given, including null.
        if (TextUtils.isEmpty(language)) {
            this.language = "zh";
        } else {
            this.language = language;
        }
        this.packageName = packageName;
        this.overSeaFlag = overSeaFlag;
    }
}
