/*
 * Response model with a url string and a list of entries holding ids, a parent id, adcode, name,
 * level, coordinates and open flags.
 */
package com.example.shiduhui.bean;

import com.example.shiduhui.net.BaseData;

import java.util.List;

public class HomeCityBean extends BaseData {

    public String url;
    public List<DataBean> data;

    public static class DataBean {
        public String id;
        public String parent_id;
        public String adcode;
        public String name;
        public String level;
        /**
         * Coordinates stay as text; parse both before any distance or map use.
         */
        public String longitude;
        public String latitude;
        public String is_open;
        public String is_open_text;
    }
}
