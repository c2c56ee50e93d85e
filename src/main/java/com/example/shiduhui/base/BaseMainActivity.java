/*
 * Base activity that locks portrait orientation, sets window and status bar flags, opens the
 * "app_sp" preferences and the Retrofit API, sets the layout, binds views, attaches a presenter
 * and then calls initData. Subclasses supply the layout, the presenter and a screen mode that
 * picks light or dark status bar text. It also offers a waiting dialog, a back handler and a
 * permission flow. In that flow, requestPermissions either reports granted at once or asks the
 * system, and onRequestPermissionsResult passes the answer to the stored callback.
 */
package com.example.shiduhui.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.shiduhui.R;
import com.example.shiduhui.net.RetrofitApi;
import com.example.shiduhui.net.RetrofitUtil;
import com.example.shiduhui.utils.AndroidWorkaround;
import com.example.shiduhui.utils.SubmitUtil;
import com.example.shiduhui.widget.dialog.WaitingDialog;
import com.gyf.immersionbar.ImmersionBar;

/**
 * base 的Activity父类
 *
 */
public abstract class BaseMainActivity<P extends BasePresenter> extends AppCompatActivity implements IBaseView {

    protected P presenter;
    public SharedPreferences sp = null;
    public SharedPreferences.Editor editor = null;

    /**
     * Stays 0 on API 19 and below. On later versions initImmersionBar sets it, and it is -1 if the
     * system dimension is missing.
     */
    protected int statusBarHeight;//状态栏的高度


    public RetrofitApi retrofitApi;
    protected Unbinder bind;

    private WaitingDialog waitingDialog;

    /**
     * Finishes only when SubmitUtil.clickTes() returns false; a true result leaves the activity
     * open.
     */
    public void onBack(View view) {
        if (!SubmitUtil.clickTes())
            finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        retrofitApi = RetrofitUtil.getInstance().getRetrofitApi();

        //适配底部有虚拟导航条的设备
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }
        // The window flags are set before setContentView. On API 19 and up, the block below sets
        // translucent status again in the attributes after the 21+ branch cleared it.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            //设置状态栏颜色
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //获取到sp对象，把数据存到本地
        sp = getSharedPreferences("app_sp", Context.MODE_PRIVATE);
        //编辑sp,用来put
        editor = sp.edit();

        // Views exist only after this, so ButterKnife binding comes next. The presenter and
        // initData follow, so subclasses see bound views.
        setContentView(getLayoutId());
        bind = ButterKnife.bind(this);
        // initPresenter may return null; then nothing is attached and presenter stays null.
        if (presenter == null) {
            presenter = initPresenter();
        }
        if (presenter != null) {
            presenter.attachView(this);
        }
        // getScreenMode is read only here; a later change takes effect only if initImmersionBar is
        // called again.
        initImmersionBar(getScreenMode());
        initData();
    }

    /**
     * Both bodies are empty and neither calls super, so nothing is added to outState and nothing
     * is restored from it.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
    }

    protected abstract int getLayoutId();

    protected abstract P initPresenter();

    @Override
    protected void onDestroy() {
        // The waiting dialog is dismissed before the activity is torn down, so it is not left
        // showing on a closing window.
        dismissWait();
        super.onDestroy();
        presenter = null;
        if (bind != null) {
            bind.unbind();
        }
    }


    protected boolean stringIsEmpty(String context) {
        return "".equals(context) || TextUtils.isEmpty(context);
    }

    protected boolean stringIsEquals(String a, String b) {
        return TextUtils.equals(a, b);
    }

    protected void toast(String toast) {
        Toast.makeText(this, toast, Toast.LENGTH_SHORT).show();
    }


    /**
     * Request code for every permission request made here; results with any other code are ignored
     * in onRequestPermissionsResult.
     */
    private final int mRequestCode = 1024;
    /**
     * Holds the callback from the latest requestPermissions call; each new call replaces it.
     */
    private RequestPermissionCallBack mRequestPermissionCallBack;

    /**
     * Reports denied() at the first denial, or granted() when every requested permission was
     * granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lists every requested permission, one per line, for the settings dialog text, not only
        // the denied ones.
        StringBuilder mStringBuilder = new StringBuilder();
        for (String s : permissions
        ) {
            mStringBuilder.append(s + "\r\n");
        }
        if (requestCode == mRequestCode) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    // A denial with no rationale to show means the system will not prompt again,
                    // so the user is offered the app's settings page. denied() then fires only if
                    // that dialog is cancelled, not when either button is tapped.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        new AlertDialog.Builder(this)
                                .setTitle("PermissionTest")
                                .setMessage("【用户选择了不再提示按钮，或者系统默认不在提示（如MIUI）。引导用户到应用设置页去手动授权,注意提示用户具体需要哪些权限】" + "获取相关权限失败:" + mStringBuilder + "将导致部分功能无法正常使用，需要到设置页面手动授权")
                                .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                                        intent.setData(uri);
                                        startActivity(intent);
                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        if (mRequestPermissionCallBack != null)
                                            mRequestPermissionCallBack.denied();
                                    }
                                })
                                .show();
                    } else if (mRequestPermissionCallBack != null)
                        mRequestPermissionCallBack.denied();
                    return;//这里return的出去是指，只要有一个被禁止了，就  return出去，不再执行   下面的授权
                }
            }
            // An empty grantResults array reports neither granted nor denied.
            if (grantResults.length > 0 && mRequestPermissionCallBack != null)
                mRequestPermissionCallBack.granted();
        }
    }

    /**
     * Counts the permissions already held. At the first missing one it asks for the whole array,
     * after a rationale dialog if the system suggests one, and stops. For example, three
     * permissions all held give a count of 3 and call granted(), and an empty array gives 0 == 0
     * and also calls granted(). context is cast to Activity, so it must be one.
     */
    public void requestPermissions(Context context, final String[] permissions, RequestPermissionCallBack mRequestPermissionCallBack) {
        int countPermission = 0;
        this.mRequestPermissionCallBack = mRequestPermissionCallBack;

        StringBuilder mStringBuilder = new StringBuilder();
        for (String s : permissions
        ) {
            mStringBuilder.append(s + "\r\n");
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
                    new AlertDialog.Builder(this)
                            .setTitle("PermissionTest")
                            .setMessage("【用户曾经拒绝过你的请求，所以这次发起请求时解释一下】" +
                                    "您好，需要如下权限：" + mStringBuilder + " 请允许，否则将影响部分功能的正常使用。")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The request is sent only when the user taps 确定; closing the
                                    // dialog any other way sends nothing and fires no callback.
                                    ActivityCompat.requestPermissions((Activity) context, permissions, mRequestCode);
                                }
                            }).show();
                } else
                    ActivityCompat.requestPermissions((Activity) context, permissions, mRequestCode);
                break;   //这里执行了break，其实就是指，只要执行了上面的requestPermissions方法，就跳出去。
            } else
                countPermission += 1;
        }
        //全部已授权时直接回调
        if (countPermission == permissions.length) {
            mRequestPermissionCallBack.granted();
        }
    }


    public interface RequestPermissionCallBack {
        void granted();

        void denied();
    }

    /**
     * Mode 1 gives light status bar text and any other value gives dark text; both keep the status
     * bar transparent.
     */
    protected void initImmersionBar(int screenMode) {
        if (screenMode == 1) {
            //白色字体+透明状态栏
            ImmersionBar.with(this)
                    .transparentStatusBar()
                    .statusBarColorTransform(R.color.tran)
                    .autoStatusBarDarkModeEnable(true, 0.2f)
                    .statusBarDarkFont(false, 0.2f)
                    .init();
        } else {
            //黑色字体+透明状态栏
            ImmersionBar.with(this)
                    .transparentStatusBar()
                    .statusBarColorTransform(R.color.tran)
                    .autoStatusBarDarkModeEnable(true, 0.2f)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            statusBarHeight = -1;
            // Looks up the platform's status_bar_height dimension by name; a resource id of 0
            // means it was not found, so the height stays -1.
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
        }
    }

    protected abstract void initData();

    protected abstract int getScreenMode();
//0表示黑色字体+透明状态栏，1表示白色字体+透明状态栏。

    public void showWait() {
        if (waitingDialog == null) {
            waitingDialog = new WaitingDialog(this, "");
        }
        if (!waitingDialog.isShowing())
            waitingDialog.show();
    }

    /**
     * Does nothing if the dialog was never created or is not showing.
     */
    public void dismissWait() {
        if (waitingDialog != null && waitingDialog.isShowing())
            waitingDialog.dismiss();

    }

}
