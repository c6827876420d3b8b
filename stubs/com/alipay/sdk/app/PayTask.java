// Stands in for the Alipay SDK's PayTask (com.alipay.sdk, not served by Maven Central), a payment
// service: payV2 answers unpaid, as a payment the user cancelled ("resultStatus" 6001).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户取消");
        result.put("result", "");
        return result;
    }
}
