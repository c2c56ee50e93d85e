package com.example.shiduhui.utils;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class Constants {
    /**
     * The WeChat API that LoginActivity creates and registers.
     */
    public static IWXAPI wx_api;
}
