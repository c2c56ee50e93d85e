/*
 * Response model for a url string and a list of shop entries. Each entry has descriptive,
 * schedule, location, rating and status strings plus a nested list of goods. A second block of
 * shop fields is declared after the goods class inside the same DataBean. Any field a response
 * does not supply stays null. All values are strings except the goods list and info_img.
 */
package com.example.shiduhui.bean;

import com.example.shiduhui.net.BaseData;

import java.util.List;

public class HomeShopBean extends BaseData {

    public String url;
    public List<DataBean> data;

    /**
     * Member order inside the class does not affect JSON mapping, so fields declared after
     * GoodsBean bind by name just like those before it.
     */
    public static class DataBean {
        public String id;
        public String name;
        public String label;
        public String start_time;
        public String end_time;
        public String log;
        public String banner;
        /**
         * distance is text, so sorting shops by it needs a numeric parse first; compared as
         * strings, "10" sorts before "9".
         */
        public String distance;
        public String Stringroduce;
        public String address;
        public String all_score;
        public String score_num;
        public String business_status;
        public String is_open;
        public String is_open_text;

        /**
         * Null when the response has no goods key; an empty JSON array gives an empty list
         * instead.
         */
        public List<GoodsBean> goods;

        /**
         * Each goods item keeps price, sales and store as strings, with banner and banner_text as
         * separate keys.
         */
        public static class GoodsBean {
            public String category;
            public String name;
            public String goods_category;
            public String banner;
            public String banner_text;
            public String create_time;
            public String create_time_text;
            public String delete_time;
            public String id;
            public String info;
            /**
             * The element type is left open, so the parser fills the list with whatever values the
             * JSON holds, and readers must check or cast each element.
             */
            public List<?> info_img;
            public String is_del;
            public String is_specifications;
            public String label;
            public String price;
            public String sales;
            public String shop_id;
            public String store;
            public String update_time;
        }

        /**
         * Read these like the fields above; they hold the same kind of values, such as the
         * coordinates and score of the shop.
         */
        public String admin_id;
        public String agreement;
        public String mobile;
        public String city_id;
        public String user_id;
        public String geo_hash;
        public String longitude;
        public String latitude;
        public String score;
        public String agreement_text;
        public String banner_text;
        public String business;
        public String classification_id;
        public String create_time;
        public String delete_time;
        public String end_time_text;
        public String identity;
        public String identity_text;
        public String imei;
        public String is_collection;
        public String license;
        public String license_text;
        public String log_text;
        public String mchnt_cd;
        public String proportion;
        public String sales;
        public String shop_name;
        public String start_time_text;
        public String update_time;
    }
}
