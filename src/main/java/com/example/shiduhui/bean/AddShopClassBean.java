/*
 * Plain mutable holder of an id and a name, with no logic.
 */
package com.example.shiduhui.bean;

public class AddShopClassBean {
    public String id;
    public String name;
}
