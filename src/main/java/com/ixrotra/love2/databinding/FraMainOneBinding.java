/*
 * Binding with a frame and a list found by id; its seven click targets are not fields and are
 * wired in the subclass.
 */
package com.ixrotra.love2.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.summuq.lxwdx.R;

public abstract class FraMainOneBinding extends ViewDataBinding {
    public final FrameLayout container5;
    public final RecyclerView rvOne;

    protected FraMainOneBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Null if the layout lacks this id, as is rvOne below.
        container5 = root.findViewById(R.id.container5);
        rvOne = root.findViewById(R.id.rv_one);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
