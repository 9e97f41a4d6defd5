/*
 * Flower list screen binding: looks up the list and its container by id in the inflated root; the
 * subclass decides which views get the click listener.
 */
package com.ixrotra.love2.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.summuq.lxwdx.R;

public abstract class ActivityFlowerBinding extends ViewDataBinding {
    public final RecyclerView rvHyzy;
    public final FrameLayout container;

    protected ActivityFlowerBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Null if the layout has no view with this id.
        rvHyzy = root.findViewById(R.id.rv_hyzy);
        container = root.findViewById(R.id.container);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
