/*
 * Response model whose data carries four string values: order_token, order_id, order_date and
 * mchnt_cd.
 */
package com.example.shiduhui.bean;

import com.example.shiduhui.net.BaseData;

public class FYTokenBean extends BaseData {

    public DataBean data;

    public static class DataBean {
        public String order_token;
        public String order_id;
        public String order_date;
        public String mchnt_cd;
    }
}
