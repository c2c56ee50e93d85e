/*
 * Lets the user edit a display name and save it. initData sets the generated binding as the
 * content and pre-fills the field from the userName extra. It wires tv_right so that a non-empty
 * entry is sent with the user's token. On success the server's message is shown and the screen
 * closes.
 */
package com.example.shiduhui.userTerminal;

import android.view.View;

import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseMainActivity;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.databinding.ChangeUsernameActivityBinding;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.net.BaseData;
import com.example.shiduhui.utils.GetUserInfo;

/*
 * 修改用户名界面
 * */
public class ChangeUsernameActivity extends BaseMainActivity {

    private ChangeUsernameActivityBinding binding;

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.change_username_activity;
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    public void backActivity(Object object) {

    }

    @Override
    protected void initData() {

        binding = ChangeUsernameActivityBinding.inflate(getLayoutInflater());
        // Replaces the content with the binding's root, so binding.etName and the findViewById
        // lookup below refer to views on screen.
        setContentView(binding.getRoot());

        String userName = getIntent().getStringExtra("userName");
        if (!stringIsEmpty(userName)) {
            binding.etName.setText(userName);
        }

        findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String strName = binding.etName.getText().toString();
                // An empty name shows a prompt and returns before any request is sent.
                if (stringIsEmpty(strName)) {
                    toast("请设置用户昵称！");
                    return;
                }

                saveName(strName);
            }
        });
    }

    private void saveName(String strName) {

        retrofitApi.saveName(strName,
                GetUserInfo.getToken(this)).enqueue(new BaseCallBack<BaseData>(this) {
            @Override
            public void onSuccess(BaseData bean) {

                // The toast shows the server's msg text, and finish then closes this screen.
                toast(bean.msg);
                finish();
            }
        });
    }
}
