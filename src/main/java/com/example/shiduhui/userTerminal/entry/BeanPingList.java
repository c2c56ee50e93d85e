/*
 * Data holder for one page of shop comments, filled by fastjson through setters; the outer data
 * carries the count and the page list, and each comment carries its own list of image strings.
 */
package com.example.shiduhui.userTerminal.entry;

import com.example.shiduhui.net.BaseData;

import java.util.List;

/**
 * Response body of a shop's comments (commentList), paged: data.count and data.data[]. score is a
 * string the caller parses as a float.
 */
public class BeanPingList extends BaseData {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * A string, unlike the int count of BeanRedpackagList; Integer.parseInt("25") gives 25,
         * while a null or empty value throws.
         */
        private String count;
        private List<DataBean> data;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * userimg_text and username are kept as received; either stays null when its key is
             * absent.
             */
            private String userimg_text;
            private String username;
            /**
             * Float.parseFloat("4.5") gives 4.5f; a missing score stays null and parsing it throws
             * NullPointerException.
             */
            private String score;
            private String info;
            /**
             * Plain strings rather than beans; null or empty when a comment has no images, so
             * check before indexing.
             */
            private List<String> img_info_array;

            public String getUserimg_text() {
                return userimg_text;
            }

            public void setUserimg_text(String userimg_text) {
                this.userimg_text = userimg_text;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public List<String> getImg_info_array() {
                return img_info_array;
            }

            public void setImg_info_array(List<String> img_info_array) {
                this.img_info_array = img_info_array;
            }
        }
    }
}
