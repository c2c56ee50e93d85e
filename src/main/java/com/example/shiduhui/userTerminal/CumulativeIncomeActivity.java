/*
 * Shows two amounts passed in by the caller, cash and money, above a list of income records loaded
 * from the server. start puts both amounts into the intent. initData displays them, makes
 * tv_tixian open WithdrawActivity with cash, attaches the list adapter and then requests the
 * records. The list is replaced only when the reply holds at least one record.
 */
package com.example.shiduhui.userTerminal;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseMainActivity;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.databinding.CumulativeIncomeActivityBinding;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.userTerminal.entry.BeanZijin;
import com.example.shiduhui.utils.GetUserInfo;

import java.util.ArrayList;
import java.util.List;

/*
 * 累计收益
 * */
public class CumulativeIncomeActivity extends BaseMainActivity implements View.OnClickListener {

    CumulativeIncomeActivityBinding binding;
    private TextView tv_title,tv_tixian;
    private RecyclerView recycler_view;
    /**
     * Backing list shared with mAdapter; getData replaces its contents in place.
     */
    List<BeanZijin.DataBean.DataBeanX> listData;
    private BaseQuickAdapter mAdapter;
    int page = 1;
    /**
     * Amounts received as strings from the starting intent; cash is also forwarded when tv_tixian
     * is tapped.
     */
    String money, cash;

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cumulative_income_activity;
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    public void backActivity(Object object) {

    }

    @Override
    protected void initData() {

        // The content comes from the generated binding, so the later findViewById calls search
        // this inflated layout.
        binding = CumulativeIncomeActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("累计收益");
        tv_tixian = findViewById(R.id.tv_tixian);
        tv_tixian.setOnClickListener(this);
        cash = getIntent().getStringExtra("cash");
        money = getIntent().getStringExtra("money");
        binding.tvCash.setText(cash);
        binding.tvMoney.setText(money);
        recycler_view = findViewById(R.id.recycler_view);
        // The adapter is attached before getData so that the callback can fill listData and notify
        // mAdapter.
        baseAdapter();
        getData();
    }

    private void baseAdapter() {
        listData = new ArrayList<>();
        initAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(manager);
        recycler_view.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_tixian:
                Intent intent = new Intent(this, WithdrawActivity.class);
                intent.putExtra("cash", cash);
                // cash and the fixed type value 3 go to WithdrawActivity as string extras.
                intent.putExtra("type", "3");
                startActivity(intent);
                break;
        }
    }

    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<BeanZijin.DataBean.DataBeanX, BaseViewHolder>(R.layout.cumulative_income_item, listData) {
            @Override
            protected void convert(BaseViewHolder holder, BeanZijin.DataBean.DataBeanX bean) {
                // Each row shows the title, the formatted create time and the price with a plus
                // sign, so a price of 5.00 appears as +5.00.
                holder.setText(R.id.tv_content, bean.getTitle()).setText(R.id.tv_time, bean.getCreate_time_text()).
                        setText(R.id.tv_num, "+" + bean.getPrice());
            }
        };
    }

    private void getData() {
        retrofitApi.incomeIndex("2", GetUserInfo.getToken(this)).enqueue(new BaseCallBack<BeanZijin>(this) {
            @Override
            public void onSuccess(BeanZijin bean) {
                // A null or empty reply leaves the previous records in place, while the notify
                // call below still runs in both cases.
                if (bean != null && bean.getData() != null && bean.getData().getData() != null && bean.getData().getData().size() > 0) {
                    listData.clear();
                    listData.addAll(bean.getData().getData());
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String msg) {
                // Failure handling is left entirely to BaseCallBack.
                super.onFail(msg);
            }
        });
    }

    /**
     * Both amounts travel as string extras under the cash and money keys, which initData reads
     * back.
     */
    public static void start(Context context, String cash, String money) {
        Intent intent = new Intent(context, CumulativeIncomeActivity.class);
        intent.putExtra("cash", cash);
        intent.putExtra("money", money);
        context.startActivity(intent);
    }
}
