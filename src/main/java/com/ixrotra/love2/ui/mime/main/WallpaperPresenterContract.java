package com.ixrotra.love2.ui.mime.main;

import com.viterbi.common.base.BasePresenter;

/**
 * Fetches the wallpaper and avatar lists remotely; results arrive through WallpaperView.
 */
public interface WallpaperPresenterContract extends BasePresenter {
    void loadWallpaperData();

    void getAvatarData();
}
