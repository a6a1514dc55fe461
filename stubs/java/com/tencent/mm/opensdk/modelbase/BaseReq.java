// Stand-in for the WeChat OpenSDK (see openapi.WXAPIFactory): base of the requests sent to WeChat.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
