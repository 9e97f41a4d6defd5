/*
 * Declares the presenter action that downloads a wallpaper from the given path.
 */
package com.ixrotra.love2.ui.mime.wallpaper;

import com.viterbi.common.base.BasePresenter;

public interface WallpaperPresenter extends BasePresenter {

    void loadWallpaper(String path);

}
