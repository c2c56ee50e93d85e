/*
 * Plain data holder filled by fastjson through its setters: the response carries a list of shop
 * groups, each with its name and its cart lines. Nothing here computes or checks values.
 */
package com.example.shiduhui.userTerminal.entry;

import com.example.shiduhui.net.BaseData;

import java.util.List;

/**
 * Response body of the shopping cart of one shop (cartList): data[0].goods[] holds the cart lines.
 * count is the number of a line, price the unit price as a string.
 */
public class BaseCarList extends BaseData {

    /**
     * Stays null when the key is absent, and the getter returns the stored list itself, so callers
     * must check it before reading the first group.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String shop_name;
        /**
         * Null or empty when the group has no lines; a change made through the returned list
         * changes this bean.
         */
        private List<GoodsBean> goods;

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public static class GoodsBean {

            /**
             * An int, so a missing key reads as 0 rather than null.
             */
            private int count;
            private String goods_id;
            /**
             * Kept as text; an amount needs a parse first, for example price "12.50" with count 3
             * gives 37.5.
             */
            private String price;
            private String img;
            private String name;
            /**
             * Stored as received next to the spec's display text in specifications; both stay null
             * when their keys are absent.
             */
            private String specifications_id;
            private String specifications;

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSpecifications_id() {
                return specifications_id;
            }

            public void setSpecifications_id(String specifications_id) {
                this.specifications_id = specifications_id;
            }

            public String getSpecifications() {
                return specifications;
            }

            public void setSpecifications(String specifications) {
                this.specifications = specifications;
            }
        }
    }
}
