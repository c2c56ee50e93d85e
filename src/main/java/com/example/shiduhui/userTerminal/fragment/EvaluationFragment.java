/*
 * Shows a shop's rating summary and its paged comment list, with a horizontal row of filter chips
 * above it. The shop id comes from the arguments set in newInstance and is read in initData, which
 * also builds all adapters. onResume then requests the shop details (score, introduction), page 1
 * of comments for the current status, and the chip list from basic(). Choosing a chip stores its
 * key in status and restarts at page 1. Pull-to-refresh and load-more share the same page and
 * status fields, and a failed later page steps page back so it can be retried.
 */
package com.example.shiduhui.userTerminal.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseFragment;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.bean.BasicBean;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.userTerminal.entry.BeanPingList;
import com.example.shiduhui.userTerminal.entry.BeanShopDetil;
import com.example.shiduhui.userTerminal.entry.connentBean;
import com.example.shiduhui.utils.GetUserInfo;
import com.example.shiduhui.utils.GlideUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class EvaluationFragment extends BaseFragment {
    private RecyclerView recycler_view_pingjia_item; //评价列表
    private SmartRefreshLayout smartRefreshLayout;
    private BaseQuickAdapter mAdapter;
    private BaseQuickAdapter mAdapterItem;
    /**
     * listData backs mAdapter and is appended page by page; listDataItem is a scratch list reused
     * while binding each comment row's images.
     */
    List<BeanPingList.DataBeanX.DataBean> listData=new ArrayList<>();
    List<String> listDataItem =new ArrayList<>();
    private int page=1;
    /**
     * Key of the selected filter chip, sent as the status of every comment request; 0 until a chip
     * is tapped.
     */
    private int status=0;
    private String shop_id;

    private RecyclerView rcViews; //评价筛选选项
    private BaseQuickAdapter commentAdapter;
    /**
     * Backs commentAdapter; after basic() or a chip tap exactly one entry is checked when the list
     * is non-empty.
     */
    private List<connentBean> listJson=new ArrayList<>();
    private TextView tvCommentCount,tvScore,tvJianjie;
    private RatingBar ratingBar;
    /**
     * The shop id is stored in the fragment arguments so initData can read it back, including
     * after the system recreates the fragment.
     */
    public static Fragment newInstance(String shop_id) {
        EvaluationFragment fragment = new EvaluationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shop_id", shop_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(LayoutInflater inflater, View view) {
        smartRefreshLayout=view.findViewById(R.id.smartreshlayout);
        recycler_view_pingjia_item=view.findViewById(R.id.recycler_view_pingjia_item);
        tvCommentCount=view.findViewById(R.id.tv_comment_count);
        rcViews=view.findViewById(R.id.rv_views);
        ratingBar=view.findViewById(R.id.my_rat);
        tvScore=view.findViewById(R.id.tv_score);
        tvJianjie=view.findViewById(R.id.tv_jianjie);

    }

    private void basic(){
        retrofitApi.basic().enqueue(new BaseCallBack<BasicBean>(getContext()) {
            @Override
            public void onSuccess(BasicBean basicBean) {
                // The filter options arrive as one JSON array string, parsed by getListJson.
                String connentBeans= basicBean.data.comment;
                listJson.clear();
                List<connentBean> connentBeanList=EvaluationFragment.getListJson(connentBeans);
                // The first chip is marked checked and all others unchecked, so each reload shows
                // the first option highlighted.
                if(connentBeanList.size()>0){
                    for (int i = 0; i <connentBeanList.size(); i++) {
                        if(i==0){
                            connentBeanList.get(i).setChecked(true);
                        }else{
                            connentBeanList.get(i).setChecked(false);
                        }
                    }
                    listJson.addAll(connentBeanList);
                }
                // Notified even when nothing was added, so chips from a previous load disappear
                // once listJson is cleared.
                commentAdapter.notifyDataSetChanged();


            }
        });

    }
     /**
      * Parses the string as a Gson JsonArray and converts each element to a connentBean in array
      * order, so an array of two objects yields a list of two beans.
      */
     public static List<connentBean> getListJson(String json){
        List<connentBean> connentBeanList=new ArrayList<>();
        JsonArray jsonElements=new Gson().fromJson(json,JsonArray.class);
        for (int i = 0; i <jsonElements.size(); i++) {
            connentBean connentBean=  new Gson().fromJson(jsonElements.get(i),connentBean.class);
            connentBeanList.add(connentBean);
        }
        return connentBeanList;

    }

    @Override
    protected void initData() {

        // Precondition: the fragment was made with newInstance; without arguments getArguments()
        // is null and this line throws.
        shop_id= getArguments().getString("shop_id");
        // Must run before any network callback, because the callbacks call notifyDataSetChanged on
        // mAdapter and commentAdapter.
        baseAdapter();

    }

    @Override
    public void onResume() {
        super.onResume();
        // All three requests run again on every resume. The comment list restarts from page 1
        // with the current status.
        getShopInfo(shop_id, GetUserInfo.getToken(getContext()));
        page=1;
        getCommentList(shop_id,page,status);
        basic();

    }

    @Override
    public void backActivity(Object object) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.evaluation_fragment;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }


    /**
     * 获取商家详情
     * @param shop_id
     * @param token
     */
    private void getShopInfo(String shop_id,String token){
        retrofitApi.shopDetial(shop_id,token).enqueue(new BaseCallBack<BeanShopDetil>(getContext()) {
            @Override
            public void onSuccess(BeanShopDetil beanShopDetil) {
                setUIShop(beanShopDetil);
            }
        });

    }

    private void setUIShop(BeanShopDetil shopDetil){
        // parseFloat throws on an empty string, so the rating bar is set only when stringIsEmpty
        // says the score is not empty; the text view shows the score either way.
        String scoreString=shopDetil.getData().getScore();
        tvJianjie.setText(shopDetil.getData().getIntroduce());
        if(!stringIsEmpty( scoreString)){
            ratingBar.setRating(Float.parseFloat(scoreString));
        }
        tvScore.setText(scoreString);
    }

    /**
     * 获取评论
     * @param shop_id
     * @param page
     * @param status
     */

    private void getCommentList(String shop_id,int page, int status){
        // Inside the callback, page is this method's parameter, the page actually requested, not
        // the field that load-more may already have changed.
        retrofitApi.commentList(shop_id,"",page,status).enqueue(new BaseCallBack<BeanPingList>(getContext()) {
            @Override
            public void onSuccess(BeanPingList beanPingList) {
                // Both are finished because the same callback serves refresh and load-more, and
                // either gesture may have started the request.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
                // A page-1 response clears earlier rows and updates the total-count header before
                // its rows are added.
                if (page == 1) {
                    listData.clear();
                    mAdapter.notifyDataSetChanged();
                    setUI(beanPingList);
                }

                // A null or empty page adds nothing; for page 1 the list stays empty.
                if(beanPingList.getData().getData()!=null&&beanPingList.getData().getData().size()>0){
                    listData.addAll(beanPingList.getData().getData());
                    mAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFail(String error) {
                super.onFail(error);
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
                // Undoes the load-more increment: if page 3 fails, the field goes back to 2 and
                // the next load-more asks for page 3 again.
                if (page > 1) {
                    EvaluationFragment.this.page = page - 1;
                }
            }
        });


    }
private void setUI(BeanPingList beanPingList){
        tvCommentCount.setText("全部共"+beanPingList.getData().getCount()+"条评价");
}
    private void baseAdapter() {

        // 展示方式----评论选项
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // The filter chips scroll sideways in a single row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//左右滑动
        // 展示
        rcViews.setLayoutManager(layoutManager);

        commentAdapter = new BaseQuickAdapter<connentBean, BaseViewHolder>(R.layout.item_comment, listJson) {
            @Override
            protected void convert(BaseViewHolder helper, connentBean item) {
               helper.setText(R.id.tv_status_03,item.getName());
                if(item.isChecked()){
                    helper.getView(R.id.tv_status_03).setBackgroundResource(R.drawable.btn_hese_15_shape_selector);
                }else{
                    helper.getView(R.id.tv_status_03).setBackgroundResource(R.drawable.btn_fafbfc_15_shape_selector);
                }
            }
        };
        // 设置适配器
        rcViews.setAdapter(commentAdapter);

        //  监听点击事件 【 接口 】
        commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // item 整个ItemView的点击事件
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, View view, int position) {

                // The tapped chip's key becomes the filter, every other chip is unchecked, and the
                // comment list restarts at page 1; the page-1 response clears the old rows.
                status=listJson.get(position).getKey();
                for (int i = 0; i < listJson.size(); i++) {
                    listJson.get(i).setChecked(false);
                }
                listJson.get(position).setChecked(true);
                commentAdapter.notifyDataSetChanged();
                page=1;
                getCommentList(shop_id,page,status);

            }
        });

        // 设置评论列表
        LinearLayoutManager layoutManagerPic =new LinearLayoutManager(getActivity());

        // 展示
        recycler_view_pingjia_item.setLayoutManager(layoutManagerPic);

        mAdapter=new BaseQuickAdapter<BeanPingList.DataBeanX.DataBean, BaseViewHolder>(R.layout.evaluation_fragment_item, listData) {
            @Override
            protected void convert(BaseViewHolder helper, BeanPingList.DataBeanX.DataBean item) {
                GlideUtil.getInstance().setPic(getContext(),item.getUserimg_text(), (ImageView) helper.getView(R.id.img_header));
                helper.setText(R.id.tv_username,item.getUsername());
                RatingBar ratingBar=(RatingBar) helper.getView(R.id.my_rat);
                // The parsed score drives both the stars and the text label below; a null or
                // non-numeric score makes parseFloat throw during binding.
                float score=Float.parseFloat(item.getScore());
                ratingBar.setRating(score);
                TextView tvStatus= (TextView) helper.getView(R.id.tv_status);

                // The label comes from the comment's own score: 4 and up "满意", 3 up to 4 "一般",
                // below 3 "差评".
                if(score>=4){
                    tvStatus.setText("满意");
                }else if(score>=3){
                    tvStatus.setText("一般");
                }else{
                    tvStatus.setText("差评");
                }
                helper.setText(R.id.tv_info,item.getInfo());
                RecyclerView recyclerView=helper.itemView.findViewById(R.id.recycler_pingjia_pic);
                List<String> img_info_array=item.getImg_info_array();
                // When a row has no images, the nested list is hidden; listDataItem then still
                // holds the previous row's URLs, but they are not shown.
                if(img_info_array!=null&&img_info_array.size()>0){
                    recyclerView.setVisibility(View.VISIBLE);
                listDataItem.clear();
                listDataItem.addAll(img_info_array);
                }else{
                    recyclerView.setVisibility(View.GONE);
                };

                // A new layout manager and image adapter are built on every bind, so each recycled
                // row always gets a fresh image list.
                LinearLayoutManager layoutManagerPic =new LinearLayoutManager(getActivity());
                layoutManagerPic.setOrientation(LinearLayoutManager.HORIZONTAL);
                // 展示
                recyclerView.setLayoutManager(layoutManagerPic);
                // 每条评价使用自己的图片列表副本
                mAdapterItem=new BaseQuickAdapter<String, BaseViewHolder>(R.layout.evaluation_fragment_pic_item, new ArrayList<>(listDataItem)) {
                    @Override
                    protected void convert(BaseViewHolder helper, String item) {
                        GlideUtil.getInstance().setPic(mContext,item, (ImageView) helper.getView(R.id.img_info));
                    }
                };
                // 展示
                recyclerView.setAdapter(mAdapterItem);
            }
        };
        // 设置适配器
        recycler_view_pingjia_item.setAdapter(mAdapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The field is incremented before the request; onFail steps it back if that page
                // fails.
                page++;
                getCommentList(shop_id,page,status);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Rows are cleared at once, so the list stays empty until page 1 arrives.
                page = 1;
                listData.clear();
                mAdapter.notifyDataSetChanged();
                getCommentList(shop_id,page,status);
            }
        });
    }
    private void update(int position) {


    }

}
