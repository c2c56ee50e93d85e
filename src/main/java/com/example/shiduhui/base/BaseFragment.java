/*
 * Base fragment that prepares everything its subclasses use in onCreateView. This covers the
 * shared preferences file "app_sp" with an editor, the Retrofit API, a presenter attached to this
 * fragment, window flags on the host activity, and ButterKnife bindings. It then calls initView
 * and initData in that order, so both can rely on all of these being set.
 */
package com.example.shiduhui.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.shiduhui.net.RetrofitApi;
import com.example.shiduhui.net.RetrofitUtil;

/**
 * base 的Fragment父类
 *
 */

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements IBaseView {

    private View view;
    private Unbinder unbinder;

    protected P presenter;
    public SharedPreferences sp = null;
    public SharedPreferences.Editor editor = null;
    public RetrofitApi retrofitApi;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The fragment must be attached here: getActivity() supplies the preferences file, which
        // is the same one the activities open, and the window changed below.
        sp = getActivity().getSharedPreferences("app_sp", Context.MODE_PRIVATE);
        editor = sp.edit();
        view = inflater.inflate(getLayoutId(),container,false);
        retrofitApi = RetrofitUtil.getInstance().getRetrofitApi();
        // The presenter is built only once per fragment instance, so a view recreated for the same
        // fragment keeps it and only attaches it again.
        if (presenter==null){
            presenter = initPresenter();
        }
        if (presenter!=null){
            presenter.attachView(this);
        }
        // These flags change the host activity's window, so each fragment of this type applies
        // them again every time its view is made.
        if (Build.VERSION.SDK_INT >= 21) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            //设置状态栏颜色
            getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // This runs after the branch above on API 19 and up. On 21 and up, it sets the translucent
        // status flag in the window attributes again after that branch cleared it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getActivity().getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        // Binding must come after inflation, because the views are looked up inside view.
        unbinder = ButterKnife.bind(this, view);
        initView(inflater,view);
        initData();
        return view;
    }

    protected boolean stringIsEmpty(String context){
        // True for null or a zero-length string.
        return "".equals(context) || TextUtils.isEmpty(context);
    }

    protected boolean stringIsEquals(String a, String b){
        return TextUtils.equals(a,b);
    }

    protected void toast(String toast){
        Toast.makeText(getContext(),toast,Toast.LENGTH_SHORT).show();
    }

    protected abstract int getLayoutId();

    protected abstract void initView(LayoutInflater inflater, View view);

    protected abstract P initPresenter();

    protected abstract void initData();



    @Override
    public void onResume() {
        super.onResume();
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
