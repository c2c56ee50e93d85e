// Stand-in for the Fuiou pay SDK (com.fuiou.pay.sdk.EnvType), a vendor library that no reachable
// registry serves; written from this app's callers.
package com.fuiou.pay.sdk;

/** The payment environment; the app uses production only. */
public enum EnvType {
    PRO
}
