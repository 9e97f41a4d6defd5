package com.viterbi.common.utils;

import com.viterbi.common.util.ToastUtil;

/**
 * Stand-in for the maker's common library: a short toast.
 */
public class ToastUtils {
    public static void showToast(String text) {
        ToastUtil.show(text);
    }
}
