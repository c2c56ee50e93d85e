package com.example.shiduhui.widget.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.shiduhui.databinding.GvFilterImageBinding;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked images (gv_filter_image). While fewer than selectMax are shown, a last "add" cell
 * calls the add listener. Each image has a delete icon that removes it from the list.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private Context context;
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;
    private OnAddPicClickListener add;
    private OnItemClickListener onItemClickListener;

    public GridImageAdapter(Context context) {
        this.context = context;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public List<LocalMedia> getData() {
        return list;
    }

    public void setAdd(OnAddPicClickListener add) {
        this.add = add;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(GvFilterImageBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GvFilterImageBinding b = holder.binding;
        b.tvDuration.setVisibility(View.GONE);
        if (position == list.size()) {
            Glide.with(context).clear(b.fiv);
            b.fiv.setImageResource(android.R.drawable.ic_input_add);
            b.ivDel.setVisibility(View.INVISIBLE);
            b.getRoot().setOnClickListener(v -> {
                if (add != null) add.onAddPicClick();
            });
            return;
        }
        LocalMedia media = list.get(position);
        String path = media.isCompressed() ? media.getCompressPath()
                : !TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getAndroidQToPath() : media.getPath();
        Glide.with(context).load(path).centerCrop().into(b.fiv);
        b.ivDel.setVisibility(View.VISIBLE);
        b.ivDel.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                // The add cell may come back, so the whole grid is refreshed.
                list.remove(index);
                notifyDataSetChanged();
            }
        });
        b.getRoot().setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(v, holder.getAdapterPosition());
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        GvFilterImageBinding binding;

        ViewHolder(GvFilterImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
