/*
 * Two-button confirm dialog: the constructor puts the title and button texts and colors into
 * fields, onCreate inflates the layout, and initUI copies those fields into the views. A click on
 * either button calls the registered IDialogBtnClickListener and then dismisses the dialog. show
 * dims the host activity's window by setting its alpha and dimAmount to 0.5, and dismiss sets both
 * back to 1.0, so each show must be paired with a dismiss to restore the page. The views exist
 * only after onCreate has run on the first show, so the public setters have no effect before that.
 */
package com.example.shiduhui.custom;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.shiduhui.R;

/**
 * 确认取消类型dialog
 */
public class ComTwoBtnDialog extends Dialog implements View.OnClickListener {

    /**
     * Type codes passed to the constructor; in the shown constructor only DELETE_ITEM_IMG selects
     * preset texts.
     */
    public static final int DIALOG_CLEAR_CACHE = 1;//清理缓存
    public static final int DIALOG_CACHE_DATA = 2;
    public static final int DIALOG_VERSION_UPDATES = 3;//版本更新
    public static final int DIALOG_CALL_PHONE = 4;//号码
    public static final int SETTING_PSD = 5;//设置密码
    public static final int DIALOG_LOGIN_TIT = 6;//登录
    public static final int DELETE_ITEM_IMG = 7;//删除收藏

    /**
     * These stay null until initUI runs inside onCreate, which is why the setters below check
     * them.
     */
    private TextView titleTv, leftBtn, rightBtn;//标题 取消 确定

    private Activity activity;
    private int type = 1;//弹框类型
    private String content;

    private String titleStr, leftBtnStr, rightBtnStr;//标题  取消 确定
    private int leftTxtColor, rightTxtColor;// 取消 确定文本色
    /**
     * Never assigned in this class, so initUI passes null and setBackground(null) leaves both
     * buttons with no background drawable.
     */
    private Drawable leftBtnColor, rightBtnColor;//取消 确定背景色

    //定义接口回调,通过  dialogBtnClickListener 对象 放置在逻辑操作 onClick()中,在外界通过实现ComTwoBtnDialog.IDialogBtnClickListener接口即可
    public interface IDialogBtnClickListener {
        void onDialogLeftBtnClick();//左侧按钮 抽象方法
        void onDialogRightBtnClick();//右侧按钮 抽象方法
    }

    /**
     * Must be set before either button is clicked, because onClick calls it without a null check.
     */
    private IDialogBtnClickListener dialogBtnClickListener;//通过接口回调处理返回的点击逻辑

    public ComTwoBtnDialog(Activity act, int type, String content) {
        this(act, R.style.BottomPopupDialog, type, content);
    }

    /**
     * @param context 上下文
     * @param style   style
     * @param type    类型
     */
    public ComTwoBtnDialog(Activity context, int style, int type, String content) {
        super(context, style);
        this.activity = context;
        this.content = content;

        Resources resources = context.getResources();

        // For DELETE_ITEM_IMG the title asks about deleting a favorite, with cancel on the left in
        // gray and confirm on the right in blue. For any other type the strings stay null and the
        // colors stay 0, which is fully transparent, so nothing readable shows until the setters
        // are called after show.
        if (type == DELETE_ITEM_IMG) {
            titleStr = "是否删除收藏？";
            //取消
            leftBtnStr = "取消";
            leftTxtColor = resources.getColor(R.color.gray_3);
            //确定
            rightBtnStr = "确定";
            rightTxtColor = resources.getColor(R.color.blue_13);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither an outside tap nor the back key closes the dialog, so it closes only through the
        // buttons or an explicit dismiss call.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(R.layout.dialog_com_two_btn);

        initUI();//创建并且初始化 View布局
    }

    //创建并且初始化 View布局,并设置Style
    private void initUI() {

        titleTv = findViewById(R.id.tip_tv);
        leftBtn = findViewById(R.id.left_btn);
        rightBtn = findViewById(R.id.right_btn);
        // The title gets this listener too, but onClick has no case for its id, so tapping it does
        // nothing.
        titleTv.setOnClickListener(this);
        leftBtn.setOnClickListener(this);
        rightBtn.setOnClickListener(this);

        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(titleStr);//标题

        // Both buttons are forced visible here; call the setters with false after show to hide
        // one.
        setLeftBtnStyles(true, leftBtnStr, leftTxtColor, leftBtnColor);//取消按钮样式设定
        setRightBtnStyles(true, rightBtnStr, rightTxtColor, rightBtnColor);//确定按钮样式设定
    }

    //处理左右按钮的点击,回调后关闭对话框
    @Override
    public void onClick(View v) {
        switch (v.getId()) {


            // The callback runs before dismiss, so the listener still sees the dialog open;
            // dismiss then restores the activity's brightness.
            case R.id.left_btn:
                dialogBtnClickListener.onDialogLeftBtnClick();
                dismiss();
                break;
            case R.id.right_btn:
                dialogBtnClickListener.onDialogRightBtnClick();
                dismiss();
                break;
        }
    }

    //设置dialog的动画,并调暗页面
    @Override
    public void show() {
        super.show();
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        // It is the host activity's own window that is made half transparent, not the dialog
        // window; dismiss undoes this.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.5f;
        params.dimAmount = 0.5f;//非昏暗的程度
        activity.getWindow().setAttributes(params);
    }

    //关闭dialog,恢复页面亮度
    @Override
    public void dismiss() {
        super.dismiss();
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // The window is reset to fixed values of 1.0 rather than to whatever it had before show.
        params.alpha = 1.0f;
        params.dimAmount = 1.0f;//非昏暗程度
        activity.getWindow().setAttributes(params);
    }

    //设置标题文字内容
    public void setTitleContent(String content) {
        // Before the first show titleTv is null and the text is dropped; initUI would then
        // overwrite it with titleStr anyway.
        if (titleTv != null) {
            titleTv.setText(content);
        }
    }

    //设置 取消 新的样式  dialog中 部分进行差异化的设置
    public void setLeftBtnStyles(boolean isVisible, String leftText, int textColor, Drawable bg) {
        if (leftBtn != null) {
            leftBtn.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            leftBtn.setText(leftText);
            leftBtn.setTextColor(textColor);
            leftBtn.setBackground(bg);
        }
    }

    //设置 确定 新的样式  dialog中 部分进行差异化的设置
    public void setRightBtnStyles(boolean isVisible, String rightText, int textColor, Drawable bg) {
        if (rightBtn != null) {
            rightBtn.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            rightBtn.setText(rightText);
            rightBtn.setTextColor(textColor);
            rightBtn.setBackground(bg);
        }
    }

    //设置 对话框内部接口监听
    public void setDialogBtnClickListener(IDialogBtnClickListener dialogBtnClickListener) {
        this.dialogBtnClickListener = dialogBtnClickListener;
    }


}
