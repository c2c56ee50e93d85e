/*
 * Binds a bank card to the user's account. On every resume it reloads the list of banks; the user
 * chooses one from a bottom popup list, fills in the account holder name, ID number, bank branch
 * name and card number, and submits everything with the token through retrofitApi.bankBD. listData
 * is shared by getBankList, which refills it in place, and the popup adapter, which wraps that
 * same list object. After a successful bind the returned binding id and the chosen bank may be
 * saved to SpUtils, and the activity finishes.
 */
package com.example.shiduhui.userTerminal;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseMainActivity;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.databinding.AddBankCardActivityBinding;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.popwindow.CustomPopWindow;
import com.example.shiduhui.userTerminal.entry.BeanBangBank;
import com.example.shiduhui.userTerminal.entry.BeanBankList;
import com.example.shiduhui.utils.GetUserInfo;
import com.example.shiduhui.utils.SpUtils;
import com.example.shiduhui.utils.UsedUtil;

import java.util.ArrayList;
import java.util.List;

public class AddBankCardActivity extends BaseMainActivity implements View.OnClickListener {
    private TextView tv_title;
    private TextView tvBank;
    private TextView tv_right;
    private RelativeLayout rel_select_bank;
    /**
     * A new popup is built on each showPopListView, and the cancel and item handlers dismiss
     * whichever one was built last.
     */
    private CustomPopWindow mListPopWindow;
    /**
     * Null until the popup is first opened, which is why getBankList checks it before notifying.
     */
    private BaseQuickAdapter mAdapter;
    /**
     * Starts empty and is set only by choosing an item in the popup list; submit refuses while it
     * is still empty. It is passed to bankBD as bankType, not as the bankName argument.
     */
    private String bankName = "";
    private AddBankCardActivityBinding binding;

    @Override
    protected void onResume() {
        super.onResume();
        // The bank list is fetched again on every resume.
        getBankList();
    }

    private void getBankList() {
        retrofitApi.bankList().enqueue(new BaseCallBack<BeanBankList>(this) {
            @Override
            public void onSuccess(BeanBankList data) {
                // The list is refilled in place because the adapter was built around this same
                // list object; assigning a new list would leave the adapter showing the old data.
                listData.clear();
                listData.addAll(data.getData());
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The views are looked up after setContentView, so they come from the same tree that the
        // binding.et* fields read from.
        binding = AddBankCardActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("添加银行卡");
        rel_select_bank = findViewById(R.id.rel_select_bank);
        rel_select_bank.setOnClickListener(this);

        tv_right = findViewById(R.id.tv_right);
        tv_right.setOnClickListener(this);

        tvBank = findViewById(R.id.tv_bank);
    }

    /**
     * listData stays empty until the first bankList response. A popup opened before that shows the
     * banks once it arrives.
     */
    List<BeanBankList.DataBean> listData = new ArrayList<>();

    /**
     * Each open inflates new content and creates a new adapter, so mAdapter always refers to the
     * list in the latest popup.
     */
    private void showPopListView() {//PopupWindow布局文件
        final View contentView = LayoutInflater.from(this).inflate(R.layout.add_bank_list, null);
        handleListView(contentView);
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)//显示的布局，还可以通过设置一个View
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//设置   宽高
                .create()
                .showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }


    private void handleListView(View contentView) {
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListPopWindow.dissmiss();
            }
        });
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new BaseQuickAdapter<BeanBankList.DataBean, BaseViewHolder>(R.layout.bank_list_item, listData) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, BeanBankList.DataBean dataBean) {
                baseViewHolder.setText(R.id.tv_content, dataBean.getName());
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mListPopWindow.dissmiss();
                bankName = listData.get(position).getName();
                tvBank.setText(bankName);
            }
        });
    }

    @Override
    public void backActivity(Object object) {

    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.add_bank_card_activity;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // The checks run in order, and the first one that fails shows a toast and returns before
        // any request is made. For example, a filled ID field that fails UsedUtil.isIdNum stops
        // with 请输入正确身份证号 (enter a valid ID number). The bank choice is checked last.
        switch (v.getId()) {
            case R.id.rel_select_bank:
                showPopListView();
                break;
            case R.id.tv_right:
                if (stringIsEmpty(binding.etName.getText().toString())) {
                    toast("请输入开户姓名！");
                    return;
                }
                if (stringIsEmpty(binding.etCard.getText().toString())) {
                    toast("请输入身份证号！");
                    return;
                }
                if (!UsedUtil.isIdNum(binding.etCard.getText().toString())) {
                    toast("请输入正确身份证号！");
                    return;
                }
                if (stringIsEmpty(binding.etBankName.getText().toString())) {
                    toast("请输入开户行名称！");
                    return;
                }
                if (stringIsEmpty(binding.etBankNumber.getText().toString())) {
                    toast("请输入银行卡号！");
                    return;
                }
                if (stringIsEmpty(bankName)) {
                    toast("请选择银行卡！");
                    return;
                }
                // The chosen list bank goes in as bankType, and the typed etBankName text goes in
                // as bankName.
                addBankCard(binding.etName.getText().toString(), binding.etCard.getText().toString(),
                        bankName, binding.etBankName.getText().toString(), binding.etBankNumber.getText().toString());
                break;
        }
    }

    /**
     * The token is sent as the last bankBD argument. On success the binding id and bankType,
     * stored under the key bankName, are saved only when the response carries non-empty data,
     * while finish() runs either way.
     */
    private void addBankCard(String bankPerson, String idNo, String bankType, String bankName, String bankNo) {
        retrofitApi.bankBD(bankPerson, idNo, bankType, bankName, bankNo, GetUserInfo.getToken(this))
                .enqueue(new BaseCallBack<BeanBangBank>(this) {
                    @Override
                    public void onSuccess(BeanBangBank data) {
                        toast("绑定成功");
                        if (data != null && !stringIsEmpty(data.getData())) {
                            SpUtils.putString(AddBankCardActivity.this, "binding_id", data.getData());
                            SpUtils.putString(AddBankCardActivity.this, "bankName", bankType);
                        }
                        finish();
                    }
                });
    }


}
