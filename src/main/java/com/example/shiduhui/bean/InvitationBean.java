/*
 * Response model for a paged result: data holds a count, a page value, its own code and msg, and a
 * list of entries with an image, a name and a time string. Getters at each level return the same
 * objects the public fields hold.
 */
package com.example.shiduhui.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.example.shiduhui.net.BaseData;

import java.util.List;

public class InvitationBean extends BaseData {

    public String url;
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String count;
        /**
         * Typed Object, so it takes whatever JSON value arrives under page, and readers must check
         * its type.
         */
        public Object page;
        /**
         * JSONField reads the inner JSON key code into codeX; without the annotation this field
         * would bind only to a key named codeX.
         */
        @JSONField(name = "code")
        public int codeX;
        /**
         * The same binding applies to the inner msg key, so these two values sit apart from any
         * code or msg held at the outer level.
         */
        @JSONField(name = "msg")
        public String msgX;
        public List<DataBeanX> data;

        /**
         * Returns the list itself, not a copy.
         */
        public List<DataBeanX> getData() {
            return data;
        }

        public static class DataBeanX {
            public String img;
            public String name;
            public String create_time_text;

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public String getCreate_time_text() {
                return create_time_text;
            }
        }
    }
}
