/*
 * Holder of a single code string, with no logic.
 */
package com.example.shiduhui.bean;

public class WXLogin {
    public String code;
}
