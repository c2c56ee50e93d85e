package com.example.shiduhui.userTerminal.entry;

import com.example.shiduhui.net.BaseData;

import java.util.List;

/**
 * Response body of a goods item's specifications (specifications): data[] holds id, name, price
 * and goods_id of each spec. The price is kept as the string received.
 */
public class BeanGGList extends BaseData {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String name;
        private String price;
        private String goods_id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }
    }
}
