/*
 * Loads images with Glide through one shared instance and skips the load when the target Activity
 * is gone.
 */
package com.example.shiduhui.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtil {
    private static final GlideUtil instance = new GlideUtil();

    public static GlideUtil getInstance() {
        return instance;
    }

    /**
     * Loads with default RequestOptions.
     */
    public void setPic(Context context, String url, ImageView imageView) {
        setPic(context, url, imageView, new RequestOptions());
    }

    /**
     * Skips the load when the Activity is already destroyed, where Glide would throw.
     */
    public void setPic(Context context, String url, ImageView imageView, RequestOptions options) {
        // A null context also returns early, and a non-Activity context, such as the application
        // context, is never treated as destroyed.
        if (context == null || context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
