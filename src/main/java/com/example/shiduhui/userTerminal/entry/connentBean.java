package com.example.shiduhui.userTerminal.entry;

/**
 * One comment filter of a shop, read with Gson from the JSON array in BasicBean.data.comment: name is
 * the label and key the status sent with commentList. checked is local state, not JSON.
 */
public class connentBean {

    private String name;
    private int key;
    private boolean checked;

    public String getName() {
        return name;
    }

    public int getKey() {
        return key;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
