/*
 * Response model with a url string and data carrying a flag string and a token string.
 */
package com.example.shiduhui.bean;

import com.example.shiduhui.net.BaseData;

public class RegisterBean extends BaseData {
    public String url;
    public DataBean data;

    public static class DataBean {
        public String flag;
        public String token;
    }
}
