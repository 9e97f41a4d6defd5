package com.viterbi.common.widget.dialog;

import android.content.Context;

/**
 * Stand-in for the maker's common library: shows a ConfirmDialog for either listener form.
 */
public class DialogUtil {
    public static void showConfirmDialog(Context context, String title, String message,
            ConfirmDialog.OnDialogClickListener listener) {
        ConfirmDialog.show(context, title, message, listener::confirm, listener::cancel);
    }

    public static void showConfirmDialog(Context context, String title, String message,
            ConfirmDialog.OnConfirmListener listener) {
        ConfirmDialog.show(context, title, message, listener::onConfirm, listener::cancel);
    }
}
