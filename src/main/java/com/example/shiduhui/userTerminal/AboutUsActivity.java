/*
 * Screen that shows a title and an HTML body passed in by the caller: start packs both into Intent
 * extras, and initData reads them back and loads the body into a WebView.
 */
package com.example.shiduhui.userTerminal;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseMainActivity;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.databinding.AboutUsActivityBinding;

/**
 * Shows an HTML text from basic: type "1" the about-us text, "2" the user agreement.
 */
public class AboutUsActivity extends BaseMainActivity {

    private AboutUsActivityBinding binding;
    private TextView tv_title;

    public static void start(Context context, String content, String type) {
        Intent starter = new Intent(context, AboutUsActivity.class);
        starter.putExtra("content", content);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.about_us_activity;
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        binding = AboutUsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Looked up only after setContentView; before that call findViewById would return null.
        tv_title = findViewById(R.id.tv_title);
        // "1".equals tolerates a missing extra, so null or any other type shows the agreement
        // title.
        tv_title.setText("1".equals(getIntent().getStringExtra("type")) ? "关于我们" : "用户协议");
        String content = getIntent().getStringExtra("content");
        // With a null base URL, relative links in the HTML have nothing to resolve against; a
        // missing body loads as an empty page.
        binding.webView.loadDataWithBaseURL(null, content == null ? "" : content, "text/html", "utf-8", null);
    }

    @Override
    public void backActivity(Object o) {

    }
}
