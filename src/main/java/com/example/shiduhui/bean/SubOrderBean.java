/*
 * Response model whose data is one plain string instead of a nested object.
 */
package com.example.shiduhui.bean;

import com.example.shiduhui.net.BaseData;

public class SubOrderBean extends BaseData {

    public String url;
    public String data;
}
