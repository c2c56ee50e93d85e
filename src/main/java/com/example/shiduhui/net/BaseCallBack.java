/*
 * Turns Retrofit callbacks for BaseData-derived responses into one outcome per request, chosen by
 * the response code. Success goes to the subclass's onSuccess. A login-required code clears stored
 * user data, starts LoginActivity and finishes all activities, and a binding code only toasts the
 * server message. Any other code, a null body or a transport failure reaches onFail, which
 * subclasses may override and which by default shows a toast.
 */
package com.example.shiduhui.net;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.example.shiduhui.userTerminal.LoginActivity;
import com.example.shiduhui.utils.GetUserInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseCallBack<T extends BaseData> implements Callback<T> {
    private Context context;
    private Activity activity;

    public abstract void onSuccess(T t);

    public BaseCallBack(Context context) {
        this.context = context;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Retrofit leaves body() null for non-2xx responses, so HTTP errors also end in onFail
        // with the generic message.
        T baseData = response.body();
        if (baseData == null) {
            onFail("请求失败");
            return;
        }

        if (baseData.isSuccess()) { //请求成功
            onSuccess(baseData);
        } else if (baseData.isNeedLogin()) { //需要登录
            Toast.makeText(context, "请重新登录", Toast.LENGTH_SHORT).show();
            GetUserInfo.removeuserdata(context);
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
            ActivityUtils.finishAllActivities();
        } else if (baseData.isNeedBinding()) { //需要绑定
            Toast.makeText(context, baseData.msg, Toast.LENGTH_SHORT).show();
        } else { //其他的服务端错误
            onFail(baseData.msg);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onFail("网络异常");
    }

    //重写此方法，在页面上做请求失败的处理工作
    public void onFail(String failMessage) {
        Toast.makeText(context, failMessage, Toast.LENGTH_SHORT).show();
    }
}
