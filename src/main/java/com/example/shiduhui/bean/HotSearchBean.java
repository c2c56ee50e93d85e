/*
 * Response model where hot_city and hot_search each come back as one string, not as a list.
 */
package com.example.shiduhui.bean;

import com.example.shiduhui.net.BaseData;

public class HotSearchBean extends BaseData {

    public String url;
    public DataBean data;

    public static class DataBean {
        public String hot_city;
        public String hot_search;
    }
}
