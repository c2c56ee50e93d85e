// Stand-in for BackgroundLibrary (com.noober.background.view.BLConstraintLayout), written from this
// app's callers because no reachable registry serves the library. The callers use it only as a
// layout's root type, so it is a plain ConstraintLayout.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class BLConstraintLayout extends ConstraintLayout {

    public BLConstraintLayout(Context context) {
        super(context);
    }

    public BLConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
