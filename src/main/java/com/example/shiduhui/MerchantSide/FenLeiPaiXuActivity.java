/*
 * Lets the merchant reorder goods categories by dragging rows and sends the new order to the
 * server. start passes the category list as a Serializable extra, initData copies it into
 * listData, and listData backs a BaseQuickAdapter. An ItemTouchHelper swaps entries in that same
 * list while the user drags. A layout-change listener on the RecyclerView then saves the current
 * order, ignoring the first layout pass. goodsCategorySave turns list positions into descending
 * "store" values and posts them as JSON.
 */
package com.example.shiduhui.MerchantSide;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseMainActivity;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.bean.EditShopClass;
import com.example.shiduhui.bean.GoodsCateGoryBean;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.net.BaseData;
import com.example.shiduhui.utils.GetUserInfo;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 分类拖动排序界面
 */

public class FenLeiPaiXuActivity extends BaseMainActivity {

    private TextView tv_title;
    private RecyclerView recycler_view_fenlei_yidong_item;
    private BaseQuickAdapter mAdapter;

    /**
     * The single list that the adapter displays and the drag callback mutates, so swaps appear
     * without copying any data.
     */
    List<GoodsCateGoryBean.DataBean> listData=new ArrayList<>();

    private static final String LIST_BEAN = "list_bean";

    public static void start(Context context, List<GoodsCateGoryBean.DataBean> data) {
        Intent starter = new Intent(context, FenLeiPaiXuActivity.class);
        // The cast throws ClassCastException if the list implementation passed in is not
        // Serializable.
        starter.putExtra(LIST_BEAN, (Serializable) data);
        context.startActivity(starter);
    }

    /**
     * Stays false until the first layout change, which is swallowed so that opening the screen
     * does not trigger a save.
     */
    private boolean isFirst=false;

    @Override
    protected void initData() {
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("排序管理");

        recycler_view_fenlei_yidong_item = findViewById(R.id.recycler_view_fenlei_yidong_item);

        Intent intent=getIntent();
        List<GoodsCateGoryBean.DataBean> list=(List<GoodsCateGoryBean.DataBean>)intent.getSerializableExtra(LIST_BEAN);
        // A missing extra leaves list null, and addAll then throws a NullPointerException.
        listData.addAll(list);

        baseAdapter();
    }

    private void baseAdapter() {
        // 设置布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler_view_fenlei_yidong_item.setLayoutManager(linearLayoutManager);
        mAdapter = new BaseQuickAdapter<GoodsCateGoryBean.DataBean, BaseViewHolder>(R.layout.fenlei_paixu_item, listData) {
            @Override
            protected void convert(BaseViewHolder helper, GoodsCateGoryBean.DataBean item) {
                helper.setText(R.id.tv_name, item.name)
                        .setText(R.id.tv_num, item.goods_count + "个商品");
            }
        };
        recycler_view_fenlei_yidong_item.setAdapter(mAdapter);

        // item的拖动和滑动辅助
        ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                //拖拽的标志
                int dragFlags;

                // Only a GridLayoutManager allows sideways drags. With the LinearLayoutManager set
                // above, only UP and DOWN apply. The swipe flags of 0 disable swiping, so onSwiped
                // has nothing to handle.
                dragFlags = recyclerView.getLayoutManager() instanceof GridLayoutManager ?
                        ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT :
                        ItemTouchHelper.UP | ItemTouchHelper.DOWN;

                return makeMovementFlags(dragFlags, 0);
            }

            //拖动的时候调用
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                // Moves the item by adjacent swaps so the other rows keep their relative order.
                // For example, dragging from 0 to 3 in [A,B,C,D] swaps (0,1), (1,2) and (2,3),
                // giving [B,C,D,A], which matches what notifyItemMoved animates.
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();

                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(listData, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(listData, i, i - 1);
                    }
                }
                mAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            //滑动的时候调用
            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

            }

        });
        helper.attachToRecyclerView(recycler_view_fenlei_yidong_item);
        // Runs on each layout change of the list after the first and saves the whole current order
        // each time, not just once when a drag ends.
        recycler_view_fenlei_yidong_item.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (!isFirst) {
                isFirst = true;
                return;
            }
            //排序
            goodsCategorySave(listData);
        });


        // The adapter was built over the already filled listData, so this refresh only redraws the
        // rows it already holds.
        mAdapter.notifyDataSetChanged();
    }

    //排序
    private void goodsCategorySave(List<GoodsCateGoryBean.DataBean> listData1) {
        List<EditShopClass> editShopClasses = new ArrayList<>();
        for (int i = 0; i < listData1.size(); i++) {
            EditShopClass ess = new EditShopClass();
            ess.id = listData1.get(i).id;
            ess.name = listData1.get(i).name;
            // The top row gets the highest value. With 3 items, index 0 becomes "2", index 1
            // becomes "1" and index 2 becomes "0". The value is sent as a string.
            ess.store = listData1.size() - i - 1 + "";
            editShopClasses.add(ess);
        }
        Gson gson = new Gson();
        // Sends the id, name and store entries as a JSON array, then shows the server's msg on
        // success.
        retrofitApi.goodsCategorySave(gson.toJson(editShopClasses), GetUserInfo.getToken(this)).enqueue(new BaseCallBack<BaseData>(this) {
            @Override
            public void onSuccess(BaseData baseData) {
                toast(baseData.msg);
            }
        });
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fenlei_paixu_activity;
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    public void backActivity(Object object1) {
    }

}
