// Stand-in for RxPermissions 0.9.x (not served here): a small working replacement built on the
// platform permission calls.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import io.reactivex.Observable;

public class RxPermissions {
    private static final int REQUEST_CODE = 42;

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /**
     * Emits true when all are granted. Limitation: otherwise it asks the system and emits the state
     * at that moment, without waiting for the user's answer.
     */
    public Observable<Boolean> request(String... permissions) {
        if (granted(permissions)) {
            return Observable.just(true);
        }
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
        return Observable.just(granted(permissions));
    }

    private boolean granted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
