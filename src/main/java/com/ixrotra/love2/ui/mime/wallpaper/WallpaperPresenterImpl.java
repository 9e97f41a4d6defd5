/*
 * Downloads the file at the given path after showing the loading dialog and passes the response
 * body's byte stream to the view; errors go to the base observer's handling.
 */
package com.ixrotra.love2.ui.mime.wallpaper;

import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.exception.ResponseThrowable;
import com.viterbi.common.network.BaseObserver;

import okhttp3.ResponseBody;

public class WallpaperPresenterImpl extends BaseCommonPresenter<WallpaperView> implements WallpaperPresenter {

    public WallpaperPresenterImpl(WallpaperView iView) {
        super(iView);
    }

    @Override
    public void loadWallpaper(String path) {
        iView.showLoadingDialog();
        addSubscribe(apiService.downloadFile(path), new BaseObserver<ResponseBody>() {

            @Override
            public void onError(ResponseThrowable throwable) {

                super.onError(throwable);
            }

            // The stream comes from the response body; nothing here reads or closes it, leaving
            // that to getBitmapSuccess.
            @Override
            public void onSuccess(ResponseBody object) {
                // 处理 App 服务请求成功逻辑
                iView.getBitmapSuccess(object.byteStream());

            }
        });
    }

}
