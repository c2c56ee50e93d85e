/*
 * Searches cities by typed text and hands the chosen one back the same way the city picker does.
 * Every edit empties the result list. When the edit ends, non-empty text starts a request whose
 * reply fills the list only if the box still holds that text. Empty text leaves the list empty and
 * hides the delete icon. Tapping a result posts an EBCityBean on the default EventBus and closes
 * both PositioningActivity and this screen, so the user returns to where the picker was opened.
 */
package com.example.shiduhui.userTerminal;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseMainActivity;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.bean.EBCityBean;
import com.example.shiduhui.bean.HomeCityBean;
import com.example.shiduhui.net.BaseCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PositioningSearchActivity extends BaseMainActivity {

    /**
     * Built over list, which the watcher and the search callback mutate in place before notifying
     * the adapter.
     */
    BaseQuickAdapter adapter;
    List<HomeCityBean.DataBean> list = new ArrayList<>();
    @BindView(R.id.et_sousuo_city)
    EditText etSousuoCity;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    public static void start(Context mActivity) {
        Intent intent = new Intent(mActivity, PositioningSearchActivity.class);
        mActivity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_positioning_search;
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
    public void backActivity(Object event) {
    }

    @Override
    protected void initData() {
        initAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        events();
    }

    private void events() {
        tvCancel.setOnClickListener(v -> {
            finish();
        });
        etSousuoCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The old results are dropped both before and during an edit, so no stale matches
                // stay on screen while a new request is pending.
                ivDel.setVisibility(View.GONE);
                list.clear();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ivDel.setVisibility(View.GONE);
                list.clear();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
                ivDel.setVisibility(stringIsEmpty(s.toString()) ? View.GONE : View.VISIBLE);
                // The request carries the whole current text, so each keystroke starts its own
                // search. Overlapping replies are sorted out in citySearch.
                if (s.length() > 0) {
                    ivDel.setVisibility(View.VISIBLE);
                    citySearch(s.toString());
                } else {
                    list.clear();
                    adapter.notifyDataSetChanged();
                    ivDel.setVisibility(View.GONE);
                }
            }
        });
        ivDel.setOnClickListener(v -> {
            // Setting empty text also runs the watcher, which takes the empty branch of
            // afterTextChanged.
            etSousuoCity.setText("");
            list.clear();
            adapter.notifyDataSetChanged();
        });
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<HomeCityBean.DataBean, BaseViewHolder>(R.layout.recycler_kaitong_item, list) {
            @Override
            protected void convert(BaseViewHolder helper, HomeCityBean.DataBean item) {
                helper.setText(R.id.tv_location, item.name).setVisible(R.id.line, helper.getLayoutPosition() != list.size() - 1);
            }
        };
        // The empty view shows whenever list is empty. That covers both no input and a reply with
        // no matches.
        View inflate = getLayoutInflater().inflate(R.layout.empty_layout, null);
        inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView textView = inflate.findViewById(R.id.tv);
        ImageView imageView = inflate.findViewById(R.id.iv);
        textView.setText("未找到相关位置");
        imageView.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.tubiao_ditu));
        adapter.setEmptyView(inflate);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            EBCityBean eb = new EBCityBean();
            eb.id = list.get(position).id;
            eb.name = list.get(position).name;
            EventBus.getDefault().post(eb);
            // The picker is finished too. Finishing only this screen would otherwise reveal the
            // picker again after the choice is made.
            ActivityUtils.finishActivity(PositioningActivity.class);
            finish();
        });
    }

    private void citySearch(String title) {
        retrofitApi.citySearch(title).enqueue(new BaseCallBack<HomeCityBean>(this) {
            @Override
            public void onSuccess(HomeCityBean data) {
                // Each response replaces the whole list. Only a response for the text currently
                // in the box is shown.
                if (!title.equals(etSousuoCity.getText().toString())) {
                    // Example: typing "ab" starts searches for "a" and "ab". If the "a" reply
                    // arrives last, the box holds "ab", so it returns here and the "ab" results
                    // stay.
                    return;
                }
                list.clear();
                list.addAll(data.data);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
