/*
 * Records the Y of the finger on touch down. On touch up, it tells the listener which way the
 * finger moved, then passes every event on so ScrollView scrolls as usual.
 */
package com.example.shiduhui.utils;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView that reports whether a touch ended after swiping up or down.
 */
public class TagScrollView extends ScrollView {
    private setTouchClickListener listener;
    /**
     * The Y of the last ACTION_DOWN, in view coordinates.
     */
    private float downY;

    public TagScrollView(Context context) {
        super(context);
    }

    public void setSetTouchClickListener(setTouchClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP && listener != null && ev.getY() != downY) {
            // A smaller Y means the finger moved up the screen; for example, down at 500 and up at
            // 300 calls upTouchClick.
            if (ev.getY() < downY) {
                listener.upTouchClick();
            } else {
                listener.downTouchClick();
            }
        }
        return super.onTouchEvent(ev);
    }

    public interface setTouchClickListener {
        void upTouchClick();

        void downTouchClick();
    }
}
