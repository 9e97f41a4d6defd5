/*
 * Main screen binding: finds the page pager and the tab strip by id in the inflated root.
 */
package com.ixrotra.love2.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import com.summuq.lxwdx.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final ViewPager2 viewpager;
    public final TabLayout tabLayout;

    protected ActivityMainBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // MainActivity needs both non-null: it sets the pager's adapter and ties the tabs to it.
        viewpager = root.findViewById(R.id.viewpager);
        tabLayout = root.findViewById(R.id.tab_layout);
    }
}
