/*
 * Response model whose data member is a single record of settings-like values, all kept as
 * strings.
 */
package com.example.shiduhui.bean;

import com.example.shiduhui.net.BaseData;

public class BasicBean extends BaseData {

    public DataBean data;

    /**
     * Every field is a String, so amounts, times and list-like entries such as qq_list, wx_list or
     * phone_list reach callers unparsed. A key missing from the response leaves its field at the
     * Java default of null, so readers need a null check before parsing.
     */
    public static class DataBean {
        public String service_cash;
        public String about;
        public String about_shop;
        public String hot_city;
        public String hot_search;
        public String service;
        public String pay_time;
        public String consumption;
        public String comment;
        public String user_commission;
        public String bus_commission;
        public String return_time;
        public String return_price;
        public String meal;
        public String collection;
        public String red_start;
        public String red_end;
        public String stop_time;
        public String qq_list;
        public String wx_list;
        public String bounty;
        public String use_time;
        public String bounty_first;
        public String phone_list;
        public String agreement;
    }
}
