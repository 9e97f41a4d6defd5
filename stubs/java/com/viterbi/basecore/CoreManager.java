package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

/**
 * Stand-in for the ad SDK: shows no ads; an ad shown with a listener completes at once, and the
 * personalised-ads choice is kept in preferences.
 */
public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public interface OnCompleteListener {
        void onComplete();
    }

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("core_manager", Context.MODE_PRIVATE);
    }

    public boolean isPersonalizedEnabled(Context context) {
        return preferences(context).getBoolean("personalized", true);
    }

    public void setPersonalizedEnabled(Context context, boolean enabled) {
        preferences(context).edit().putBoolean("personalized", enabled).apply();
    }

    public void show(Activity activity, OnCompleteListener listener) {
        listener.onComplete();
    }

    public void show(Activity activity) {
    }

    public void preload(Activity activity) {
    }

    public void attach(Activity activity, ViewGroup container) {
    }

    public void showBannerAd(Activity activity, ViewGroup container) {
    }

    public void showFeedAd(Activity activity, ViewGroup container) {
    }

    public void onPageResume(Activity activity, PageType pageType) {
    }
}
