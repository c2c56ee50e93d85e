/*
 * Binds a phone number to an account that arrives with openId, unionid, name and img, typically
 * after a third-party login. start() packs these values into Intent extras, and initData reads
 * them back under the same keys. The user enters a phone number and requests a verification code
 * through getCode. login() then sends the phone, code, optional invite code and identity values to
 * register. On success, userType 0 stores the returned user data and enters MainActivity, while
 * any other userType returns to LoginActivity. Both outcomes finish this screen.
 */
package com.example.shiduhui.userTerminal;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.shiduhui.MainActivity;
import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseMainActivity;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.bean.RegisterBean;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.net.BaseData;
import com.example.shiduhui.utils.GetUserInfo;
import com.example.shiduhui.utils.UsedUtil;
import com.google.gson.Gson;

public class WachetActivity extends BaseMainActivity implements View.OnClickListener {
    private TextView tv_title;
    EditText edInviteCode,edPhone,edCode;
    private TextView tv_banding,tv_get_code;
    /**
     * Identity and profile values taken from the launching Intent; login() forwards them unchanged
     * to register.
     */
    String unionid,openId,name,img;
    /**
     * Read with default 0, so a caller that omits the extra gets the store-and-enter-MainActivity
     * path after registering.
     */
    int userType;
    @Override
    public void backActivity(Object o) {

    }

    @Override
    protected void initData() {
        edPhone=findViewById(R.id.ed_phone);
        edCode=findViewById(R.id.et_code);
        tv_get_code=findViewById(R.id.tv_get_code);
        tv_title=findViewById(R.id.tv_title);
        edInviteCode=findViewById(R.id.ed_invite_code);
        tv_title.setText("绑定手机");
        tv_banding = findViewById(R.id.tv_banding);
        unionid=getIntent().getStringExtra("unionid");
        openId=getIntent().getStringExtra("openId");
        name=getIntent().getStringExtra("name");
        img=getIntent().getStringExtra("img");
        userType=getIntent().getIntExtra("userType",0);
        tv_banding.setOnClickListener(this);
        // The code request runs the same two phone checks as login(): first empty, then format.
        // Only a number passing both reaches getCode.
        tv_get_code.setOnClickListener(view -> {
            if (stringIsEmpty(edPhone.getText().toString())) {
                toast("请输入手机号");
                return;
            }
            if (!UsedUtil.isPhoneNum(edPhone.getText().toString())) {
                toast("请输入正确手机号");
                return;
            }
            getCode(edPhone.getText().toString());
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wachet_activity;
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_banding:
                login();
                break;
        }
    }
    /**
     * Requests a verification code with "0" as the second argument. On success it hands the code
     * button to UsedUtil.time and shows the server message. On failure it runs the base callback
     * handling and then shows the error text.
     */
    private void getCode(String mobile) {
        retrofitApi.verification(mobile, "0").enqueue(new BaseCallBack<BaseData>(this) {
            @Override
            public void onSuccess(BaseData data) {
               UsedUtil.time(tv_get_code);
                toast(data.msg);
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                toast(msg);
            }
        });
    }
    /**
     * Validates phone, phone format and code in that order, stopping at the first failure. The
     * invite code is not checked, so an empty one is sent as is. The two "" arguments and the
     * trailing "" are passed to register as fixed empty strings.
     */
    private void login() {
        if (stringIsEmpty(edPhone.getText().toString())) {
            toast("请输入手机号");
            return;
        }
        if (!UsedUtil.isPhoneNum(edPhone.getText().toString())) {
            toast("请输入正确手机号");
            return;
        }
        if (stringIsEmpty(edCode.getText().toString())) {
            toast("请输入验证码");
            return;
        }
        retrofitApi
                .register(edPhone.getText().toString(),
                        openId,
                        unionid,edCode.getText().toString(),edInviteCode.getText().toString(),
                        "",
                        name,
                        img,"")
                .enqueue(new BaseCallBack<RegisterBean>(this) {
                    @Override
                    public void onSuccess(RegisterBean data) {
                        if (userType==0){
                            // The returned data.data is serialised to JSON with Gson and stored
                            // through GetUserInfo.setuserdata before MainActivity opens.
                            String json = new Gson().toJson(data.data);
                            GetUserInfo.setuserdata(WachetActivity.this, json);
                            MainActivity.start(WachetActivity.this);
                        }else {
                            Context context = getApplicationContext();
                            Intent intent = new Intent(context, LoginActivity.class);
                            startActivity(intent);
                        }

                        // Runs in both branches, so pressing back from the next screen does not
                        // return to this binding form.
                        finish();

                    }


                });
    }
    /**
     * Callers must use this to open the screen, because initData reads exactly these five extra
     * keys.
     */
    public static void start(Context context,String openId,String unionid,String name,String img,int userType) {
        Intent intent = new Intent(context, WachetActivity.class);
        intent.putExtra("openId",openId);
        intent.putExtra("unionid",unionid);
        intent.putExtra("name",name);
        intent.putExtra("img",img);
        intent.putExtra("userType",userType);
        context.startActivity(intent);
    }
}
