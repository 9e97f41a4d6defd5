/*
 * Concrete wallpaper screen binding; it only passes the root to its parent's lookups.
 */
package com.ixrotra.love2.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityWallpaperBindingImpl extends ActivityWallpaperBinding {
    public ActivityWallpaperBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
