package com.viterbi.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for the maker's common library: a confirm/cancel dialog and its two listener forms.
 */
public class ConfirmDialog {
    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }

    public interface OnConfirmListener {
        void onConfirm();

        void cancel();
    }

    static void show(Context context, String title, String message, Runnable confirm, Runnable cancel) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> confirm.run())
                .setNegativeButton("取消", (dialog, which) -> cancel.run())
                .show();
    }
}
