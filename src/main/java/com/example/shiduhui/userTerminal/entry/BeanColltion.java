/*
 * Data holder for one page of collected shops, filled by fastjson through setters: the outer data
 * wraps the page and its inner data list holds the shops.
 */
package com.example.shiduhui.userTerminal.entry;

import com.example.shiduhui.net.BaseData;

import java.util.List;

/**
 * Response body of the user's collected shops (collection), paged: data.data[]. is_open is 0 for a
 * closed shop and distance is in metres; checked is local selection state, not JSON.
 */
public class BeanColltion extends BaseData {

    /**
     * Null when the response has no data key; callers reach the shops as getData().getData().
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * An int, so a missing key also reads as 0, the closed value.
             */
            private int is_open;
            private String log_text;
            private String name;
            /**
             * A double, unlike the string distance of BeanShopDetil; 1520.0 metres is 1.52 km
             * after dividing by 1000.
             */
            private double distance;
            private String score;
            /**
             * Kept as a string even though it identifies the shop; compare it with equals.
             */
            private String id;
            /**
             * Each parse creates new items with false here, so a selection does not survive
             * reloading the page.
             */
            private boolean checked;

            public int getIs_open() {
                return is_open;
            }

            public void setIs_open(int is_open) {
                this.is_open = is_open;
            }

            public String getLog_text() {
                return log_text;
            }

            public void setLog_text(String log_text) {
                this.log_text = log_text;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public double getDistance() {
                return distance;
            }

            public void setDistance(double distance) {
                this.distance = distance;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
