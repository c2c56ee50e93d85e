/*
 * Plain holder for a paged income response. It has the same nesting as the withdrawal bean: the
 * outer data object wraps the page, and the page's own data key holds the list. Each entry keeps
 * its title, display time and price as strings.
 */
package com.example.shiduhui.userTerminal.entry;

import com.example.shiduhui.net.BaseData;

import java.util.List;

/**
 * Response body of the user's income records (incomeIndex), paged: data.data[] with title, time and
 * price of each entry.
 */
public class BeanZijin extends BaseData {

    /**
     * Stays null when the response has no data object, so callers must check it before reaching
     * the inner list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * This is the record list, reached as getData().getData() because the key name repeats.
         */
        private List<DataBeanX> data;

        public List<DataBeanX> getData() {
            return data;
        }

        public void setData(List<DataBeanX> data) {
            this.data = data;
        }

        public static class DataBeanX {

            private String title;
            private String create_time_text;
            /**
             * The price is the raw string; convert it, for example with
             * ConverterHelper.toBigDecimal, before comparing or summing.
             */
            private String price;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCreate_time_text() {
                return create_time_text;
            }

            public void setCreate_time_text(String create_time_text) {
                this.create_time_text = create_time_text;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
