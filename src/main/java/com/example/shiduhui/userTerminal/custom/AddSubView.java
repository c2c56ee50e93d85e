package com.example.shiduhui.userTerminal.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.example.shiduhui.databinding.AddSubViewBinding;

/**
 * Cart stepper: minus, value, plus (layout add_sub_view). A tap changes the value by one inside
 * [min, max], then calls onNumberChange(new value) and addNumber() or subNumber(). A tap at the
 * limit does nothing.
 */
public class AddSubView extends LinearLayout {
    private AddSubViewBinding binding;
    private int value;
    private int minValue;
    private int maxValue = Integer.MAX_VALUE;
    private OnNumberChangerListener listener;

    public AddSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = AddSubViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.ivAdd.setOnClickListener(v -> {
            if (value < maxValue) {
                setValue(value + 1);
                if (listener != null) {
                    listener.onNumberChange(value);
                    listener.addNumber();
                }
            }
        });
        binding.ivSub.setOnClickListener(v -> {
            if (value > minValue) {
                setValue(value - 1);
                if (listener != null) {
                    listener.onNumberChange(value);
                    listener.subNumber();
                }
            }
        });
        setValue(0);
    }

    /**
     * Shows the value as given; callers set it before or after the limits.
     */
    public void setValue(int value) {
        this.value = value;
        binding.tvValue.setText(String.valueOf(value));
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setOnNumberChangerListener(OnNumberChangerListener listener) {
        this.listener = listener;
    }

    public interface OnNumberChangerListener {
        void onNumberChange(int value);

        void addNumber();

        void subNumber();
    }
}
