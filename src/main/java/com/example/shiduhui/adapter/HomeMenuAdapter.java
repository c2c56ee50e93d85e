/*
 * Fills a list or grid with menu entries, one per HomeItemSelect, each showing an icon loaded
 * through GlideUtil and a title. The adapter keeps a reference to the caller's list, so the row
 * count follows later changes to it once the view is notified.
 */
package com.example.shiduhui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.shiduhui.R;
import com.example.shiduhui.bean.HomeItemSelect;
import com.example.shiduhui.utils.GlideUtil;

import java.util.List;

/**
 * 首页menu适配器
 */
public class HomeMenuAdapter extends BaseAdapter {

    /**
     * 上下文
     */
    private Context mContext;
    /**
     * 主数据源
     */
    private List<HomeItemSelect> mData;

    public HomeMenuAdapter(Context mContext, List<HomeItemSelect> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view asks for no rows.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is and only a missing one is inflated; both get the icon
        // and title reset below.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.include_home_item_select, null);
        }
        HomeItemSelect homeItemSelect = mData.get(position);
        TextView item_detail = convertView.findViewById(R.id.item_detail);
        ImageView item_ico = convertView.findViewById(R.id.item_ico);
        GlideUtil.getInstance().setPic(mContext, homeItemSelect.getIcoId(), item_ico);
        item_detail.setText(homeItemSelect.getTitle());
        return convertView;
    }
}
