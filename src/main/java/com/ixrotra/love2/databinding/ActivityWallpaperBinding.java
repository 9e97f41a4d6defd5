/*
 * Wallpaper screen binding: finds the tab strip and the pager by id in the inflated root, with no
 * click setter of its own.
 */
package com.ixrotra.love2.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import com.summuq.lxwdx.R;

public abstract class ActivityWallpaperBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager2 viewpager;

    protected ActivityWallpaperBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tabLayout = root.findViewById(R.id.tab_layout);
        // Either field is null if the layout lacks its id.
        viewpager = root.findViewById(R.id.viewpager);
    }
}
