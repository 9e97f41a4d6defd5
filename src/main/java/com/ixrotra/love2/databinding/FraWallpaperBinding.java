/*
 * Binding with a single list found by id in the inflated root; click wiring is left to the
 * subclass.
 */
package com.ixrotra.love2.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.summuq.lxwdx.R;

public abstract class FraWallpaperBinding extends ViewDataBinding {
    public final RecyclerView rvWallpaper;

    protected FraWallpaperBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Null if the layout lacks this id.
        rvWallpaper = root.findViewById(R.id.rv_wallpaper);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
