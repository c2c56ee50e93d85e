/*
 * Mutable name and id pair, with no logic of its own.
 */
package com.example.shiduhui.bean;

public class EBCityBean {
    public String name;
    public String id;
}
