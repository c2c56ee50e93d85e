/*
 * Response model with a url string and a list of entries carrying ids, a parent id, a level, image
 * fields, a top flag and timestamps, all as strings.
 */
package com.example.shiduhui.bean;

import com.example.shiduhui.net.BaseData;

import java.util.List;

public class HomeClassBean extends BaseData {

    public String url;
    public List<DataBean> data;

    public static class DataBean {
        public String id;
        public String parent_id;
        public String name;
        public String level;
        public String img;
        public String top_img;
        public String is_top;
        /**
         * The *_text fields are separate JSON keys from img, top_img and is_top; nothing here
         * keeps each pair in step.
         */
        public String img_text;
        public String top_img_text;
        public String is_top_text;
        public String create_time;
        public String update_time;
        public String delete_time;
    }
}
