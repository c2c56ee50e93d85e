// Stand-in for the Fuiou pay SDK (com.fuiou.pay.sdk.FUPaySDK), a vendor library that no reachable
// registry serves; written from this app's callers. It takes no payment: every payment answers
// "not completed".
package com.fuiou.pay.sdk;

import android.app.Activity;

/**
 * startPayType answers at once through the callback. With no real billing behind it the answer is
 * unpaid: isSuc false, code "-1", message "支付未完成".
 */
public class FUPaySDK {

    /**
     * Decides a payment in place of the billing service. Package-private, like the field below, so
     * only code in package com.fuiou.pay.sdk (a test under src/test/java) can supply one.
     */
    interface PayAnswer {
        /** true answers paid (isSuc true, code "8000"), false the usual unpaid answer. */
        boolean paid(FUPayType type, FUPayParamModel model);
    }

    /** null (the default) answers every payment unpaid. */
    static PayAnswer payAnswer;

    /** There is no environment to switch here, so this has no effect. */
    public static void setPayEnvType(EnvType type) {
    }

    /** Whether the SDK shows its own result screen; this stand-in has none, so no effect. */
    public static void setShowFUResultView(boolean show) {
    }

    public static void startPayType(Activity activity, FUPayType type, FUPayParamModel model, FUPayCallBack callBack) {
        PayAnswer answer = payAnswer;
        if (answer != null && answer.paid(type, model)) {
            callBack.payResultCallBack(true, "支付成功", "8000");
        } else {
            callBack.payResultCallBack(false, "支付未完成", "-1");
        }
    }
}
