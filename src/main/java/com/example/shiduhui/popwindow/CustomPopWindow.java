package com.example.shiduhui.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A PopupWindow built through PopupWindowBuilder: focusable, and closed by an outside touch or
 * the back key.
 */
public class CustomPopWindow {
    private Context mContext;
    private PopupWindow mPopupWindow;

    private CustomPopWindow(Context context) {
        mContext = context;
    }

    /**
     * Some callers pass the popup's own, not yet attached, content view as parent. A parent
     * without a window token is replaced by the activity's decor view.
     */
    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        if (parent.getWindowToken() == null && mContext instanceof Activity) {
            parent = ((Activity) mContext).getWindow().getDecorView();
        }
        mPopupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public void dissmiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    public static class PopupWindowBuilder {
        private CustomPopWindow mCustomPopWindow;
        private View mContentView;
        private int mWidth, mHeight;

        public PopupWindowBuilder(Context context) {
            mCustomPopWindow = new CustomPopWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            mContentView = view;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        public CustomPopWindow create() {
            PopupWindow popupWindow = new PopupWindow(mContentView, mWidth, mHeight, true);
            // A background is needed for the outside touch to close the window.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
            mCustomPopWindow.mPopupWindow = popupWindow;
            return mCustomPopWindow;
        }
    }
}
