/*
 * Mutable holder of id, name and price strings, with no logic.
 */
package com.example.shiduhui.bean;

public class SpecsBean {
    public String id;
    public String name;
    public String price;
}
