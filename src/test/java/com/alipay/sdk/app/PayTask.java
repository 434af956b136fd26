// For tests only: takes the place of the Alipay SDK's PayTask (same members) on the test classpath.
// A Robolectric shadow cannot stand in here: Robolectric fails to instrument the SDK's class (ASM's
// frame computation throws on its bytecode). Unless a test names the server to notify, the buyer pays
// nothing (resultStatus 6001, left the payment). A test that names it pays: Alipay's notice to the app's
// server then settles the order in the backend stand-in (the recharge paid, its coins credited).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import backend.Backend;

public class PayTask {

    /** The server Alipay notifies of a payment; set by a test that pays, cleared after it. */
    public static Backend paidTo;

    public PayTask(Activity activity) {
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        Backend server = paidTo;
        if (server == null) {
            result.put("resultStatus", "6001");
            result.put("memo", "用户中途取消");
            return result;
        }
        String no = orderInfo.replaceAll(".*out_trade_no=([^&]*).*", "$1");
        synchronized (server) {
            Map<String, Object> order = server.rows("recharge").stream()
                    .filter(r -> no.equals(r.get("order_no"))).findFirst().orElseThrow();
            order.put("status", 1);
            server.add("coin_log", "user_id", order.get("user_id"), "amount", order.get("coin_num"),
                    "type", "recharge", "title", "金币充值", "order_no", no);
        }
        result.put("resultStatus", "9000");
        result.put("result", "{\"alipay_trade_app_pay_response\":{\"out_trade_no\":\"" + no + "\"}}");
        result.put("memo", "");
        return result;
    }
}
