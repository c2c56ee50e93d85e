// Stand-in for the Fuiou pay SDK (com.fuiou.pay.sdk.FUPayCallBack), a vendor library that no
// reachable registry serves; written from this app's callers.
package com.fuiou.pay.sdk;

/** The payment result: code "8000" means paid. */
public interface FUPayCallBack {
    void payResultCallBack(boolean isSuc, String msg, String code);
}
