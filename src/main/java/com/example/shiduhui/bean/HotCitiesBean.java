/*
 * Response model whose data object wraps a hot_city list of id and name pairs, one level deeper
 * than a bare list.
 */
package com.example.shiduhui.bean;

import com.example.shiduhui.net.BaseData;

import java.util.List;

public class HotCitiesBean extends BaseData {

    public DataBean data;
    public String url;

    public static class DataBean {
        /**
         * Null when the data object has no hot_city key, so check it before iterating.
         */
        public List<HotCityBean> hot_city;

        public static class HotCityBean {
            public String id;
            public String name;
        }
    }
}
