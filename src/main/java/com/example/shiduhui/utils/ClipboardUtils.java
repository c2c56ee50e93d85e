/*
 * Delegates to the blankj class of the same name, written fully qualified because the names clash.
 */
package com.example.shiduhui.utils;

public class ClipboardUtils {

    public static void copyText(CharSequence text) {
        com.blankj.utilcode.util.ClipboardUtils.copyText(text);
    }
}
