package com.example.shiduhui.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.shiduhui.bean.RegisterBean;
import com.google.gson.Gson;

/**
 * The login data, the JSON {"flag":…,"token":…} of RegisterBean.data, kept in SharedPreferences.
 */
public class GetUserInfo {
    private static final String KEY = "userdata";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
    }

    public static void setuserdata(Context context, String json) {
        sp(context).edit().putString(KEY, json).apply();
    }

    public static void removeuserdata(Context context) {
        sp(context).edit().remove(KEY).apply();
    }

    /**
     * Never throws: "" when logged out or when the stored data cannot be read.
     */
    public static String getToken(Context context) {
        try {
            RegisterBean.DataBean data = new Gson().fromJson(sp(context).getString(KEY, ""), RegisterBean.DataBean.class);
            return data == null || data.token == null ? "" : data.token;
        } catch (Exception e) {
            return "";
        }
    }
}
