/*
 * Callback a wallpaper screen implements to receive the downloaded image as a raw byte stream.
 */
package com.ixrotra.love2.ui.mime.wallpaper;

import com.viterbi.common.base.BaseView;

import java.io.InputStream;

public interface WallpaperView extends BaseView {

    /**
     * 获取bitmap
     * 
     * @param inputStream
     */
    void getBitmapSuccess(InputStream inputStream);

}
