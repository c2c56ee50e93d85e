/*
 * Response model whose data holds order values and two notify URLs as strings. The outer class and
 * DataBean both implement Serializable, so the whole object can go through Java serialization as
 * one graph.
 */
package com.example.shiduhui.bean;

import com.example.shiduhui.net.BaseData;

import java.io.Serializable;

public class FYDataBean extends BaseData implements Serializable {

    public DataBean data;

    /**
     * Must stay Serializable; otherwise serializing the outer bean with a non-null data field
     * fails with NotSerializableException.
     */
    public static class DataBean implements Serializable {
        public String mchntCd;
        public String orderDate;
        public String orderAmt;
        public String orderTmStart;
        public String pageNotifyUrl;
        public String backNotifyUrl;
        public String orderId;
        public String goodsName;
        public String orderTmEnd;
    }
}
