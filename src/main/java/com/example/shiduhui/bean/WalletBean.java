/*
 * Response model whose data holds three string totals and a nested statistics object of string
 * values.
 */
package com.example.shiduhui.bean;

import com.example.shiduhui.net.BaseData;

public class WalletBean extends BaseData {

    public DataBean data;

    public static class DataBean {
        public String order_received;
        public String pipeline_revenue;
        public String red_envelope;
        /**
         * Null when the response omits statistics, so check it before reading any of its fields.
         */
        public StatisticsBean statistics;

        /**
         * Every count and amount here is text, so sums such as today plus order need a numeric
         * parse first.
         */
        public static class StatisticsBean {
            public String Lock;
            public String conduit;
            public String red;
            public String order;
            public String today;
            public String Lock_num;
            public String deposit_status;
            public String sb;
        }
    }
}
