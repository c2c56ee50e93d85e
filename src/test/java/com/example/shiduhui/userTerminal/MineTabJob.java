package com.example.shiduhui.userTerminal;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.blankj.utilcode.util.SPUtils;
import com.example.shiduhui.JobTest;
import com.example.shiduhui.R;
import com.example.shiduhui.userTerminal.fragment.MineFragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.Store;

/** Helpers of the jobs that start on the Mine tab (J32–J48). */
public abstract class MineTabJob extends JobTest {

    /** A new user account; the server side of it for set-up. */
    protected static Store.User user(String nickname) {
        Store.User u = server.store.byToken(account(newPhone(), "abc123", false));
        u.nickname = nickname;
        return u;
    }

    /** Opens the app logged in as u, taps 我的 and waits until info has filled the tab; returns the tab's view. */
    protected static View mineTab(Store.User u) {
        loggedIn(u.token);
        SPUtils.getInstance().put("is_shop", false); // the user side was used last (blankj's SPUtils outlives a test)
        Activity main = startApp();
        tap(main.getWindow().getDecorView(), "我的");
        View mine = fragment((FragmentActivity) main, MineFragment.class).getView();
        await("info", () -> !((TextView) mine.findViewById(R.id.tv_profit)).getText().toString().isEmpty());
        return mine;
    }

    @SuppressWarnings("unchecked")
    protected static <F extends Fragment> F fragment(FragmentActivity a, Class<F> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return (F) f;
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Taps the view (or its nearest clickable parent) showing the text; for tabs, list rows and popups. */
    protected static void tap(View root, String label) {
        View v = find(root, label);
        if (v == null) throw new AssertionError("nothing shows " + label);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static View find(View v, String label) {
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), label);
            if (f != null) return f;
        }
        return null;
    }

    /** Row i of a list, once laid out. */
    protected static View row(RecyclerView list, int i) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(i);
    }

    /** The device lets the app use the camera and the storage. */
    protected static void allowPhotos(Activity a) {
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Plays the gallery that a opened: the user picks one photo (a PNG the test writes). */
    protected static void pickPhoto(Activity a) throws IOException {
        Intent gallery = shadowOf(a).getNextStartedActivityForResult().intent;
        File photo = new File(a.getCacheDir(), "picked.png");
        Files.write(photo.toPath(), Store.png(0x22aa44));
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
    }

    /** The content of the popup window shown last. */
    protected static View popup(Activity a) {
        return shadowOf(a.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The screen comes to the front again (the one above it has closed). */
    protected static void resume(Activity a) {
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
