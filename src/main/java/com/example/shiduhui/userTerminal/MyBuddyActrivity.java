/*
 * Shows the user's invitation code and a paged list of invited friends. The code arrives as an
 * intent extra, is displayed, can be copied to the clipboard, and is passed on with code_text to
 * YaoqingHaoYouActivity. The list is one ArrayList shared with a BaseQuickAdapter. onResume,
 * pull-to-refresh and load-more all go through getList, which replaces the list for page 1 and
 * appends for later pages.
 */
package com.example.shiduhui.userTerminal;

import android.content.ClipData;
import android.content.ClipboardManager;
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
import com.example.shiduhui.databinding.MyBuddyActivityBinding;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.bean.InvitationBean;
import com.example.shiduhui.utils.GetUserInfo;
import com.example.shiduhui.utils.GlideUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.raphets.roundimageview.RoundImageView;

public class MyBuddyActrivity extends BaseMainActivity implements View.OnClickListener {

    private MyBuddyActivityBinding binding;
    private TextView tv_title;
    private TextView tv_yaoqing_haoyou;
    private RecyclerView recycler_view;
    private BaseQuickAdapter mAdapter;
    /**
     * The adapter holds this same list object, so every clear or append must be followed by
     * notifyDataSetChanged for the screen to match.
     */
    private List<InvitationBean.DataBean.DataBeanX> list = new ArrayList<>();
    private String codes;
    private String code_text;

    @Override
    protected void initData() {
        binding = MyBuddyActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("我的好友");
        tv_yaoqing_haoyou = findViewById(R.id.tv_yaoqing_haoyou);
        tv_yaoqing_haoyou.setOnClickListener(this);
        recycler_view = findViewById(R.id.recycler_view);
        baseAdapter();

        // Copies whatever tvCodes currently shows, which is the codes extra whenever that extra
        // was non-empty.
        binding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", binding.tvCodes.getText());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                toast("复制成功！");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Extras are reread on every resume and the list restarts from page 1, so coming back from
        // another screen reloads the first page.
        Intent intent = getIntent();
        codes = intent.getStringExtra("codes");
        code_text = intent.getStringExtra("code_text");
        if (!stringIsEmpty(codes)){
            binding.tvCodes.setText(codes);
        }
        page = 1;
        getList(page);
    }

    /**
     * Page of the latest request: load-more increments it before asking, and a failed load rolls
     * it back.
     */
    private int page = 1;

    /**
     * The parameter shadows the field, so the callbacks see the page this request asked for even
     * if the field has changed since.
     */
    private void getList(int page) {
        retrofitApi.invitation(page,GetUserInfo.getToken(this),"2").enqueue(new BaseCallBack<InvitationBean>(this) {
            @Override
            public void onSuccess(InvitationBean beanInvitation) {
                binding.srlRefresh.finishRefresh();
                binding.srlRefresh.finishLoadMore();
                // A first-page result replaces the list, and later pages append to it.
                if (page == 1){
                    list.clear();
                }
                list.addAll(beanInvitation.getData().getData());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String error) {
                super.onFail(error);
                binding.srlRefresh.finishRefresh();
                binding.srlRefresh.finishLoadMore();
                // Rolls the field back so the next load-more asks for the same page again. If
                // loading page 3 fails, page returns to 2 and the next pull requests 3 again; a
                // failed first page leaves page at 1.
                if (page > 1) {
                    MyBuddyActrivity.this.page = page - 1;
                }
            }
        });
    }

    private void baseAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(manager);
        // Each row shows the friend's avatar through GlideUtil, their name and the creation time
        // text.
        mAdapter = new BaseQuickAdapter<InvitationBean.DataBean.DataBeanX, BaseViewHolder>(R.layout.my_buddy_item, list) {
            @Override
            protected void convert(BaseViewHolder holder, InvitationBean.DataBean.DataBeanX info) {
                RoundImageView head_img = holder.getView(R.id.head_img);
                GlideUtil.getInstance().setPic(MyBuddyActrivity.this,info.getImg(),head_img);
                holder.setText(R.id.tv_username,info.getName());
                holder.setText(R.id.tv_time,info.getCreate_time_text());
            }
        };
        recycler_view.setAdapter(mAdapter);

        binding.srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getList(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared at once, so the view empties while page 1 loads; getList
                // then clears again when that page arrives.
                page = 1;
                list.clear();
                mAdapter.notifyDataSetChanged();
                getList(page);
            }
        });
    }

    @Override
    public void backActivity(Object object) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_buddy_activity;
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
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_yaoqing_haoyou:
                // Forwards both invitation extras unchanged to the invitation screen.
                Intent intent = new Intent(MyBuddyActrivity.this, YaoqingHaoYouActivity.class);
                intent.putExtra("codes",codes);
                intent.putExtra("code_text",code_text);
                startActivity(intent);
                break;
        }
    }
}
