/*
 * Signs a user in with a phone number plus either a password or a verification code, or through
 * WeChat authorization. The phone path validates the inputs in onClick and posts them through
 * retrofitApi.login. The WeChat path sends a SendAuth request and receives the resulting code as a
 * WXLogin event on the main thread. It then exchanges that code for an access token and openid,
 * fetches the profile, and either calls the server's WeChat login or opens RegisterActivity. The
 * isLogin flag, set by the button that started authorization, carries that choice across the
 * asynchronous calls.
 */
package com.example.shiduhui.userTerminal;

import android.content.Intent;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.shiduhui.MainActivity;
import com.example.shiduhui.MerchantSide.RiderEndMainActivity;
import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseMainActivity;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.bean.BasicBean;
import com.example.shiduhui.bean.RegisterBean;
import com.example.shiduhui.bean.WXLogin;
import com.example.shiduhui.databinding.LoginActivityBinding;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.net.BaseData;
import com.example.shiduhui.utils.Constants;
import com.example.shiduhui.utils.GetUserInfo;
import com.example.shiduhui.utils.UsedUtil;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseMainActivity implements View.OnClickListener {

    RelativeLayout ag_layout;
    private ImageView iv_back;
    private TextView tv_title;
    private TextView tv_login;
    private TextView tv_forget_password;
    private TextView tv_get_code;
    private TextView tv_pass_login;
    private TextView tv_code_login;
    private ImageView iv_wachet;
    private TextView tv_register;
    /**
     * Login mode sent to the server: the password tab sets "3" and the code tab sets "4". It
     * starts at "3", so a login made before either tab is tapped validates and sends etCode as a
     * password.
     */
    private String type;

    LoginActivityBinding binding;

    @Override
    protected void initData() {
        // EventBus throws if the same subscriber is registered twice, so registration is guarded.
        // Without it, wxCode would never receive the WeChat result; onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The API object lives in a static field of Constants so that onClick can send
        // authorization requests through it. It has to exist before either WeChat button is
        // tapped.
        Constants.wx_api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        Constants.wx_api.registerApp("YOUR_WX_APP_ID");
        // The content view comes from the binding, and the findViewById calls below only find
        // views after this setContentView.
        binding = LoginActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        type = "3";
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("");
        ag_layout = findViewById(R.id.ag_layout);
        ag_layout.setOnClickListener(this);
        tv_code_login = findViewById(R.id.tv_code_login);
        tv_code_login.setOnClickListener(this);
        tv_get_code = findViewById(R.id.tv_get_code);
        tv_get_code.setOnClickListener(this);
        tv_pass_login = findViewById(R.id.tv_pass_login);
        tv_pass_login.setOnClickListener(this);
        tv_register = findViewById(R.id.tv_register);
        tv_register.setOnClickListener(this);
        iv_back = findViewById(R.id.iv_back);
        iv_back.setBackgroundResource(R.mipmap.guanbi);
        tv_forget_password = findViewById(R.id.tv_forget_password);
        tv_forget_password.setOnClickListener(this);
        iv_wachet = findViewById(R.id.iv_wachet);
        iv_wachet.setOnClickListener(this);
        tv_login = findViewById(R.id.tv_login);
        tv_login.setOnClickListener(this);

        // Switches to LoginBusActivity and finishes this screen, so the two login screens replace
        // each other instead of stacking.
        binding.typeLayout.setOnClickListener(v -> {
            LoginBusActivity.start(LoginActivity.this);
            finish();
        });
    }

    /**
     * Passed as the first argument of the phone login request.
     */
    private String unionid;

    /**
     * Sent as the user-type argument of both login requests. After a WeChat login, 0 opens
     * MainActivity and any other value opens RiderEndMainActivity.
     */
    private int userType = 0;

    /**
     * Phone login: exactly one of password and code is non-empty, as chosen by type in onClick. On
     * success the returned data is serialized with Gson and stored through GetUserInfo before
     * MainActivity opens and this screen finishes.
     */
    private void login(String password, String code) {
        retrofitApi.login(unionid, type, "", binding.edPhone.getText().toString(), password, code,userType + "").enqueue(new BaseCallBack<RegisterBean>(this) {
            @Override
            public void onSuccess(RegisterBean registerBean) {
                String objectToString = new Gson().toJson(registerBean.data);
                GetUserInfo.setuserdata(LoginActivity.this, objectToString);
                MainActivity.start(LoginActivity.this);
                finish();
            }
        });
    }

    /**
     * True when authorization was started by the WeChat login button and false when started by the
     * register button. getUserInfo reads it once the profile arrives to choose between logging in
     * and registering.
     */
    public boolean isLogin;

    /**
     * Logs in with the WeChat unionid. Response code 200 stores the data and opens the next
     * screen; 108 opens WachetActivity with the openid, unionid, nickname, avatar and userType;
     * any other code or a null body opens nothing. dismissWait runs after every response and on
     * failure, closing the indicator opened in getAccess_token.
     */
    private void login(String unionid, String openid, String wxName, String wxAvatar) {
        retrofitApi.loginWx(unionid, "2",userType + "").enqueue(new Callback<RegisterBean>() {
            @Override
            public void onResponse(Call<RegisterBean> call, Response<RegisterBean> response) {
                if (response.body() != null && response.body().code == 200) {
                    if (userType == 0) {
                        String objectToString = new Gson().toJson(response.body().data);
                        GetUserInfo.setuserdata(LoginActivity.this, objectToString);
                        MainActivity.start(LoginActivity.this);
                    } else {
                        Intent intent = new Intent(LoginActivity.this, RiderEndMainActivity.class);
                        startActivity(intent);
                    }
                    finish();
                } else if (response.body() != null && response.body().code == 108) {
                    WachetActivity.start(LoginActivity.this, openid, unionid, wxName, wxAvatar,userType);
                }
                dismissWait();
            }

            @Override
            public void onFailure(Call<RegisterBean> call, Throwable t) {
                dismissWait();

            }
        });
    }

    /**
     * Required by the base class; this screen reacts to nothing passed back through it.
     */
    @Override
    public void backActivity(Object object) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_activity;
    }

    /**
     * No presenter is used; every request here goes straight through retrofitApi.
     */
    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    /**
     * Pairs with the registration in initData so a destroyed activity no longer receives WXLogin
     * events.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Start of the WeChat result handling: the event carries the authorization code, delivered on
     * the main thread, and the code is passed on to be exchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxCode(WXLogin wxLogin) {
        getAccess_token(wxLogin.code);
    }// 微信登录回调-----------------------------------------end

    // WeChat sign-in service address; the system property "shiduhui.wx_url" points it elsewhere (the stand-in)
    static final String WX_URL = System.getProperty("shiduhui.wx_url", "https://api.weixin.qq.com/");

    /**
     * Exchanges the authorization code for an access token and openid. The request is enqueued
     * from a new thread, and OkHttp runs its callbacks on its own worker thread, so the steps that
     * follow run off the main thread.
     */
    private void getAccess_token(String code) {
        // Hidden later by whichever step ends the chain: a failed request, an unparsable reply,
        // the register branch, or the WeChat login response.
        showWait();
        new Thread(() -> {
            String url = WX_URL + "sns/oauth2/access_token?appid=YOUR_WX_APP_ID"
                    + "&secret=YOUR_WX_APP_SECRET&code=" + code + "&grant_type=authorization_code";
            OkHttpClient okHttpClient = new OkHttpClient();
            Request request = new Request.Builder().url(url).get().build();
            okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(okhttp3.Call call, IOException e) {
                    Log.d("fan12", "onFailure: ");
                    dismissWait();
                }

                @Override
                public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                    // A response body can be read only once, so it is copied into a string before
                    // parsing.
                    String data = response.body().string();
                    Log.d("fan12", "onResponse");
                    String accessToken = null;
                    String openId = null;
                    // getString throws when a key is missing, so an error reply without
                    // access_token or openid ends the chain here and hides the wait indicator.
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        accessToken = jsonObject.getString("access_token");
                        openId = jsonObject.getString("openid");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        dismissWait();
                        return;
                    }
                    // Chains straight into the profile request from the same OkHttp callback
                    // thread.
                    getUserInfo(accessToken, openId);
                }
            });
        }).start();

    }// 通过code获取access_token-----------------------------------------end

    /**
     * Fetches the WeChat profile for the token and openid. The unionid, nickname and avatar URL it
     * yields feed either the server login or RegisterActivity.
     */
    final void getUserInfo(String access_token, String openId) {
        String url = WX_URL + "sns/userinfo?access_token=" + access_token + "&openid=" + openId;
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(url).get().build();
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                Log.e("fan12", "onFailure: ");
                dismissWait();
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                String data = response.body().string();
                Log.e("fan123", "onResponse: " + data);
                // A reply missing any of the three keys throws JSONException, which hides the wait
                // indicator and ends the flow.
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String unionid = jsonObject.getString("unionid");
                    String wxName = jsonObject.getString("nickname");
                    String wxAvatar = jsonObject.getString("headimgurl");
                    if (isLogin){
                        login(unionid, openId, wxName, wxAvatar);
                    }else {
                        // Registration path: the WeChat identity travels to RegisterActivity as
                        // extras, and this screen stays open underneath.
                        Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                        intent.putExtra("openId", openId);
                        intent.putExtra("unionId", unionid);
                        intent.putExtra("wxName", wxName);
                        intent.putExtra("wxAvatar", wxAvatar);
                        startActivity(intent);
                        dismissWait();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dismissWait();
                }
            }
        });
    }// 通过access_token获取用户信息-----------------------------------------end

    /**
     * Requests a verification code for the given phone number. On success UsedUtil.time is applied
     * to the get-code button and the server's message is toasted; on failure the base handling
     * runs first and the message is then toasted too.
     */
    private void getCode(String code){
        retrofitApi.verification(code,"2").enqueue(new BaseCallBack<BaseData>(this) {
            @Override
            public void onSuccess(BaseData baseData) {
                UsedUtil.time(binding.tvGetCode);
                toast(baseData.msg);
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                toast(message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ag_layout:
                basic();
                break;
            case R.id.tv_code_login:  //验证码登录
                // Code mode: the same etCode field holds either the password or the code depending
                // on type. Here it becomes a numeric field and the get-code button appears, while
                // the active tab is drawn larger in the darker color.
                type = "4";
                tv_code_login.setTextColor(getResources().getColor(R.color.gray_3));
                tv_code_login.setTextSize(15);
                tv_get_code.setVisibility(View.VISIBLE);
                binding.etCode.setHint("请输入验证码");
                binding.etCode.setInputType(InputType.TYPE_CLASS_NUMBER);
                tv_pass_login.setTextColor(getResources().getColor(R.color.bf));
                tv_pass_login.setTextSize(13);
                break;
            case R.id.tv_get_code:
                // Both checks run before a code is requested, so an empty or malformed number
                // never reaches the server.
                if (stringIsEmpty(binding.edPhone.getText().toString())) {
                    toast("请输入手机号");
                    return;
                }
                if (!UsedUtil.isPhoneNum(binding.edPhone.getText().toString())) {
                    toast("请输入正确手机号");
                    return;
                }
                getCode(binding.edPhone.getText().toString());
                break;
            case R.id.tv_pass_login://密码登录
                // Password mode hides the get-code button and masks the input, restoring the state
                // that type "3" stands for.
                type = "3";
                tv_pass_login.setTextColor(getResources().getColor(R.color.gray_3));
                tv_pass_login.setTextSize(15);
                tv_get_code.setVisibility(View.GONE);
                binding.etCode.setHint("请输入密码");
                binding.etCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                tv_code_login.setTextColor(getResources().getColor(R.color.bf));
                tv_code_login.setTextSize(13);
                break;
            case R.id.tv_forget_password:  //忘记密码
                startActivity(new Intent(LoginActivity.this, ForgetPasswordActivity.class));
                break;
            case R.id.tv_login:   //登录
                if (stringIsEmpty(binding.edPhone.getText().toString())) {
                    toast("请输入手机号");
                    return;
                }
                if (!UsedUtil.isPhoneNum(binding.edPhone.getText().toString())) {
                    toast("请输入正确手机号");
                    return;
                }
                // Only the variable matching the current mode is filled and the other stays empty.
                // For example, in mode "4" with etCode "1234", password is "" and code is "1234".
                String password = "";
                String code = "";
                if (stringIsEquals("3", type)) {
                    password = binding.etCode.getText().toString();
                }
                if (stringIsEquals("4", type)) {
                    code = binding.etCode.getText().toString();
                }
                if (stringIsEquals("3", type) && stringIsEmpty(password)) {
                    toast("请输入密码");
                    return;
                }
                // Passwords must be 6 to 10 characters inclusive, so "12345" is rejected and
                // "1234567890" passes; in code mode only emptiness is checked.
                if (stringIsEquals("3", type)) {
                    if (password.length() < 6 || password.length() > 10) {
                        toast("请输入6 ~ 10 位密码");
                        return;
                    }
                } else if (stringIsEquals("4", type)) {
                    if (stringIsEmpty(code)) {
                        toast("请输入验证码");
                        return;
                    }
                }
                login(password, code);

                break;
            case R.id.iv_wachet:
                // Marks this authorization as a login before the request goes out, because the
                // result only comes back later through wxCode.
                isLogin = true;
                // 登录
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";//用于获取个人信息
                // The same fixed state value is sent on every request, and wxCode uses only the
                // returned code.
                req.state = "wechat_sdk_demo_test";
                Constants.wx_api.sendReq(req);
                break;
            case R.id.tv_register:
                // Same authorization as the login button, but the cleared flag routes the profile
                // to RegisterActivity instead.
                isLogin = false;
                // 注册
                final SendAuth.Req register = new SendAuth.Req();
                register.scope = "snsapi_userinfo";//用于获取个人信息
                register.state = "wechat_sdk_demo_test";
                Constants.wx_api.sendReq(register);
                break;
            default:
                break;
        }
    }

    /**
     * Loads basic app information and opens AboutUsActivity with its agreement text.
     */
    private void basic(){
        retrofitApi.basic().enqueue(new BaseCallBack<BasicBean>(this) {
            @Override
            public void onSuccess(BasicBean basicBean) {
                AboutUsActivity.start(LoginActivity.this,basicBean.data.agreement,"2");
            }
        });
    }
}
