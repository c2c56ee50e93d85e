/*
 * Bottom pop-up holder. The constructor builds a Dialog with the bottom-popup style, inflates a
 * root layout, puts the caller's view into its content frame and shows it at once, so creating the
 * object is what displays it. The dialog ignores outside taps and the back key, so it closes
 * through dismiss.
 */
package com.example.shiduhui.custom;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.example.shiduhui.R;

/**
 * Description 类描述 - 自定义dialog从下往上弹出(一般为带有view的弹出)
 */
public class GoUpPopupDialog {
    private Activity activity;
    private Dialog dialog;
    private View childView;

    public GoUpPopupDialog(Activity activity, View childView) {
        this.activity = activity;
        this.childView = childView;
        initDialog();
        dialog.show();
    }

    private void initDialog() {
        dialog = new Dialog(activity, R.style.BottomPopupDialog);
        LayoutInflater inflater = LayoutInflater.from(activity);//加载dialog_root_layout.xml 作为dialog的内容
        dialog.setCanceledOnTouchOutside(false);//点击外部不消失
        dialog.setCancelable(false);//返回键不消失
        //dialog布局
        View view = inflater.inflate(R.layout.dialog_root_layout, ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)), false);
        dialog.setContentView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        //获得window窗口的属性
        Window window = dialog.getWindow();
        FrameLayout contentFrameLayout = view.findViewById(R.id.content_frameLayout);
        if (null != childView) {//外界把自己项目加载布局添加进来
            // childView must not already have a parent, or addView throws IllegalStateException.
            contentFrameLayout.addView(childView);
        }

        if (window != null) {
            //设置窗口动画
            window.setWindowAnimations(R.style.AnimBottomPopupDialog);
            //设置窗口的位置
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0;
            int scrennHight = activity.getWindowManager().getDefaultDisplay().getHeight();
            // The y offset is the full screen height, which pushes the window toward the bottom
            // edge.
            lp.y = scrennHight;
            dialog.onWindowAttributesChanged(lp);
            // 设置宽度铺满,高度包裹内容
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
    }

    @SuppressWarnings({"unused", "WeakerAccess"})
    public void dismiss() {
        // The isShowing check makes repeated calls harmless.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
