package com.example.shiduhui.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UsedUtil {

    /**
     * Epoch seconds as text in the given pattern; "" when the value is not a number.
     */
    public static String getStrTime(String seconds, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(seconds.trim()) * 1000));
        } catch (Exception e) {
            return "";
        }
    }

    //复制到剪贴板
    public static void getCopy(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * 1 → "一", 10 → "十", 21 → "二十一"; from 100 on the digits.
     */
    public static String formatInteger(int n) {
        String d = "零一二三四五六七八九";
        if (n >= 0 && n < 10) {
            return String.valueOf(d.charAt(n));
        }
        if (n < 10 || n >= 100) {
            return String.valueOf(n);
        }
        return (n >= 20 ? String.valueOf(d.charAt(n / 10)) : "") + "十" + (n % 10 > 0 ? String.valueOf(d.charAt(n % 10)) : "");
    }

    //大陆手机号
    public static boolean isPhoneNum(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /**
     * A 15-digit ID, or an 18-char ID whose last char is the check digit (0-9 or X).
     */
    public static boolean isIdNum(String id) {
        if (id == null) {
            return false;
        }
        if (id.matches("\\d{15}")) {
            return true;
        }
        if (!id.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * w[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    /**
     * 60 s SMS countdown on the button: disabled while it runs, its text back at the end.
     */
    public static void time(TextView view) {
        CharSequence text = view.getText();
        view.setEnabled(false);
        new CountDownTimer(60_000, 1000) {
            @Override
            public void onTick(long left) {
                view.setText((left + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                view.setText(text);
                view.setEnabled(true);
            }
        }.start();
    }

    /**
     * 支付倒计时: pay_time minutes (from SPUtils, 15 when unknown) as mm:ss, stopping at 00:00 or when
     * the page closes. A countdown already running on the view is kept, so onResume does not restart it.
     */
    public static void timePay(TextView view, Activity activity) {
        if (view.getTag() instanceof CountDownTimer) {
            return;
        }
        long minutes;
        try {
            minutes = Long.parseLong(SPUtils.getInstance().getString("pay_time").trim());
        } catch (Exception e) {
            minutes = 15;
        }
        CountDownTimer timer = new CountDownTimer(minutes * 60_000, 1000) {
            @Override
            public void onTick(long left) {
                if (activity.isFinishing()) {
                    cancel();
                    return;
                }
                long s = (left + 999) / 1000;
                view.setText(String.format(Locale.CHINA, "%02d:%02d", s / 60, s % 60));
            }

            @Override
            public void onFinish() {
                view.setText("00:00");
            }
        };
        view.setTag(timer);
        timer.start();
    }

    /**
     * Metres as kilometres, e.g. 1234 → "1.2km".
     */
    public static String distanceFormat(double metres) {
        return new DecimalFormat("0.0").format(metres / 1000) + "km";
    }

    /**
     * type 1 hides the soft keyboard for view, any other value shows it.
     */
    public static void InputMethodManager(Context context, View view, int type) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        if (type == 1) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } else {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
