package com.example.shiduhui.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.shiduhui.bean.WXLogin;
import com.example.shiduhui.utils.Constants;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调. WeChat opens this screen after SendAuth.Req; an accepted login posts WXLogin with the
 * code, which LoginActivity.wxCode trades for the access token. Every other answer only closes it.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // Same app id as LoginActivity registers; used when the process was restarted.
        IWXAPI api = Constants.wx_api != null ? Constants.wx_api : WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            WXLogin wxLogin = new WXLogin();
            wxLogin.code = ((SendAuth.Resp) resp).code;
            EventBus.getDefault().post(wxLogin);
        }
        finish();
    }
}
