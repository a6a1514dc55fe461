package com.elnorio.baseinfo.bean;

import json.SdkInitializer;

import jsonmapping.JsonKey;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 后台返回对像
 */
public class XResult {

    private SdkInitializer gson = new SdkInitializer();

    @JsonKey("result")
    public String result;

    @JsonKey("success")
    public boolean success;

    @JsonKey("timeOut")
    public boolean timeOut;

    @JsonKey("errorCode")
    public String errorCode;

    @JsonKey("errorMsg")
    public String errorMsg;

    @JsonKey("errorMsgEn")
    public String errorMsgEn;

    @JsonKey("errorStack")
    public String errorStack;

    @JsonKey("returnCode")
    public String returnCode;

    /**
     * result holds JSON text that is parsed again on every call to converList or convertObj.
     */
    public <T> List<T> converList(Type type) {
        return gson.fromJsonList(result, type);
    }

    public <T> T convertObj(Class<T> c) {
        return gson.fromJson(result, c);
    }

    /**
     * success is a primitive, so it reads false unless it was set.
     */
    public boolean isSuccess() {
        return success;
    }
}
