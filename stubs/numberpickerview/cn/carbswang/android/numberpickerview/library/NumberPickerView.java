// Stand-in for NumberPickerView (cn.carbswang.android.numberpickerview.library.NumberPickerView),
// written from this app's callers because no reachable registry serves the library. The callers
// only look it up by id, so it is a plain View.
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NumberPickerView extends View {

    public NumberPickerView(Context context) {
        super(context);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
