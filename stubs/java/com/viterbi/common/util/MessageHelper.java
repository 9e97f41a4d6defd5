package com.viterbi.common.util;

/**
 * Stand-in for the maker's common library: shows a message to the user as a toast.
 */
public class MessageHelper {
    public static void show(String text) {
        ToastUtil.show(text);
    }
}
