package com.example.shiduhui.bean;

import com.example.shiduhui.net.BaseData;

import java.util.List;

public class CumulativeIncomeBean extends BaseData {

    /**
     * One page of withdrawal entries (user/withdrawal/index); the entries are in data.data. It stays
     * null, not empty, when the key is absent.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<DataBeanX> data;

        public List<DataBeanX> getData() {
            return data;
        }

        /**
         * status is "0", "1" or "2" as received.
         */
        public static class DataBeanX {
            public String id;
            public String user_id;
            public String money;
            public String mark;
            public String status;
            public String create_time_text;

            public String getMoney() {
                return money;
            }

            public String getStatus() {
                return status;
            }

            public String getCreate_time_text() {
                return create_time_text;
            }
        }
    }
}
