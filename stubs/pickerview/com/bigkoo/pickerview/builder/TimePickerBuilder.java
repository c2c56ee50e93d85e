// Stand-in for Android-PickerView (com.bigkoo.pickerview.builder.TimePickerBuilder), written from
// this app's callers because no reachable registry serves the library.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Collects the picker settings. setType's six flags are year, month, day, hour, minute, second:
 * with the hour or minute flag (and no year) the picker picks a time of day, otherwise a date.
 */
public class TimePickerBuilder {

    private final Context context;
    private final OnTimeSelectListener listener;
    private boolean[] type = {true, true, true, false, false, false};
    private Calendar start;
    private Calendar end;
    private Calendar date;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    /** The platform pickers label their own fields, so the labels are not shown. */
    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        return this;
    }

    /** The first and last dates that can be picked. */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        start = startDate;
        end = endDate;
        return this;
    }

    /** The date selected when the picker opens (now if not set). */
    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    /** The platform pickers do not wrap around, so this has no effect. */
    public TimePickerBuilder isCyclic(boolean cyclic) {
        return this;
    }

    public TimePickerView build() {
        boolean timeOfDay = !type[0] && (type[3] || type[4]);
        return new TimePickerView(context, listener, timeOfDay, start, end, date);
    }
}
