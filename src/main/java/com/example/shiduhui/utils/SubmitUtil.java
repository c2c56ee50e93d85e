package com.example.shiduhui.utils;

import android.os.SystemClock;

public class SubmitUtil {
    private static long lastClick;

    /**
     * true when tapped again within 1 s of the last tap.
     */
    public static boolean clickTes() {
        long now = SystemClock.elapsedRealtime();
        boolean tooSoon = lastClick != 0 && now - lastClick < 1000;
        lastClick = now;
        return tooSoon;
    }
}
