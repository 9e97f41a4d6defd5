/*
 * Avatar screen binding: looks up the list and the container by id in the inflated root and leaves
 * click wiring to the subclass.
 */
package com.ixrotra.love2.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.summuq.lxwdx.R;

public abstract class ActivityAvatarBinding extends ViewDataBinding {
    public final RecyclerView recylerAvatar;
    public final FrameLayout container;

    protected ActivityAvatarBinding(DataBindingComponent component, View root) {
        // A view id missing from the layout leaves its field null.
        super(component, root, 0);
        recylerAvatar = root.findViewById(R.id.recyler_avatar);
        container = root.findViewById(R.id.container);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
