/*
 * Response model with a url string and a list of slide entries, each with an image, a jump type
 * and target, a sort number and timestamps, all as strings.
 */
package com.example.shiduhui.bean;

import com.example.shiduhui.net.BaseData;

import java.util.List;

public class HomeSlideBean extends BaseData {

    public String url;
    public List<DataBean> data;

    public static class DataBean {
        public String id;
        public String name;
        public String img;
        public String img_text;
        /**
         * jump_type and jump_target come with *_text twins as separate keys; the class does no
         * mapping between them.
         */
        public String jump_type;
        public String jump_type_text;
        public String jump_target;
        public String jump_target_text;
        /**
         * sort_number is text, so ordering slides needs a numeric parse; compared as strings, "10"
         * sorts before "9".
         */
        public String sort_number;
        public String create_time;
        public String update_time;
        public String delete_time;
        public String create_time_text;
    }
}
