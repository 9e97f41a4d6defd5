/*
 * Binding for the mine page: finds the cache text, a switch and five rows by id in the inflated
 * root; the subclass attaches clicks to the rows.
 */
package com.ixrotra.love2.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.summuq.lxwdx.R;

public abstract class FraMainMyBinding extends ViewDataBinding {
    public final TextView tvCache;
    public final Switch stGxh;
    /**
     * The ll-named fields are TextViews except llMineClear; each view in the layout must be of its
     * field's type or the assignment fails with ClassCastException.
     */
    public final TextView llMineMessage;
    public final TextView llMineAboutUs;
    public final TextView llMineYinsi;
    public final TextView llMineTiaokuan;
    public final LinearLayout llMineClear;

    protected FraMainMyBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvCache = root.findViewById(R.id.tv_cache);
        stGxh = root.findViewById(R.id.st_gxh);
        llMineMessage = root.findViewById(R.id.ll_mine_message);
        llMineAboutUs = root.findViewById(R.id.ll_mine_about_us);
        llMineYinsi = root.findViewById(R.id.ll_mine_yinsi);
        llMineTiaokuan = root.findViewById(R.id.ll_mine_tiaokuan);
        llMineClear = root.findViewById(R.id.ll_mine_clear);
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
