/*
 * Common response envelope: a status code and message, with checks for codes 200, 101 and 108.
 */
package com.example.shiduhui.net;

/**
 * Desc ：网络请求结果的基本数据类型
 */
public class BaseData {
    public int code;
    public String msg;

    public boolean isSuccess() {
        return code == 200;
    }

    public boolean isNeedLogin() {
        return code == 101;
    }

    public boolean isNeedBinding() {
        return code == 108;
    }
}
