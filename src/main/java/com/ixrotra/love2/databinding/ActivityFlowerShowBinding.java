/*
 * Flower detail binding: fetches the picture and the three text views from the inflated root by
 * id, each cast to its field's type.
 */
package com.ixrotra.love2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.summuq.lxwdx.R;

public abstract class ActivityFlowerShowBinding extends ViewDataBinding {
    public final ImageView ivFlowerImg;
    public final TextView tvFlowerName;
    public final TextView tvFlowerHy;
    public final TextView tvFlowerHyzy;

    protected ActivityFlowerShowBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // A view of another type under this id fails the cast with ClassCastException; a missing
        // id gives null.
        ivFlowerImg = root.findViewById(R.id.iv_flower_img);
        tvFlowerName = root.findViewById(R.id.tv_flower_name);
        tvFlowerHy = root.findViewById(R.id.tv_flower_hy);
        tvFlowerHyzy = root.findViewById(R.id.tv_flower_hyzy);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
