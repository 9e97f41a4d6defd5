/*
 * Wallpaper detail binding: finds the picture view by id; its save button is not a field and gets
 * its listener in the subclass.
 */
package com.ixrotra.love2.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.summuq.lxwdx.R;

public abstract class ActivityWallpaperDetailsBinding extends ViewDataBinding {
    public final ImageView ivWallpaper;

    protected ActivityWallpaperDetailsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Null if the layout lacks this id.
        ivWallpaper = root.findViewById(R.id.iv_wallpaper);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
