/*
 * Lists the shop's tables for downloading table ordering codes and lets the merchant add tables.
 * initData sets the title bar, reads the cached userInfo and attaches the adapter; every onResume
 * calls getList, which replaces the table list from the server and refreshes the adapter. Tapping
 * a row opens GenerateOrderCodeActivity with the shop name, table name and url. The right title
 * text opens a bottom popup whose generate button sends the typed table number through
 * shengchengZHuo and reloads the list on success.
 */
package com.example.shiduhui.MerchantSide;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.shiduhui.MerchantSide.entry.BeanZhuoList;
import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseMainActivity;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.bean.MineInfoBean;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.net.BaseData;
import com.example.shiduhui.popwindow.CustomPopWindow;
import com.example.shiduhui.utils.GetUserInfo;
import com.example.shiduhui.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class DoYouOrderActivity extends BaseMainActivity implements View.OnClickListener {


    private TextView tv_title;
    private TextView tv_right;
    /**
     * Found in initData before baseAdapter runs, which sets its layout manager and adapter.
     */
    RecyclerView recycler_view_dingcan_item;
    private BaseQuickAdapter mAdapter;

    /**
     * Shared with the adapter and changed in place, so notifyDataSetChanged shows the new rows
     * without a new adapter.
     */
    private List<BeanZhuoList.DataBeanX.DataBean> list=new ArrayList<>();
    /**
     * The user info cached under userInfo by MainActivity; every row reads its shop name from it.
     */
    private MineInfoBean userInfo;

    @Override
    public void backActivity(Object bean) {

    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.do_you_order_activity;
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    protected void initData() {

        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("下载点餐码");
        tv_right = findViewById(R.id.tv_right);
        tv_right.setText("添加点餐码");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setOnClickListener(this);
        recycler_view_dingcan_item = findViewById(R.id.recycler_view_dingcan_item);
        // Must be read before the adapter binds any row, because convert and the item click both
        // read userInfo.data.
        userInfo = SpUtils.getObject(this, "userInfo", MineInfoBean.class);

        baseAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();

        getList();
    }


    private void getList(){
        retrofitApi.shop_table_list(GetUserInfo.getToken(this)).enqueue(new BaseCallBack<BeanZhuoList>(this) {
            @Override
            public void onSuccess(BeanZhuoList beanZhuoList) {

                // Only a non-empty result replaces the rows; a missing or empty one keeps the
                // previous list, and the adapter is refreshed either way.
                if(beanZhuoList!=null && beanZhuoList.getData()!=null && beanZhuoList.getData().getData()!=null && beanZhuoList.getData().getData().size()>0){
                    list.clear();
                    list.addAll(beanZhuoList.getData().getData());
                }

                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void baseAdapter(){
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recycler_view_dingcan_item.setLayoutManager(mLayoutManager);
        recycler_view_dingcan_item.setAdapter(mAdapter = new BaseQuickAdapter<BeanZhuoList.DataBeanX.DataBean, BaseViewHolder>(R.layout.do_you_order_item,list) {
            @Override
            protected void convert(BaseViewHolder holder, BeanZhuoList.DataBeanX.DataBean entity) {

                // Every row shows the same shop name, taken from the cached user info rather than
                // the table entry.
                holder.setText(R.id.tv_shop_name, userInfo.data.shop_name);
                // The table name gets the table suffix appended, for example "5" becomes "5号桌".
                holder.setText(R.id.tv_zhuo_name,  entity.getName()+"号桌");
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                String shopName = userInfo.data.shop_name;
                // position indexes the same list the adapter shows, so the name and url belong to
                // the tapped row.
                String zhuoNum = list.get(position).getName();
                String url = list.get(position).getUrl();

                // The application context is used to start the screen, so the launch does not
                // depend on this activity's instance.
                Intent intent = new Intent(getApplicationContext(), GenerateOrderCodeActivity.class);
                intent.putExtra("shop_name",shopName);
                intent.putExtra("name",zhuoNum);
                intent.putExtra("url",url);
                startActivity(intent);
            }
        });
    }

    /**
     * Holds the popup being shown; its click handlers read this field at click time, after
     * showPopListView has assigned it.
     */
    private CustomPopWindow mListPopWindow;

    private void showPopListView() {

        // Inflated without a parent; the popup builder sizes the view through the size call below.
        View contentView = LayoutInflater.from(this).inflate(R.layout.do_you_order_pop, null);
        handleListView(contentView);
        // Full width by 400 high, anchored to the bottom of the screen.
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(WindowManager.LayoutParams.MATCH_PARENT, 400)
                .create()
                .showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    private void handleListView(View contentView) {

        TextView view1 = contentView.findViewById(R.id.tv_cancle);
        EditText etZhuoNum = contentView.findViewById(R.id.et_zhuo_num);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListPopWindow.dissmiss();
            }
        });

        TextView tvShengcheng = contentView.findViewById(R.id.tv_shengcheng);
        tvShengcheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String zhuoNum = etZhuoNum.getText().toString();
                // An empty table number shows a toast and leaves the popup open for another try.
                if(stringIsEmpty(zhuoNum)){
                    toast("请输入桌号！");
                }else{
                    // The popup closes right after the request is sent, without waiting for the
                    // server's answer.
                    shengchengZHuo(zhuoNum);
                    mListPopWindow.dissmiss();
                }
            }
        });
    }

    private void shengchengZHuo(String zhuoNum){

        // The token goes first and the table number second in the add call.
        retrofitApi.shop_table_add(GetUserInfo.getToken(this),zhuoNum).enqueue(new BaseCallBack<BaseData>(this) {
            @Override
            public void onSuccess(BaseData baseData) {

                toast("添加成功！");

                // Reloads the list so the new table appears without leaving the screen.
                getList();

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only tv_right is registered with this listener in initData, so no other view reaches
        // this method.
        if (v.getId() == R.id.tv_right) {
            showPopListView();
        }
    }
}
