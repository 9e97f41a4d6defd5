/*
 * Concrete avatar binding; its click setter attaches nothing, so a listener passed in never
 * reaches any view.
 */
package com.ixrotra.love2.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityAvatarBindingImpl extends ActivityAvatarBinding {
    public ActivityAvatarBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
    }
}
