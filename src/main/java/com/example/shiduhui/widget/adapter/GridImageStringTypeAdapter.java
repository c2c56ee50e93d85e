package com.example.shiduhui.widget.adapter;

import android.content.Context;

import java.io.File;

/**
 * Grid of image files. Files the caller adds to the list it gave show after notifyDataSetChanged.
 * The delete icon removes the file, then calls the delete listener with its position.
 */
public class GridImageStringTypeAdapter extends GridImageBaseAdapter<File> {
    private OnDelListener del;

    public GridImageStringTypeAdapter(Context context) {
        super(context);
    }

    public void setDel(OnDelListener del) {
        this.del = del;
    }

    @Override
    Object source(File file) {
        return file;
    }

    @Override
    void onDeleted(int index) {
        if (del != null) {
            del.onDel(index);
        }
    }

    public interface OnDelListener {
        void onDel(int position);
    }
}
