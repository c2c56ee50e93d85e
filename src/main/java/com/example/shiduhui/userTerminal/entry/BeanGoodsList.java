/*
 * Data holder for one page of a shop's goods, filled by fastjson through setters: the outer data
 * wraps the page, the inner list holds the items, and each item carries its own list of images.
 * Items and images are Serializable so a whole item can be put into an Intent extra; the receiving
 * screen then works on its own copy.
 */
package com.example.shiduhui.userTerminal.entry;

import com.example.shiduhui.net.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * Response body of a shop's goods list (goods), paged: data.data[]. An item is sent through Intents,
 * so it is Serializable. is_specifications is "1" for goods with specs and is_del "0" for goods on
 * sale; number is the local cart count, not JSON.
 */
public class BeanGoodsList extends BaseData {

    /**
     * Null when the response carries no data key; callers reach the items as getData().getData().
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * The getter hands out the stored list itself, so adding, removing or sorting through it
         * changes this bean.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Every field type must stay Serializable too; adding a field of another type would make
         * putting an item into an Intent fail at runtime.
         */
        public static class DataBean implements Serializable {

            private String id;
            private String banner;
            private String name;
            private String label;
            /**
             * Kept as text as received; arithmetic needs a parse, for example "9.90" times 2 is
             * 19.8.
             */
            private String price;
            private String category;
            private String goods_category;
            /**
             * A string flag: compare with "1".equals(...), which also handles the null left by a
             * missing key.
             */
            private String is_specifications;
            private String create_time;
            private String update_time;
            private String delete_time;
            /**
             * Also a string, so a missing key leaves null, which matches neither "0" nor any other
             * value.
             */
            private String is_del;
            private String store;
            private String shop_id;
            private String info;
            /**
             * A string too; it needs parsing before it can be compared numerically.
             */
            private String sales;
            private String create_time_text;
            private String banner_text;
            /**
             * InfoImgBean implements Serializable so this list can travel with the item; null when
             * the key is absent.
             */
            private List<InfoImgBean> info_img;
            /**
             * Not transient, so the count travels with the item through an Intent; a freshly
             * parsed item starts at 0, and a change made on the copy in another screen does not
             * reach this object.
             */
            private int number;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getBanner() {
                return banner;
            }

            public void setBanner(String banner) {
                this.banner = banner;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getGoods_category() {
                return goods_category;
            }

            public void setGoods_category(String goods_category) {
                this.goods_category = goods_category;
            }

            public String getIs_specifications() {
                return is_specifications;
            }

            public void setIs_specifications(String is_specifications) {
                this.is_specifications = is_specifications;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public String getDelete_time() {
                return delete_time;
            }

            public void setDelete_time(String delete_time) {
                this.delete_time = delete_time;
            }

            public String getIs_del() {
                return is_del;
            }

            public void setIs_del(String is_del) {
                this.is_del = is_del;
            }

            public String getStore() {
                return store;
            }

            public void setStore(String store) {
                this.store = store;
            }

            public String getShop_id() {
                return shop_id;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public String getSales() {
                return sales;
            }

            public void setSales(String sales) {
                this.sales = sales;
            }

            public String getCreate_time_text() {
                return create_time_text;
            }

            public void setCreate_time_text(String create_time_text) {
                this.create_time_text = create_time_text;
            }

            public String getBanner_text() {
                return banner_text;
            }

            public void setBanner_text(String banner_text) {
                this.banner_text = banner_text;
            }

            public List<InfoImgBean> getInfo_img() {
                return info_img;
            }

            public void setInfo_img(List<InfoImgBean> info_img) {
                this.info_img = info_img;
            }

            public int getNumber() {
                return number;
            }

            /**
             * Plain assignment with no bounds check; negative or huge counts are stored as given.
             */
            public void setNumber(int number) {
                this.number = number;
            }

            /**
             * Must stay Serializable, since serializing a DataBean with a non-Serializable element
             * in info_img throws NotSerializableException.
             */
            public static class InfoImgBean implements Serializable {

                private String url_text;

                public String getUrl_text() {
                    return url_text;
                }

                public void setUrl_text(String url_text) {
                    this.url_text = url_text;
                }
            }
        }
    }
}
