/*
 * Attaches one shared listener to seven views by id, text and image views alike.
 */
package com.ixrotra.love2.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.summuq.lxwdx.R;

public class FraMainOneBindingImpl extends FraMainOneBinding {
    public FraMainOneBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        for (int id : new int[]{R.id.tv_qlbz, R.id.tv_qltq, R.id.tv_hyzy, R.id.iv_tgrj, R.id.iv_twqh, R.id.tv_chp, R.id.tv_slxq}) {
            // Every id must exist in the layout or the call throws on null; the listener has to
            // branch on view id.
            getRoot().findViewById(id).setOnClickListener(onClickListener);
        }
    }
}
