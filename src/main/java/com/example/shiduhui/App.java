package com.example.shiduhui;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * The application (android:name=".App"). Sets up blankj's Utils, which SPUtils, ToastUtils,
 * ActivityUtils and ClipboardUtils need.
 */
public class App extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Utils.init(this);
    }

    public static Context getContext() {
        return context;
    }
}
