// Stand-in for the Alipay SDK (com.alipay.sdk:alipaysdk-android is served, but under Robolectric its
// PayTask reaches for the payment provider's servers, which no test may contact, and its answer
// depends on a 3-second repeat guard on the test clock). No payment can be made here: payV2 answers
// at once with the result the served SDK gives when its server can't be reached.
package com.alipay.sdk.app;

import android.app.Activity;

import com.alipay.sdk.m.l.c;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showLoading) {
        c status = c.a(4000);
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", String.valueOf(status.c()));
        answer.put("memo", status.b());
        answer.put("result", "");
        return answer;
    }
}
