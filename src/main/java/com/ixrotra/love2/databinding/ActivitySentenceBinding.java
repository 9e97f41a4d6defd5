/*
 * Sentence screen binding: finds the frame, background picture and two text views by id in the
 * root; its three action buttons are reached only through the subclass's click setter.
 */
package com.ixrotra.love2.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.summuq.lxwdx.R;

public abstract class ActivitySentenceBinding extends ViewDataBinding {
    public final FrameLayout clLayout;
    public final ImageView ivSentenceBg;
    public final TextView tvSentence;
    public final TextView tvSentenceName;

    protected ActivitySentenceBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // A missing id leaves the field null; a view of another type fails the cast.
        clLayout = root.findViewById(R.id.cl_layout);
        ivSentenceBg = root.findViewById(R.id.iv_sentence_bg);
        tvSentence = root.findViewById(R.id.tv_sentence);
        tvSentenceName = root.findViewById(R.id.tv_sentence_name);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
