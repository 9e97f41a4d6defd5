/*
 * Mine page binding that attaches one listener to the five rows; the cache text and the switch get
 * none here.
 */
package com.ixrotra.love2.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.summuq.lxwdx.R;

public class FraMainMyBindingImpl extends FraMainMyBinding {
    public FraMainMyBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        for (int id : new int[]{R.id.ll_mine_message, R.id.ll_mine_about_us, R.id.ll_mine_yinsi, R.id.ll_mine_tiaokuan, R.id.ll_mine_clear}) {
            // A missing id makes this throw on null.
            getRoot().findViewById(id).setOnClickListener(onClickListener);
        }
    }
}
