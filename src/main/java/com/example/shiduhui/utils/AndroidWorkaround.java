/*
 * Resizes a view to the bottom of the window's visible frame after each global layout pass that
 * changes that bottom. The instance is kept alive only through the listener it registers.
 */
package com.example.shiduhui.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

/**
 * 适配底部虚拟导航条: keeps the content view as tall as the visible window frame.
 */
public class AndroidWorkaround {
    private final View content;
    /**
     * The last bottom that was applied; it starts at 0.
     */
    private int usableHeightPrevious;

    private AndroidWorkaround(View content) {
        this.content = content;
        content.getViewTreeObserver().addOnGlobalLayoutListener(this::resize);
    }

    public static void assistActivity(View content) {
        if (content != null) {
            new AndroidWorkaround(content);
        }
    }

    private void resize() {
        Rect r = new Rect();
        content.getWindowVisibleDisplayFrame(r);
        // Skipping an unchanged bottom stops the requestLayout below from setting off an endless
        // resize on every layout pass.
        if (r.bottom != usableHeightPrevious && content.getLayoutParams() != null) {
            content.getLayoutParams().height = r.bottom;
            content.requestLayout();
            usableHeightPrevious = r.bottom;
        }
    }

    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources rs = context.getResources();
        // Looks up the framework bool by name; an id of 0 means the platform lacks it, and that
        // counts as no bar.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && rs.getBoolean(id);
    }
}
