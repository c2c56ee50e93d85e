/*
 * Mutable pair of an icon id and a title; the constructor sets both, and the setters can replace
 * either one later.
 */
package com.example.shiduhui.bean;

public class HomeItemSelect {
    /**
     * The field keeps its capital first letter, and its getter and setter use the getIcoId and
     * setIcoId names.
     */
    private String IcoId;
    private String title;

    public HomeItemSelect(String IcoId, String title) {
        this.IcoId = IcoId;
        this.title = title;
    }

    public String getIcoId() {
        return IcoId;
    }

    public void setIcoId(String IcoId) {
        this.IcoId = IcoId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
