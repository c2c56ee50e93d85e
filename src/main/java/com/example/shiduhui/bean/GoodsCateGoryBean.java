/*
 * Response model for a url string and a list of entries with store, goods_count, id, name and
 * shop_id. Getters expose data, id and name for code that reads by method instead of by field.
 * Every class implements Serializable.
 */
package com.example.shiduhui.bean;

import com.example.shiduhui.net.BaseData;

import java.io.Serializable;
import java.util.List;

public class GoodsCateGoryBean extends BaseData implements Serializable {

    public String url;
    public List<DataBean> data;

    /**
     * Returns the field itself, not a copy, so changes made through the returned list change this
     * bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Its Serializable marker is needed because the outer bean's list holds these entries.
     */
    public static class DataBean implements Serializable{
        public String store;
        public String goods_count;
        public String create_time_text;
        public String id;
        public String name;
        public String shop_id;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
