package com.example.shiduhui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Counts down on its own text once a second as mm:ss and stops at 00:00.
 */
public class TimeRunTextView extends AppCompatTextView {
    private long seconds;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            setText(String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60));
            if (seconds-- > 0) {
                postDelayed(this, 1000);
            }
        }
    };

    public TimeRunTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param seconds seconds left; zero or less shows 00:00 at once
     * @param type    "2" is the only value callers pass; it does not change the format
     */
    public void startTime(long seconds, String type) {
        removeCallbacks(tick);
        this.seconds = Math.max(seconds, 0);
        tick.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
