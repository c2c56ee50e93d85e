package com.example.shiduhui.userTerminal.entry;

import com.example.shiduhui.net.BaseData;

/**
 * Response body of the bank card binding (bankBD). data is the new binding id, stored as
 * "binding_id".
 */
public class BeanBangBank extends BaseData {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
