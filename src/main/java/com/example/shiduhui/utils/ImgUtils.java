/*
 * Writes a bitmap into the shared image collection through MediaStore and reports the result as a
 * boolean. When writing fails, it deletes the inserted row so no empty gallery entry is left
 * behind.
 */
package com.example.shiduhui.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.OutputStream;

public class ImgUtils {

    /**
     * Inserts the bitmap as a PNG into the gallery (MediaStore); false when that fails.
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        ContentResolver cr = context.getContentResolver();
        ContentValues values = new ContentValues();
        // The timestamp gives each save its own display name.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "img_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = null;
        try {
            uri = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            try (OutputStream out = cr.openOutputStream(uri)) {
                // PNG is lossless, so the quality of 100 has no effect.
                if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    return true;
                }
            }
            // Reached when compress returns false; the row inserted above is removed.
            cr.delete(uri, null, null);
            return false;
        } catch (Exception e) {
            // uri is still null if insert itself threw, and then there is nothing to delete.
            if (uri != null) {
                cr.delete(uri, null, null);
            }
            return false;
        }
    }
}
