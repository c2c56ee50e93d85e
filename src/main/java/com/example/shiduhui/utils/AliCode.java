/*
 * Runs Alipay authorization with a prepared auth string on a worker thread, then pulls the auth
 * code out of the returned result string. The outcome goes to whatever callBack holds at delivery
 * time, on the UI thread.
 */
package com.example.shiduhui.utils;

import android.app.Activity;

import com.alipay.sdk.app.AuthTask;

import java.util.Map;

/**
 * 支付宝授权. Runs AuthTask off the main thread, then calls callBack on the main thread:
 * paySuccess(auth_code) for resultStatus 9000 with result_code 200, payFail() otherwise.
 */
public class AliCode {
    /**
     * Shared by all calls and read only when the result arrives, so a later assignment receives
     * any result still pending.
     */
    public static PayCallBack callBack;

    public static void getAuthInfo(Activity activity, String authInfo) {
        new Thread(() -> {
            String authCode = null;
            try {
                Map<String, String> result = new AuthTask(activity).authV2(authInfo, true);
                // Both codes must match. For example, resultStatus 9000 with a result_code other
                // than 200 leaves authCode null and ends in payFail.
                if ("9000".equals(result.get("resultStatus")) && "200".equals(value(result.get("result"), "result_code"))) {
                    authCode = value(result.get("result"), "auth_code");
                }
            } catch (Exception ignored) {
            }
            // Copied to an effectively final local so the UI lambda can capture it.
            String code = authCode;
            activity.runOnUiThread(() -> {
                if (callBack == null) {
                    return;
                }
                // An empty auth_code counts as a failure.
                if (code != null && !code.isEmpty()) {
                    callBack.paySuccess(code);
                } else {
                    callBack.payFail();
                }
            });
        }).start();
    }

    // result is "success=true&auth_code=…&result_code=200&…"
    private static String value(String result, String key) {
        // Returns the text after the first key= pair, with quotes removed; ...&auth_code="A1"&...
        // gives A1. Matching on key= keeps result from matching result_code. Returns null when the
        // input is null or the key is absent.
        if (result != null) {
            for (String kv : result.split("&")) {
                if (kv.startsWith(key + "=")) {
                    return kv.substring(key.length() + 1).replace("\"", "");
                }
            }
        }
        return null;
    }

    public interface PayCallBack {
        void paySuccess(String data);

        void payFail();
    }
}
