/*
 * onCreate gives the base activity its layout, initView does all of the work, and bindEvent and
 * onClickCallback are overrides with no behavior.
 */
package com.ixrotra.love2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.summuq.lxwdx.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.ixrotra.love2.databinding.ActivityLauncherBinding;
import com.ixrotra.love2.ui.mime.main.MainActivity;

/**
 * The app's start: opens MainActivity and closes.
 */
public class LauncherActivity extends WrapperBaseActivity<ActivityLauncherBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
    }

    @Override
    public void initView() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the launcher from the back stack, so pressing back in MainActivity
        // leaves the app instead of returning here.
        finish();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }
}
