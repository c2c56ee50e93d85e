/*
 * Response model for a paged order list. data holds a count, a page, its own code and msg, and a
 * list of orders. Each order has amount, status and time strings, a nested shop record and an
 * ArrayList of order lines. Orders implement MultiItemEntity, so a multi-type adapter from the
 * com.chad.library package can choose a layout for each order from its type. Every class
 * implements Serializable, so an order, its shop and its goods can go through Java serialization
 * together.
 */
package com.example.shiduhui.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.shiduhui.net.BaseData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderBean extends BaseData implements Serializable {

    public String url;
    public DataBeanX data;

    public static class DataBeanX implements Serializable {
        public String count;
        public String page;
        /**
         * JSONField reads the inner JSON key code into codeX, kept here as a String.
         */
        @JSONField(name = "code")
        public String codeX;
        /**
         * The same binding for the inner msg key keeps it apart from any outer message value.
         */
        @JSONField(name = "msg")
        public String msgX;
        public List<DataBean> data;

        /**
         * MultiItemEntity requires getItemType; a multi-type adapter from that library uses the
         * returned value to choose which registered layout to bind for this order.
         */
        public static class DataBean implements MultiItemEntity, Serializable {
            public String id;
            public String user_id;
            public String order_sn;
            public String order_status;
            public String taking_number;
            /**
             * Amounts such as price, red_price, service_price and return_price are text. "12.5"
             * plus "2" gives 14.5 only after parsing; joined as strings it gives "12.52".
             */
            public String price;
            public String create_time;
            public String create_time_text;
            public String delete_time;
            public String is_del;
            public String all_num;
            public String red_income;
            public String mark;
            public String seat_number;
            public String return_time;
            public String return_price;
            public String return_type;
            public String pay_time;
            public String is_comment;
            public String red_id;
            public String red_price;
            public String service_price;
            public ShopBean shop;
            /**
             * A plain int, so it is 0 unless the JSON has a type key or code sets it.
             */
            public int type;
            public String user_bounty;

            @Override
            public int getItemType() {
                return type;
            }


            /**
             * These fields bind by name like those above; their place after the method does not
             * matter to the parser.
             */
            public String goods_num;
            public String shop_id;
            public String order_income;
            public String income;
            public String order_status_type;
            public String accounts_status;
            public String bounty;

            /**
             * Declared as ArrayList rather than List, so the field's own type is a Serializable
             * class and the order graph keeps serializing.
             */
            public ArrayList<GoodsBean> goods;

            /**
             * Line counts and prices are strings; a total such as count "2" at price "3.50" is
             * 7.00 only after both are parsed.
             */
            public static class GoodsBean implements Serializable {
                public String count;
                public String goods_id;
                public String goods_img;
                public String goods_name;
                public String id;
                public String order_id;
                public String price;
                public String specifications_id;
                public String specifications_name;
                public String goods_img_text;
            }

            /**
             * Must stay Serializable, because an order holds it in a non-transient field;
             * otherwise serializing any order with a shop would fail.
             */
            public static class ShopBean implements Serializable{
                public String id;
                public String user_id;
                public String mobile;
                public String admin_id;
                public String imei;
                public String identity;
                public String identity_text;
                public String license;
                public String license_text;
                public String start_time;
                public String end_time;
                public String score;
                public String end_time_text;
                public String is_open;
                /**
                 * Typed Object, so a string, number, nested object or null under shop_name all
                 * parse without error, and readers must check its type before use.
                 */
                public Object shop_name;
                public String name;
                public String log;
                public String banner;
                public String banner_text;
                /**
                 * The name is kept as it stands; it binds only to a JSON key spelled the same way.
                 */
                public String Stringroduce;
                public String all_score;
                public String address;
                public String city_id;
                public String classification_id;
                public String proportion;
                public String sales;
                public String geo_hash;
                public String longitude;
                public String latitude;
                public String agreement;
                public String label;
                public String business;
                public String mchnt_cd;
                public String score_num;
                public String log_text;
                public String agreement_text;
                public String business_status;
                public String start_time_text;
                public String is_open_text;
                public String create_time;
                public String update_time;
                public String delete_time;

                /**
                 * A separate key, placed apart from the others; its position has no effect on
                 * binding.
                 */
                public String is_collection;
            }
        }
    }
}
