package com.ixrotra.love2.ui.mime.main;

import com.viterbi.common.base.BaseView;
import com.ixrotra.love2.entitys.WallpaperEntity;

import java.util.List;

public interface WallpaperView extends BaseView {

    /**
     * Called only with a non-empty list of fetched wallpapers.
     */
    void onWallpaperDataSuccess(List<WallpaperEntity> list);

    /**
     * Called only with a non-empty list of fetched avatars.
     */
    void onAvatarDataSuccess(List<WallpaperEntity> list);

}
