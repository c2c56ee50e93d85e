/*
 * Mutable holder of id, name and store strings, with no behaviour.
 */
package com.example.shiduhui.bean;

public class EditShopClass {
    public String id;
    public String name;
    public String store;
}
