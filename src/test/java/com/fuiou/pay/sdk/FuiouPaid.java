package com.fuiou.pay.sdk;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plays the Fuiou billing service for the job tests: every payment is paid, and, as the service
 * does, its notice goes to the order's backNotifyUrl with the amount paid before the app hears of it.
 */
public final class FuiouPaid {

    private FuiouPaid() {
    }

    /** true: payments are paid from now on; false: back to the stand-in's unpaid answer. */
    public static void set(boolean paid) {
        FUPaySDK.payAnswer = paid ? (type, model) -> notice(model) : null;
    }

    private static boolean notice(FUPayParamModel model) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(model.backNotifyUrl + "&order_amt=" + model.orderAmt).openConnection();
            try {
                return c.getResponseCode() == 200 && new String(c.getInputStream().readAllBytes(), "UTF-8").contains("\"code\":200");
            } finally {
                c.disconnect();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
