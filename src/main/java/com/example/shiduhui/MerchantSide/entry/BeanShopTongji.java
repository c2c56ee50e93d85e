/*
 * Holds a server response: it extends BaseData with a nested DataBean and a url string, and the
 * nested bean carries six statistics values, each kept as a String, so callers must parse any
 * value they want to use as a number.
 */
package com.example.shiduhui.MerchantSide.entry;

import com.example.shiduhui.net.BaseData;

public class BeanShopTongji extends BaseData{

    private DataBean data;
    private String url;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Plain getter and setter pairs with no checks or defaults; every field stays null until it is
     * set, so a value missing from the response reads back as null.
     */
    public static class DataBean {

        private String order_num;
        private String red_price;
        private String turnover;

        private String settlement;
        private String order_status_type;
        private String scan;

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public String getRed_price() {
            return red_price;
        }

        public void setRed_price(String red_price) {
            this.red_price = red_price;
        }

        public String getTurnover() {
            return turnover;
        }

        public void setTurnover(String turnover) {
            this.turnover = turnover;
        }

        public String getSettlement() {
            return settlement;
        }

        public void setSettlement(String settlement) {
            this.settlement = settlement;
        }

        public String getOrder_status_type() {
            return order_status_type;
        }

        public void setOrder_status_type(String order_status_type) {
            this.order_status_type = order_status_type;
        }

        public String getScan() {
            return scan;
        }

        public void setScan(String scan) {
            this.scan = scan;
        }
    }
}
