/*
 * Binding with a frame and a list found by id in the inflated root; click wiring is left to the
 * subclass.
 */
package com.ixrotra.love2.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.summuq.lxwdx.R;

public abstract class FraMainTwoBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final RecyclerView rvTwo;

    protected FraMainTwoBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Null if the layout lacks this id, as is rvTwo below.
        container = root.findViewById(R.id.container);
        rvTwo = root.findViewById(R.id.rv_two);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
