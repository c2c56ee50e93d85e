// Stand-in for Android-PickerView (com.bigkoo.pickerview.listener.OnTimeSelectListener), written
// from this app's callers because no reachable registry serves the library.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** Called on OK with the chosen date and time; v is the picker view. */
    void onTimeSelect(Date date, View v);
}
