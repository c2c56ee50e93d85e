/*
 * Plain holder for a paged withdrawal response. The outer data object wraps the page, the page
 * holds its list under its own data key, and each entry keeps amount, display time and status as
 * strings. Getters and setters only store values; nothing is parsed or checked here.
 */
package com.example.shiduhui.userTerminal.entry;

import com.example.shiduhui.net.BaseData;

import java.util.List;

/**
 * Response body of the user's withdrawal records (tixianList), paged: data.data[] with money, time and
 * status ("0" applied, "1" succeeded, "2" rejected) of each entry.
 */
public class BeanTixianList extends BaseData {

    /**
     * Stays null when the response has no data object, so callers must check it before
     * getData().getData().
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
         * The same key name data repeats at this level, so a caller reaches the records as
         * getData().getData().
         */
        private List<DataBeanX> data;

        public List<DataBeanX> getData() {
            return data;
        }

        public void setData(List<DataBeanX> data) {
            this.data = data;
        }

        public static class DataBeanX {

            /**
             * The amount is the raw string; convert it, for example with
             * ConverterHelper.toBigDecimal, before doing arithmetic.
             */
            private String money;
            private String create_time_text;
            /**
             * Held as a string, so the status codes must be matched as text.
             */
            private String status;

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getCreate_time_text() {
                return create_time_text;
            }

            public void setCreate_time_text(String create_time_text) {
                this.create_time_text = create_time_text;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
