/*
 * Sentence binding that attaches one listener to three buttons by id.
 */
package com.ixrotra.love2.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.summuq.lxwdx.R;

public class ActivitySentenceBindingImpl extends ActivitySentenceBinding {
    public ActivitySentenceBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // A missing id makes findViewById return null and the call throw; the shared listener must
        // tell the buttons apart by view id.
        for (int id : new int[]{R.id.tv_change_next, R.id.tv_save_sentence, R.id.tv_copy_sentence}) {
            getRoot().findViewById(id).setOnClickListener(onClickListener);
        }
    }
}
