// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView), written from this
// app's callers because no reachable registry serves the library.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * A dialog holding a DatePicker (limited to the range given) or a 24-hour TimePicker. OK hands the
 * chosen Date to the listener; Cancel closes it without a call.
 */
public class TimePickerView {

    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean timeOfDay;
    private final Calendar start;
    private final Calendar end;
    private final Calendar date;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean timeOfDay,
                          Calendar start, Calendar end, Calendar date) {
        this.context = context;
        this.listener = listener;
        this.timeOfDay = timeOfDay;
        this.start = start;
        this.end = end;
        this.date = date;
    }

    @SuppressWarnings("deprecation") // the hour/minute accessors of API 21 (minSdk)
    public void show() {
        final Calendar picked = (Calendar) (date != null ? date : Calendar.getInstance()).clone();
        final View picker;
        // The library draws wheel columns that follow each of setType's six flags; here there is
        // only a 24-hour TimePicker or a DatePicker, and seconds are never picked.
        if (timeOfDay) {
            TimePicker timePicker = new TimePicker(context);
            timePicker.setIs24HourView(true);
            timePicker.setCurrentHour(picked.get(Calendar.HOUR_OF_DAY));
            timePicker.setCurrentMinute(picked.get(Calendar.MINUTE));
            picker = timePicker;
        } else {
            DatePicker datePicker = new DatePicker(context);
            if (start != null) {
                datePicker.setMinDate(start.getTimeInMillis());
            }
            if (end != null) {
                datePicker.setMaxDate(end.getTimeInMillis());
            }
            datePicker.updateDate(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
            picker = datePicker;
        }
        // OK and Cancel are the buttons of a platform AlertDialog, not the library's own title bar
        // above its wheels.
        new AlertDialog.Builder(context)
                .setView(picker)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (picker instanceof TimePicker) {
                        TimePicker p = (TimePicker) picker;
                        picked.set(Calendar.HOUR_OF_DAY, p.getCurrentHour());
                        picked.set(Calendar.MINUTE, p.getCurrentMinute());
                        picked.set(Calendar.SECOND, 0);
                    } else {
                        DatePicker p = (DatePicker) picker;
                        picked.set(p.getYear(), p.getMonth(), p.getDayOfMonth());
                    }
                    if (listener != null) {
                        listener.onTimeSelect(picked.getTime(), picker);
                    }
                })
                .show();
    }
}
