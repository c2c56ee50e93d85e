package com.example.shiduhui.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.shiduhui.R;
import com.example.shiduhui.databinding.GvFilterImageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of images (gv_filter_image) shared by GridImageAdapter and GridImageStringTypeAdapter. It keeps
 * the list it is given. While fewer than selectMax are shown, a last "add" cell calls the add listener.
 * Each image has a delete icon that removes it from the list.
 */
public abstract class GridImageBaseAdapter<T> extends RecyclerView.Adapter<GridImageBaseAdapter.ViewHolder> {
    protected Context context;
    protected List<T> list = new ArrayList<>();
    private int selectMax = 9;
    private OnAddPicClickListener add;

    GridImageBaseAdapter(Context context) {
        this.context = context;
    }

    /** What Glide loads for the item. */
    abstract Object source(T item);

    /** Called after the item at index was deleted. */
    void onDeleted(int index) {
    }

    /** Called when an image cell is tapped. */
    void onImageClick(View v, int position) {
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public List<T> getData() {
        return list;
    }

    public void setAdd(OnAddPicClickListener add) {
        this.add = add;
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
            b.getRoot().findViewById(R.id.tv_del).setVisibility(View.INVISIBLE);
            b.getRoot().setOnClickListener(v -> {
                if (add != null) {
                    add.onAddPicClick();
                }
            });
            return;
        }
        Glide.with(context).load(source(list.get(position))).centerCrop().into(b.fiv);
        b.ivDel.setVisibility(View.VISIBLE);
        b.getRoot().findViewById(R.id.tv_del).setVisibility(View.VISIBLE);
        b.ivDel.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                // The add cell may come back, so the whole grid is refreshed.
                list.remove(index);
                onDeleted(index);
                notifyDataSetChanged();
            }
        });
        b.getRoot().setOnClickListener(v -> onImageClick(v, holder.getAdapterPosition()));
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
}
