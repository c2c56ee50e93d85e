/*
 * Response model holding a list of records, each with ids, an amount, a mark, a status and a
 * display time, all as strings.
 */
package com.example.shiduhui.bean;

import com.example.shiduhui.net.BaseData;

import java.util.List;

public class CumulativeIncomeBean extends BaseData {

    /**
     * Null when the response has no data key.
     */
    public List<DataBean> data;

    public static class DataBean {
        public String id;
        public String user_id;
        public String money;
        public String mark;
        public String status;
        public String create_time_text;
    }
}
