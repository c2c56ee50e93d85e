package com.example.shiduhui.widget.dialog;

import android.app.Dialog;
import android.content.Context;

import com.example.shiduhui.R;
import com.example.shiduhui.databinding.DialogWaitBinding;

/**
 * Progress spinner shown while a request runs. Only the back key closes it; dialog_wait has no
 * text view, so msg is not shown.
 */
public class WaitingDialog extends Dialog {

    public WaitingDialog(Context context, String msg) {
        super(context, R.style.BottomPopupDialog);
        setContentView(DialogWaitBinding.inflate(getLayoutInflater()).getRoot());
        setCanceledOnTouchOutside(false);
    }
}
