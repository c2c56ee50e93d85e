/*
 * Shows the user's saved shops in a pull-to-refresh, paged list and lets them tick rows and remove
 * them in an edit mode. The `page` field is shared by onResume, the refresh and load-more listener
 * and deletion. getList clears the shared list only for page 1, appends for later pages, and steps
 * `page` back when a later page fails. The title-bar right button toggles edit mode, which shows
 * each row's checkbox and the bottom bar. Checkbox taps write each item's checked flag, and
 * select-all, checkAll and toDel all read that flag. Deleting goes through a confirm dialog, sends
 * the checked ids, then reloads from page 1.
 */
package com.example.shiduhui.userTerminal;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseMainActivity;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.custom.ComTwoBtnDialog;
import com.example.shiduhui.databinding.MyCollectionActivityBinding;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.net.BaseData;
import com.example.shiduhui.userTerminal.entry.BeanColltion;
import com.example.shiduhui.utils.GetUserInfo;
import com.example.shiduhui.utils.GlideUtil;
import com.example.shiduhui.utils.UsedUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends BaseMainActivity implements View.OnClickListener{

    private TextView tv_title;
    private TextView tv_right;
    RecyclerView recycler_view_list;
    RelativeLayout rel_bommot;
    /**
     * One-based page of the last request; load-more raises it before asking, and getList's failure
     * path lowers it again.
     */
    private int page = 1;
    private BaseQuickAdapter mAdapter;
    /**
     * Backing list handed to the adapter at construction; it is changed in place, so
     * notifyDataSetChanged is enough for rows to reflect it.
     */
    private List<BeanColltion.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * Read by convert on every bind, so flipping it only takes effect on screen after the adapter
     * is notified.
     */
    boolean isEdit = false;
    private MyCollectionActivityBinding binding;
    private ImageView iv_quan;
    /**
     * Holds the select-all button's last toggled state, not whether every item is checked now;
     * checkAll changes only the icon and never this flag.
     */
    boolean isAllSelect = false;
    @Override
    public void backActivity(Object object) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_collection_activity;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    protected void initData() {
        // The views below are looked up after setContentView, so findViewById searches this
        // binding's root, the same tree that provides binding.srlRefresh used by getList.
        binding = MyCollectionActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("我的收藏");
        tv_right = findViewById(R.id.tv_right);
        tv_right.setText("编辑");
        tv_right.setOnClickListener(this);
        tv_right.setVisibility(View.VISIBLE);
        recycler_view_list = findViewById(R.id.recycler_view_list);
        rel_bommot = findViewById(R.id.rel_bommot);
        iv_quan = findViewById(R.id.iv_quan);
        iv_quan.setOnClickListener(this);
        tvDelShop = findViewById(R.id.tv_delete_shop);
        tvDelShop.setOnClickListener(this);
        // Needs recycler_view_list to be found first, because it sets the layout manager and
        // adapter on it.
        baseAdapter();
    }

    @Override
    protected void onResume(){
        super.onResume();
        // Fetches again from page 1 each time the screen returns to the foreground, which replaces
        // the list.
        page = 1;
        getList(page);
    }

    /**
     * The parameter shadows the field, so the callbacks test the page this call asked for. For
     * example, if load-more for page 3 fails, the field is set back to 2, and the next load-more
     * asks for page 3 again.
     */
    private void getList(int page) {
        retrofitApi.collection(page, GetUserInfo.getToken(this))
                .enqueue(new BaseCallBack<BeanColltion>(this) {
                    @Override
                    public void onSuccess(BeanColltion beanColltion) {
                        // Both finish calls run whichever gesture started the request, so any
                        // spinner that is showing stops.
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                        if (page == 1) {
                            list.clear();
                        }
                        // Page 1 replaces the rows, and later pages append, so earlier pages keep
                        // their order above the new ones.
                        list.addAll(beanColltion.getData().getData());
                        mAdapter.notifyDataSetChanged();
                    }
                    @Override
                    public void onFail(String error) {
                        super.onFail(error);
                        binding.srlRefresh.finishRefresh();
                        binding.srlRefresh.finishLoadMore();
                        if (page > 1) {
                            MyCollectionActivity.this.page = page - 1;
                        }
                    }
                });
    }

    private TextView tvDelShop;
    private void baseAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler_view_list.setLayoutManager(linearLayoutManager);
        mAdapter = new BaseQuickAdapter<BeanColltion.DataBeanX.DataBean, BaseViewHolder>(R.layout.my_collection_item, list) {
            @Override
            protected void convert(BaseViewHolder helper, BeanColltion.DataBeanX.DataBean item) {
                CheckBox checkBox = helper.getView(R.id.rb_edit);
                // Detached before setChecked below. Otherwise, restoring a recycled row's state
                // would fire the previous listener, which captured another item, and rewrite that
                // item's flag.
                checkBox.setOnCheckedChangeListener(null);
                // Rows are recycled, so visibility and checked state must be set on every bind.
                // Select-all writes each item's own flag, which the box follows.
                if (isEdit) {
                    checkBox.setVisibility(View.VISIBLE);
                    checkBox.setChecked(item.isChecked());
                } else {
                    checkBox.setVisibility(View.GONE);
                }
                // tv_invalid is hidden when is_open equals 0 and shown for any other value.
                helper.setGone(R.id.tv_invalid, item.getIs_open() == 0 );
                ImageView iv_logo = helper.getView(R.id.iv_logo);
                GlideUtil.getInstance().setPic(MyCollectionActivity.this, item.getLog_text(), iv_logo);
                helper.setText(R.id.tv_dp_name, item.getName());
                // Distances of 1000 or more go through UsedUtil.distanceFormat, and smaller ones
                // print raw with an m suffix, so 850 shows as "850m".
                helper.setText(R.id.tv_juli, item.getDistance() >= 1000 ? UsedUtil.distanceFormat(item.getDistance()) : item.getDistance() + "m");
                helper.setText(R.id.tv_score, item.getScore() + "分");

                // Attached only after the state is restored, so from here on only real toggles
                // update the item's flag and refresh the select-all icon.
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            item.setChecked(true);
                        } else{
                            item.setChecked(false);
                        }
                        checkAll();
                    }
                });
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }
        };
        recycler_view_list.setAdapter(mAdapter);
        // Pull-down resets to page 1. Pull-up advances page before requesting, and getList undoes
        // that step if the request fails.
        binding.srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getList(page);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page ++ ;
                getList(page);
            }
        });
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_delete_shop:
                showDialogs();
                break;
            case R.id.iv_quan:
                setBtSelectType();
                break;
            case R.id.tv_right:
                // Rebinding all rows makes convert show or hide the checkboxes. Item flags are
                // kept, so rows ticked earlier come back ticked when edit mode is entered again.
                isEdit = !isEdit;
                mAdapter.notifyDataSetChanged();
                if (isEdit) {
                    tv_right.setText("完成");
                    rel_bommot.setVisibility(View.VISIBLE);
                } else {
                    tv_right.setText("编辑");
                    rel_bommot.setVisibility(View.GONE);
                }
                break;
        }
    }

    private ComTwoBtnDialog comTwoBtnDialog;

    private void showDialogs() {
        // Any dialog still held is dismissed before the field is replaced, so only one stays open.
        // The left button only closes it, and the right one deletes the ticked items and then
        // closes.
        if (comTwoBtnDialog != null) {
            comTwoBtnDialog.dismiss();
        }
        comTwoBtnDialog = new ComTwoBtnDialog(MyCollectionActivity.this, 7, null);
        comTwoBtnDialog.show();
        comTwoBtnDialog.setDialogBtnClickListener(new ComTwoBtnDialog.IDialogBtnClickListener() {
            @Override
            public void onDialogLeftBtnClick() {
                comTwoBtnDialog.dismiss();
            }

            @Override
            public void onDialogRightBtnClick() {
                toDel(list);
                comTwoBtnDialog.dismiss();
            }
        });
    }

    /**
     * Builds the id string by prefixing each checked id with a comma and then dropping the first
     * character. For example, ids 4 and 9 give ",4,9", which becomes "4,9". With nothing checked
     * the string stays empty, a toast shows and no request is sent.
     */
    private void toDel(List<BeanColltion.DataBeanX.DataBean> list){
        String ids = "";
        for (int i = 0; i < list.size(); i ++) {
            if (list.get(i).isChecked()) {
                ids +=  ","+list.get(i).getId();
            }
        }
        if (stringIsEmpty(ids)) {
            toast("没有选择店铺！");
            return;
        }
        String s = ids.substring(1);
        // Sends the ids with the value 2. On success the list reloads from page 1, so rows the
        // server no longer returns disappear.
        retrofitApi.isCollection(s, 2, GetUserInfo.getToken(this))
                .enqueue(new BaseCallBack<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData baseData) {
                        toast("操作成功！");
                        page = 1;
                        getList(page);
                    }
                });
    }

    /**
     * Stops at the first unchecked item and shows the unselected icon. Only when every item is
     * checked does the last pass leave the selected icon. An empty list leaves the icon as it was.
     */
    public void checkAll() {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).isChecked()) {
                    iv_quan.setBackgroundResource(R.mipmap.shoucangweixuanzhong);
                    return;
                } else {
                    iv_quan.setBackgroundResource(R.mipmap.bianjixuanzhong);
                }
            }
        }
    }

    /**
     * Flips isAllSelect, sets the icon to the new state, and writes that state into every item.
     * notifyDataSetChanged then rebinds, so visible checkboxes follow. Ticking each row by hand
     * does not change isAllSelect, so the next tap here still selects all.
     */
    private void setBtSelectType() {
        if (isAllSelect) {
            iv_quan.setBackgroundResource(R.mipmap.shoucangweixuanzhong);
        } else {
            iv_quan.setBackgroundResource(R.mipmap.bianjixuanzhong);
        }
        isAllSelect = !isAllSelect;
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setChecked(isAllSelect);
        }
        mAdapter.notifyDataSetChanged();
    }

}
