/*
 * Builds a bottom-styled dialog from dialog_red_packet_layout and fills it from one
 * RedPacketBean.DataBean. The money goes into both the large price text and the embedded
 * red-packet row, which also gets the name and the validity text. The sure button only dismisses
 * the dialog.
 */
package com.example.shiduhui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.example.shiduhui.R;
import com.example.shiduhui.bean.RedPacketBean;
import com.example.shiduhui.databinding.DialogRedPacketLayoutBinding;

/**
 * Shows the red packet received after paying: its money, name and validity. The button closes it.
 */
public class RedPacketDialog extends Dialog {

    public RedPacketDialog(Context context, RedPacketBean.DataBean data) {
        super(context, R.style.BottomPopupDialog);
        DialogRedPacketLayoutBinding binding = DialogRedPacketLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The embedded row's selection mark is hidden even when data is null.
        binding.redLayout.ivSelected.setVisibility(View.GONE);
        // With null data the texts stay as the layout sets them, and the button still closes the
        // dialog.
        if (data != null) {
            binding.tvRedPrice.setText(data.money);
            binding.redLayout.tvName.setText(data.name);
            binding.redLayout.tvPrice.setText(data.money);
            binding.redLayout.tvTime.setText("有限期至" + data.validity_time_text);
        }
        binding.btnSure.setOnClickListener(v -> dismiss());
    }
}
