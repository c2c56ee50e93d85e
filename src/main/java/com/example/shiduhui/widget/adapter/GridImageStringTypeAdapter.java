package com.example.shiduhui.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.shiduhui.databinding.GvFilterImageBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of image files (gv_filter_image). It keeps the list it is given, so files the caller adds
 * to that list show after notifyDataSetChanged. While fewer than selectMax are shown, a last
 * "add" cell calls the add listener. The delete icon removes the file, then calls the delete
 * listener with its position.
 */
public class GridImageStringTypeAdapter extends RecyclerView.Adapter<GridImageStringTypeAdapter.ViewHolder> {
    private Context context;
    private List<File> list = new ArrayList<>();
    private int selectMax = 9;
    private OnAddPicClickListener add;
    private OnDelListener del;

    public GridImageStringTypeAdapter(Context context) {
        this.context = context;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<File> list) {
        this.list = list;
    }

    public List<File> getData() {
        return list;
    }

    public void setAdd(OnAddPicClickListener add) {
        this.add = add;
    }

    public void setDel(OnDelListener del) {
        this.del = del;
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
        Glide.with(context).load(list.get(position)).centerCrop().into(b.fiv);
        b.ivDel.setVisibility(View.VISIBLE);
        b.getRoot().setOnClickListener(null);
        b.ivDel.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                // The add cell may come back, so the whole grid is refreshed.
                list.remove(index);
                notifyDataSetChanged();
                if (del != null) del.onDel(index);
            }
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

    public interface OnDelListener {
        void onDel(int position);
    }
}
