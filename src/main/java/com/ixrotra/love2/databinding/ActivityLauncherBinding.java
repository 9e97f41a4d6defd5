/*
 * Launcher layout binding with no view fields; the 0 passed up tracks no observable fields.
 */
package com.ixrotra.love2.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLauncherBinding extends ViewDataBinding {
    protected ActivityLauncherBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
