// Stand-in for the Fuiou pay SDK (com.fuiou.pay.sdk.FUPayType), a vendor library that no reachable
// registry serves; written from this app's callers.
package com.fuiou.pay.sdk;

/** The payment channel offered to the user. */
public enum FUPayType {
    ALL_PAY, UNPAY, QUICK_PAY
}
