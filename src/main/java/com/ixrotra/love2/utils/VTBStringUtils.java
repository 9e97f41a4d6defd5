package com.ixrotra.love2.utils;

import android.content.Context;

import com.summuq.lxwdx.R;

public class VTBStringUtils {

    /**
     * The note shown when asking for storage, naming the app and what the permission is for.
     */
    public static String getPersmissionsPrompt(Context context) {
        return context.getString(R.string.app_name) + "需要使用存储权限，用于将图片保存到您的相册。";
    }
}
