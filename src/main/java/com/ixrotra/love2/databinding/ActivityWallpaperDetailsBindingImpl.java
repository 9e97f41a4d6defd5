/*
 * Detail binding that attaches the given listener to the save button.
 */
package com.ixrotra.love2.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.summuq.lxwdx.R;

public class ActivityWallpaperDetailsBindingImpl extends ActivityWallpaperDetailsBinding {
    public ActivityWallpaperDetailsBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // If the layout lacks tv_save, findViewById returns null and setOnClickListener throws;
        // calling again replaces the listener.
        for (int id : new int[]{R.id.tv_save}) {
            getRoot().findViewById(id).setOnClickListener(onClickListener);
        }
    }
}
