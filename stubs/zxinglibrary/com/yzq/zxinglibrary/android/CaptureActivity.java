// Stand-in for zxinglibrary (com.yzq.zxinglibrary.android.CaptureActivity), written from this
// app's callers because no reachable registry serves the library. The real screen scans with the
// camera; here the text of the code is typed in.
package com.yzq.zxinglibrary.android;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Returns RESULT_OK with the entered text under the extra "codedContent" when OK is pressed, and
 * RESULT_CANCELED (no data) when the user backs out.
 */
public class CaptureActivity extends AppCompatActivity {

    private static final String CODED_CONTENT = "codedContent";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("扫一扫");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        final EditText input = new EditText(this);
        input.setHint("二维码内容");
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra(CODED_CONTENT, input.getText().toString()));
            finish();
        });
        layout.addView(input);
        layout.addView(ok);
        setContentView(layout);
        setResult(RESULT_CANCELED);
    }
}
