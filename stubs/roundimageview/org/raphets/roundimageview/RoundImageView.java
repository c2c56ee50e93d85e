// Stand-in for RoundImageView (org.raphets.roundimageview.RoundImageView), written from this app's
// callers because no reachable registry serves the library. The callers use it as an ImageView
// (click listeners, Glide targets) for round avatars: it hands the rounding to the served
// com.makeramen RoundedImageView, drawn as an oval.
package org.raphets.roundimageview;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

public class RoundImageView extends RoundedImageView {

    public RoundImageView(Context context) {
        super(context);
        setOval(true);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOval(true);
    }
}
