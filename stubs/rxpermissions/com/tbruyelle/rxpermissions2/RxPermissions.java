// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2.RxPermissions), written from this app's
// callers because no reachable registry serves the library.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Asks for runtime permissions through a headless fragment of the activity and emits one Boolean:
 * true when all are granted, false otherwise. Permissions already granted emit true at once,
 * without asking.
 */
public class RxPermissions {

    private static final String TAG = "RxPermissions";

    private final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(emitter -> {
            if (allGranted(permissions)) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            FragmentManager fm = activity.getSupportFragmentManager();
            PermissionsFragment fragment = (PermissionsFragment) fm.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new PermissionsFragment();
                fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            }
            fragment.ask(permissions, emitter);
        });
    }

    private boolean allGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Headless fragment that makes the request and receives its result. */
    public static class PermissionsFragment extends Fragment {

        private static final int REQUEST_CODE = 42;

        private String[] pending;
        private ObservableEmitter<Boolean> emitter;

        void ask(String[] permissions, ObservableEmitter<Boolean> emitter) {
            this.emitter = emitter;
            if (isAdded()) {
                requestPermissions(permissions, REQUEST_CODE);
            } else {
                pending = permissions; // asked in onCreate, once the fragment is attached
            }
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (pending != null) {
                requestPermissions(pending, REQUEST_CODE);
                pending = null;
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || emitter == null) {
                return;
            }
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            ObservableEmitter<Boolean> e = emitter;
            emitter = null;
            e.onNext(granted);
            e.onComplete();
        }
    }
}
