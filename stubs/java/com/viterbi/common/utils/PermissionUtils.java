package com.viterbi.common.utils;

import android.app.Activity;

/**
 * Stand-in for the maker's common library: reports at once when the permissions are held, else
 * asks for them through utilcodex and reports whether all were granted.
 */
public class PermissionUtils {
    public interface PermissionCallback {
        void onResult(boolean isOK);
    }

    public static void requestPermissions(Activity activity, boolean showDialog, boolean showPrompt, String title,
            String message, boolean force, String prompt, PermissionCallback callback, String... permissions) {
        if (com.blankj.utilcode.util.PermissionUtils.isGranted(permissions)) {
            callback.onResult(true);
            return;
        }
        com.blankj.utilcode.util.PermissionUtils.permission(permissions)
                .callback((allGranted, granted, deniedForever, denied) -> callback.onResult(allGranted))
                .request();
    }
}
