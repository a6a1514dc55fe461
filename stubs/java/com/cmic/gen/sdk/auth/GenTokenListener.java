// Stand-in for the carrier one-click-login SDK (not served): the result callback of GenAuthnHelper.
package com.cmic.gen.sdk.auth;

import org.json.JSONObject;

public interface GenTokenListener {
    void onGetTokenComplete(int requestCode, JSONObject result);
}
