package com.ixrotra.love2.common;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

public class App extends Application {
    /**
     * Passed on to the privacy screen as "channelType" and "app_privacy".
     */
    public static String channel = "official";
    public static String appPrivacy = "privacy";

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
