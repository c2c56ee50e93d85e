/*
 * Response model whose data member holds one flat record of string values next to whatever
 * BaseData supplies.
 */
package com.example.shiduhui.bean;

import com.example.shiduhui.net.BaseData;

public class AliStrBean extends BaseData {

    public DataBean data;

    /**
     * Every value is kept as raw text; nothing here validates, converts or combines the fields.
     */
    public static class DataBean {
        public String app_id;
        public String app_name;
        public String biz_type;
        public String pid;
        public String product_id;
        public String scope;
        public String target_id;
        public String auth_type;
        public String sign_type;
        public String sign;
        public String apiname;
        public String method;
    }
}
