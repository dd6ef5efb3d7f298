/*
 * Stand-in for RxPermissions2 (not served here): permission requests as Observables, over the
 * platform's runtime permission prompt (ActivityResultContracts in a headless child fragment of the
 * given fragment). Permissions already granted answer at once, without a prompt.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final Fragment fragment;

    public RxPermissions(Fragment fragment) {
        this.fragment = fragment;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits once: whether every permission is granted, asking for the missing ones first. */
    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).all(p -> p.granted).toObservable();
    }

    /** Emits one Permission per requested permission, in order, then completes. */
    public Observable<Permission> requestEach(String... permissions) {
        return Observable.defer(() -> {
            List<String> missing = new ArrayList<>();
            for (String p : permissions) {
                if (!isGranted(p)) {
                    missing.add(p);
                }
            }
            if (missing.isEmpty()) {
                return Observable.fromArray(permissions).map(p -> new Permission(true, false));
            }
            return Observable.defer(() -> requester().ask(missing.toArray(new String[0])).toObservable())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .flatMap(answers -> Observable.fromArray(permissions).map(p -> answer(p, answers)));
        });
    }

    private Permission answer(String permission, Map<String, Boolean> answers) {
        Boolean answer = answers.get(permission);
        boolean granted = answer != null ? answer : isGranted(permission);
        return new Permission(granted, !granted && fragment.shouldShowRequestPermissionRationale(permission));
    }

    private RxPermissionsFragment requester() {
        FragmentManager manager = fragment.getChildFragmentManager();
        RxPermissionsFragment requester = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
        if (requester == null) {
            requester = new RxPermissionsFragment();
            manager.beginTransaction().add(requester, TAG).commitNow();
        }
        return requester;
    }
}
