/*
 * Data holder for a single shop, not a page: data is one object filled by fastjson through
 * setters, with the shop's texts, contact, opening times, counters and a list of images. Nothing
 * here parses or checks values, so each caller converts the strings it needs.
 */
package com.example.shiduhui.userTerminal.entry;

import com.example.shiduhui.net.BaseData;

import java.util.List;

/**
 * Response body of a shop's details (shopDetial). All values are strings as received: score and
 * distance are parsed by the callers, is_collection is "1" or "2" and business_status "0" when closed.
 */
public class BeanShopDetil extends BaseData {

    /**
     * Null when the response has no data key; callers must check it before reading any shop field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;
        /**
         * Compare with "0".equals(...), which also copes with the null left by a missing key.
         */
        private String business_status;
        /**
         * Float.parseFloat("4.8") gives 4.8f; null or empty text throws, so parse only after
         * checking it.
         */
        private String score;
        private String introduce;
        private String log_text;
        private String banner_text;
        private String mobile;
        /**
         * Start and end times come as ready text; nothing here checks that the start comes before
         * the end.
         */
        private String start_time_text;
        private String end_time_text;
        private String address;
        private String sales;
        /**
         * A string here but a double in BeanColltion, so the same value needs a parse on this
         * screen, for example "350" to 350.0.
         */
        private String distance;
        /**
         * A missing key leaves null, which matches neither of the expected values.
         */
        private String is_collection;
        /**
         * Null or empty when the shop has no images; the getter returns the stored list itself.
         */
        private List<InfoImgBean> info_img;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBusiness_status() {
            return business_status;
        }

        public void setBusiness_status(String business_status) {
            this.business_status = business_status;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getLog_text() {
            return log_text;
        }

        public void setLog_text(String log_text) {
            this.log_text = log_text;
        }

        public String getBanner_text() {
            return banner_text;
        }

        public void setBanner_text(String banner_text) {
            this.banner_text = banner_text;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getStart_time_text() {
            return start_time_text;
        }

        public void setStart_time_text(String start_time_text) {
            this.start_time_text = start_time_text;
        }

        public String getEnd_time_text() {
            return end_time_text;
        }

        public void setEnd_time_text(String end_time_text) {
            this.end_time_text = end_time_text;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getIs_collection() {
            return is_collection;
        }

        public void setIs_collection(String is_collection) {
            this.is_collection = is_collection;
        }

        public List<InfoImgBean> getInfo_img() {
            return info_img;
        }

        public void setInfo_img(List<InfoImgBean> info_img) {
            this.info_img = info_img;
        }

        /**
         * Neither this class nor DataBean is Serializable, unlike the goods classes of
         * BeanGoodsList, so a shop cannot be put into an Intent extra as Serializable.
         */
        public static class InfoImgBean {

            private String img_text;

            public String getImg_text() {
                return img_text;
            }

            public void setImg_text(String img_text) {
                this.img_text = img_text;
            }
        }
    }
}
