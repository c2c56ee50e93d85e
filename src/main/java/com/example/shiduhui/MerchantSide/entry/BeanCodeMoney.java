package com.example.shiduhui.MerchantSide.entry;

import com.example.shiduhui.net.BaseData;

/**
 * Response body of the payment-code request (shouCode). data is a plain string to which the
 * caller appends the shop id to build the QR code.
 */
public class BeanCodeMoney extends BaseData {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
