package com.example.shiduhui.utils;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

/**
 * Stores through blankj's SPUtils.getInstance(), so a key such as "binding_id" is the same value
 * for SPUtils callers. Objects are kept as JSON.
 */
public class SpUtils {

    public static void putString(Context context, String key, String value) {
        SPUtils.getInstance().put(key, value);
    }

    public static String getString(Context context, String key) {
        return SPUtils.getInstance().getString(key);
    }

    public static void setObject(Context context, String key, Object object) {
        SPUtils.getInstance().put(key, new Gson().toJson(object));
    }

    /**
     * null when nothing was stored under key.
     */
    public static <T> T getObject(Context context, String key, Class<T> clazz) {
        return new Gson().fromJson(SPUtils.getInstance().getString(key, null), clazz);
    }
}
