/*
 * Activity screen that shows two three-column grids of search terms: a history grid backed by
 * listData and stored as a JSON array string under the SPUtils key "his_search", and a grid filled
 * from a comma-separated string returned by the hotSearch request. Pressing the keyboard's search
 * action hides the keyboard, records the typed text in history, then opens SearchActivity with it,
 * and tapping any grid cell opens SearchActivity with that cell's text. A full-screen popup is
 * built once in init and shown from iv_delete; it asks for confirmation before the stored history
 * is cleared. initData must create both adapters before getHistory and hotSearch run, because both
 * notify mAdapter and mAdapter2.
 */
package com.example.shiduhui.userTerminal;

import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseMainActivity;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.bean.HotSearchBean;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.utils.UsedUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeSouSuoActivity extends BaseMainActivity implements View.OnClickListener {

    private ImageView iv_fanhui;
    private ImageView iv_delete;

    private EditText et_sousuo_city;
    private RecyclerView recycler_view_sousuo_list;
    private RecyclerView recycler_view_sousuo_list2;
    private PopupWindow popupWindow;
    private View popupWindowView;

    LinearLayout lin_sousuo_show;
    LinearLayout lin_list_02;

    private ImageView iv_chacha;

    /**
     * History terms, handed to mAdapter when it is constructed, so getHistory and saveHistory
     * change this list in place and then notify the adapter.
     */
    List<String> listData = new ArrayList<>();
    /**
     * Hot search terms for mAdapter2, cleared and refilled on each successful hotSearch response.
     */
    List<String> listData2 = new ArrayList<>();


    TextView tv_cancel;
    TextView tv_sure;


    @Override
    protected int getLayoutId() {
        return R.layout.home_sousuo_activity;
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }


    @Override
    protected void initData() {
        recycler_view_sousuo_list = findViewById(R.id.recycler_view_sousuo_list);
        recycler_view_sousuo_list2 = findViewById(R.id.recycler_view_sousuo_list2);

        iv_delete = findViewById(R.id.iv_delete);
        iv_delete.setOnClickListener(this);

        lin_sousuo_show = findViewById(R.id.lin_sousuo_show);
        lin_list_02 = findViewById(R.id.lin_list_02);

        iv_chacha = findViewById(R.id.iv_chacha);
        iv_chacha.setOnClickListener(this);

        iv_fanhui = findViewById(R.id.iv_fanhui);
        iv_fanhui.setOnClickListener(this);

        //搜索
        et_sousuo_city = findViewById(R.id.et_sousuo_city);
        et_sousuo_city.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false for any other action leaves
                // it to the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    UsedUtil.InputMethodManager(HomeSouSuoActivity.this,et_sousuo_city,1);
                    // History is saved before SearchActivity starts, and the search is started
                    // even when the text is empty, which saveHistory itself skips.
                    saveHistory();
                    SearchActivity.start(HomeSouSuoActivity.this, et_sousuo_city.getText().toString());
                    return true;
                }

                return false;

            }

        });

        et_sousuo_city.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Adapters must exist before getHistory and hotSearch call notifyDataSetChanged on them.
        baseAdapter();
        baseAdapter2();
        // Builds the popup up front, because popupWindowShow dereferences popupWindow as soon as
        // iv_delete is tapped.
        init();
        //历史搜索
        getHistory();
        //热门搜索
        hotSearch();
    }

    private BaseQuickAdapter mAdapter;

    private void baseAdapter() {
        mAdapter = new BaseQuickAdapter<String,BaseViewHolder>(R.layout.home_sousuo_item,listData) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_name,item);
            }
        };
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recycler_view_sousuo_list.setLayoutManager(layoutManager);
        recycler_view_sousuo_list.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes listData directly, which matches the grid because the adapter
            // displays this same list.
            SearchActivity.start(this, listData.get(position));
        });
    }

    private BaseQuickAdapter mAdapter2;
    private void baseAdapter2() {
        mAdapter2 = new BaseQuickAdapter<String,BaseViewHolder>(R.layout.home_sousuo_item,listData2) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_name,item);
            }
        };
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recycler_view_sousuo_list2.setLayoutManager(layoutManager);
        recycler_view_sousuo_list2.setAdapter(mAdapter2);
        mAdapter2.setOnItemClickListener((adapter, view, position) -> {
            // Same lookup as the history grid, but against the hot search list.
            SearchActivity.start(this, listData2.get(position));
        });
    }

    /**
     * 显示PopupWindow
     *
     */
    public void popupWindowShow() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity to 60% opacity while the popup is up; the dismiss listener below
        // restores it to 1.
        lp.alpha = 0.6f;
        getWindow().setAttributes(lp);
        //背景不设置成功的话窗口点击外部不会消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 当点击空白区域，悬浮层消失
        // PopupWindow获取焦点
        popupWindow.setFocusable(true);

        // Applies the background and focus changes to the popup before it is shown.
        popupWindow.update();

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        // 显示PopupWindow
        View rootView = getWindow().getDecorView();
        // Anchored to the decor view at the top with no offset, so the full-size popup covers the
        // whole window.
        popupWindow.showAtLocation(rootView, Gravity.TOP, 0, 0);
    }
    //下拉操作按钮
    private void init() {
        popupWindowView = LayoutInflater.from(this).inflate(R.layout.home_sousuo_view, null);
        // Full width and height with focusable set, so the popup takes touches and key events
        // until it is dismissed.
        popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        tv_cancel = popupWindowView.findViewById(R.id.tv_cancel);
        tv_sure = popupWindowView.findViewById(R.id.tv_sure);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Overwrites the stored history with an empty string, then getHistory reloads so
                // the grid reflects what is now stored.
                SPUtils.getInstance().put("his_search","");
                getHistory();
                popupWindow.dismiss();
            }
        });
    }


    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void backActivity(Object object) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_fanhui:
                finish();
                break;
            case R.id.iv_delete:
                popupWindowShow();
                break;
            case R.id.iv_chacha:
                // Hides the close icon and the second list section and reveals lin_sousuo_show
                // instead.
                iv_chacha.setVisibility(View.GONE);
                lin_list_02.setVisibility(View.GONE);
                lin_sousuo_show.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private void hotSearch() {
        retrofitApi.hotSearch("hot_search").enqueue(new BaseCallBack<HotSearchBean>(HomeSouSuoActivity.this) {

            @Override
            public void onSuccess(HotSearchBean data) {
                Log.e("hot_search",data.data.hot_search);
                listData2.clear();
                // Comma split, e.g. "tea,coffee," gives two cells, since String.split drops
                // trailing empty strings.
                listData2.addAll(Arrays.asList(data.data.hot_search.split(",")));
                mAdapter2.notifyDataSetChanged();
            }

        });
    }

    /**
     * 历史记录
     */
    private void getHistory(){
        String historys = SPUtils.getInstance().getString("his_search");
        List<String> list = JSON.parseArray(historys, String.class);
        // A null parse result empties the displayed history instead of leaving old terms on
        // screen.
        if (list == null){
            listData.clear();
            mAdapter.notifyDataSetChanged();
            return;
        }
        // Appends the parsed entries after whatever listData already holds, then refreshes the
        // grid.
        listData.addAll(JSON.<String>parseArray(historys, String.class));
        mAdapter.notifyDataSetChanged();
    }
    /**
     * 搜索时保存历史记录
     */
    private void saveHistory() {
        // Both checks test for non-empty text; nothing is saved or changed when the box is empty.
        if (!TextUtils.isEmpty(et_sousuo_city.getText()) == true && !TextUtils.isEmpty(et_sousuo_city.getText().toString()) == true) {
            String str = et_sousuo_city.getText().toString();
            if (listData == null) {
                listData = new ArrayList<>();
            }
            //删除重复数据
            for (int i = 0; i < listData.size(); i++) {
                if (listData.get(i).equals(str)) {
                    listData.remove(i);
                    break;
                }
            }
            //最多保存10条
            if (listData.size() > 9) {
                int size = listData.size() - 1;
                listData.remove(size);
                mAdapter.notifyDataSetChanged();
            }
            // Visibility is judged before the new term is inserted, so the first search into an
            // empty history leaves iv_delete hidden.
            if (listData != null && listData.size() > 0) {
                iv_delete.setVisibility(View.VISIBLE);
            } else {
                iv_delete.setVisibility(View.GONE);
            }
            // Newest term goes to index 0, so the grid lists the most recent searches first.
            listData.add(0,str);
                    //保存到文件
            String strJson = JSON.toJSONString(listData);
            SPUtils.getInstance().put("his_search",strJson);
            mAdapter.notifyDataSetChanged();
        }
    }


}
