/*
 * Data holder for one page of red packets, filled by fastjson through setters: the outer data
 * holds the count and the page list, and each entry has an id, a name, a validity text and an
 * amount.
 */
package com.example.shiduhui.userTerminal.entry;

import com.example.shiduhui.net.BaseData;

import java.util.List;

/**
 * Response body of the user's red packets (redList), paged: data.count and data.data[].
 */
public class BeanRedpackagList extends BaseData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Here DataBean is the page wrapper and DataBeanX the entry, the reverse of the other paged
     * beans.
     */
    public static class DataBean {

        /**
         * An int, so a missing key reads as 0 and no parse is needed, unlike the string count of
         * BeanPingList.
         */
        private int count;
        private List<DataBeanX> data;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<DataBeanX> getData() {
            return data;
        }

        public void setData(List<DataBeanX> data) {
            this.data = data;
        }

        public static class DataBeanX {

            /**
             * Local selection state, not JSON; callers read and write it directly.
             */
            public boolean isSelect;

            private String id;
            private String name;
            private String validity_time_text;
            /**
             * A string; Double.parseDouble("5.00") gives 5.0, so totals must be built from parsed
             * values, not from the text.
             */
            private String money;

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

            public String getValidity_time_text() {
                return validity_time_text;
            }

            public void setValidity_time_text(String validity_time_text) {
                this.validity_time_text = validity_time_text;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }
    }
}
