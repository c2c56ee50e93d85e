// Stand-in for the Fuiou pay SDK (com.fuiou.pay.sdk.FUPayParamModel), a vendor library that no
// reachable registry serves; written from this app's callers.
package com.fuiou.pay.sdk;

/** The order handed to FUPaySDK.startPayType; the caller fills the public fields. */
public class FUPayParamModel {
    public String mchntCd;
    public String orderDate;
    /** Amount in the smallest currency unit. */
    public long orderAmt;
    public String orderId;
    public String pageNotifyUrl;
    public String backNotifyUrl;
    public String goodsName;
    public String goodsDetail;
    public String orderTmStart;
    public String orderTmEnd;
    public String order_token;
}
