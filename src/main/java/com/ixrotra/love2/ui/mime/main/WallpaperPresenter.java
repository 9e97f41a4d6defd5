/*
 * Fetches a wallpaper list through two chained requests and hands it to the view: loadList shows a
 * loading dialog, asks the resource server for a data file URL by dataId, then downloads that file
 * and parses it. The two public methods differ only in the dataId and in which view callback
 * receives the list.
 */
package com.ixrotra.love2.ui.mime.main;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.network.BaseObserver;
import com.viterbi.common.util.MessageHelper;
import com.ixrotra.love2.entitys.VtbBaseResult;
import com.ixrotra.love2.entitys.WallpaperEntity;

import java.util.List;
import java.util.function.Consumer;

/**
 * Two-step fetch, as for flowers and sentences: a lookup by dataId that returns a data file URL,
 * then that file parsed as a WallpaperEntity list.
 */
public class WallpaperPresenter extends BaseCommonPresenter<WallpaperView> implements WallpaperPresenterContract {

    public WallpaperPresenter(WallpaperView view) {
        super(view);
    }

    @Override
    public void loadWallpaperData() {
        loadList("YOUR_WALLPAPER_DATA_ID", list -> view.onWallpaperDataSuccess(list));
    }

    @Override
    public void getAvatarData() {
        loadList("YOUR_AVATAR_DATA_ID", list -> view.onAvatarDataSuccess(list));
    }

    private void loadList(String dataId, Consumer<List<WallpaperEntity>> onList) {
        view.showLoadingDialog();
        executeRequest(apiService.getByUrl("http://resource.example/data/getOssUrlByDataId?dataId=" + dataId), new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object result) {
                // The body arrives as a plain Object, so it is written back to JSON and read again
                // as VtbBaseResult to get typed fields.
                VtbBaseResult vtbBaseResult = gson.fromJson(gson.toJson(result), VtbBaseResult.class);
                if (vtbBaseResult.getCode() == 10000) {
                    executeRequest(apiService.getByUrl(vtbBaseResult.getData().toString()), new BaseObserver<Object>() {
                        @Override
                        public void onSuccess(Object data) {
                            // The TypeToken subclass keeps the generic element type, which a plain
                            // List.class would lose, so Gson builds WallpaperEntity objects.
                            List<WallpaperEntity> list = gson.fromJson(gson.toJson(data), new TypeToken<List<WallpaperEntity>>() {
                            }.getType());
                            // An empty or null list reaches no view callback.
                            if (list != null && list.size() > 0) {
                                onList.accept(list);
                            }
                        }
                    });
                } else {
                    // Any code other than 10000 shows the server's message, or a fixed retry
                    // prompt when that message is empty.
                    MessageHelper.show(StringUtils.isEmpty(vtbBaseResult.getMsg()) ? "数据请求失败,请重新打开app" : vtbBaseResult.getMsg());
                }
            }
        });
    }
}
