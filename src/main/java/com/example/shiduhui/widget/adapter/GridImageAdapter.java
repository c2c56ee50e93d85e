/*
 * Supplies the base grid adapter with LocalMedia items, picks which file path each image loads
 * from, and forwards image taps to an optional listener.
 */
package com.example.shiduhui.widget.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * Grid of picked images (PictureSelector's LocalMedia), with an item click listener.
 */
public class GridImageAdapter extends GridImageBaseAdapter<LocalMedia> {
    private OnItemClickListener onItemClickListener;

    public GridImageAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    Object source(LocalMedia media) {
        // Prefers the compressed file, then the Android Q copy path when it is set, and otherwise
        // the original path. For example, an uncompressed item with an empty androidQToPath loads
        // getPath().
        return media.isCompressed() ? media.getCompressPath()
                : !TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getAndroidQToPath() : media.getPath();
    }

    @Override
    void onImageClick(View v, int position) {
        // Taps made before a listener is set are ignored.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, position);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
