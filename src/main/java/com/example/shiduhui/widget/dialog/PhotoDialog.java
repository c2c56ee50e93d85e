package com.example.shiduhui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.example.shiduhui.R;
import com.example.shiduhui.databinding.DialogPhotoLayoutBinding;

/**
 * Bottom sheet with album, camera and cancel. Album and camera only call the listener; callers
 * dismiss the dialog once the picker returns. Cancel dismisses it.
 */
public class PhotoDialog extends Dialog {
    private Activity activity;
    private PhotoListener listener;

    /**
     * @param context the Activity that is handed to the listener for PictureSelector.create
     */
    public PhotoDialog(Context context) {
        super(context, R.style.BottomPopupDialog);
        activity = (Activity) context;
        DialogPhotoLayoutBinding binding = DialogPhotoLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.album.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPhotoAlbumListener(activity);
            }
        });
        binding.camera.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCameraListener(activity);
            }
        });
        binding.cancel.setOnClickListener(v -> dismiss());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setonPhotoListener(PhotoListener listener) {
        this.listener = listener;
    }

    public interface PhotoListener {
        void onPhotoAlbumListener(Activity activity);

        void onCameraListener(Activity activity);
    }
}
