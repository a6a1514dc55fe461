/*
 * Models a server reply whose payload sits in result as a JSON string. The payload is parsed only
 * when one of the two converters is called, using this instance's Gson.
 */
package com.elnorio.baseinfo.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 后台返回对像
 */
public class XResult {

    // transient: the parser itself is no part of the reply (Gson must not reflect into it)
    private transient Gson gson = new Gson();

    @SerializedName("result")
    public String result;

    @SerializedName("success")
    public boolean success;

    @SerializedName("timeOut")
    public boolean timeOut;

    @SerializedName("errorCode")
    public String errorCode;

    @SerializedName("errorMsg")
    public String errorMsg;

    @SerializedName("errorMsgEn")
    public String errorMsgEn;

    @SerializedName("errorStack")
    public String errorStack;

    @SerializedName("returnCode")
    public String returnCode;

    /**
     * type should describe a List type, for example one built with TypeToken. The cast to List<T>
     * is unchecked, so a mismatched type fails only when the elements are used.
     */
    public <T> List<T> converList(Type type) {
        return gson.fromJson(result, type);
    }

    /**
     * Gson returns null when result is null, so callers must handle a null payload.
     */
    public <T> T convertObj(Class<T> c) {
        return gson.fromJson(result, c);
    }

    public boolean isSuccess() {
        return success;
    }
}
