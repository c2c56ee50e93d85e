/*
 * Response model whose data is one record, not a list, with id, name, creation and validity times,
 * status and money, all as strings.
 */
package com.example.shiduhui.bean;

import com.example.shiduhui.net.BaseData;

public class RedPacketBean extends BaseData {

    public DataBean data;

    public static class DataBean {
        public String id;
        public String name;
        public String create_time;
        public String create_time_text;
        /**
         * validity_time and validity_time_text are separate keys; nothing here derives one from
         * the other or checks expiry.
         */
        public String validity_time;
        public String validity_time_text;
        public String status;
        public String money;
    }
}
