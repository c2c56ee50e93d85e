/*
 * Response model for one user record with profile, balance, level, shop, deposit and binding
 * fields, nearly all as strings.
 */
package com.example.shiduhui.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.example.shiduhui.net.BaseData;

import java.io.Serializable;

/**
 * The outer class and DataBean both implement Serializable, so the full record can go through Java
 * serialization as one graph.
 */
public class MineInfoBean extends BaseData implements Serializable {

    public String url;
    public DataBean data;

    public static class DataBean implements Serializable {
        public String username;
        public String create_time;
        public String create_time_text;
        public String p_img;
        public String p_name;
        /**
         * Amount fields such as money, shop_money, shop_cash, cash and red are text; parse them
         * before any arithmetic, since "5" plus "3" joined as strings gives "53".
         */
        public String money;
        public String level;
        public String user_level_id;
        public String status;
        /**
         * Status, deposit status and image values each come with a *_text twin as a separate key;
         * nothing here derives one from the other.
         */
        public String status_text;
        public String deposit;
        public String deposit_status;
        public String deposit_status_text;
        public String shop_id;
        public String shop_name;
        public String shop_money;
        public String shop_cash;
        public String id;
        public String nickname;
        public String avatar;
        public String binding;
        public String mobile;
        public String openid;
        public String unionid;
        public String token;
        public String ios_code;
        public String is_consumption;
        public String consumption;
        public String red;
        public String cash;
        /**
         * JSONField reads the JSON key code into codeX; because it is a String, a numeric JSON
         * value is kept as text. code_text is bound separately.
         */
        @JSONField(name = "code")
        public String codeX;
        public String vip_num;
        public String update_time;
        public String delete_time;
        public String ali_openid;
        public String img;
        public String img_text;
        public String code_text;
        public String red_coupon;
        public String password;
        public String pid;
    }
}
