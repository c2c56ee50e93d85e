// Stand-in for RoundImageView (org.raphets.roundimageview.RoundImageView), written from this app's
// callers because no reachable registry serves the library. The callers use it as an ImageView
// (click listeners, Glide targets), so it is a plain AppCompatImageView.
package org.raphets.roundimageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
