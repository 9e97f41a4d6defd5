/*
 * Fetches sentences in two network steps and hands them to the view. loadSentences requests a
 * fixed address whose result, when its code is 10000, carries in its data the address of the
 * actual list. loadSentenceList then fetches that address and parses the body into SentenceEntity
 * objects. Both responses arrive as untyped objects, so each is re-serialized with gson and parsed
 * into the target type.
 */
package com.ixrotra.love2.ui.mime.sentence;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.exception.ResponseThrowable;
import com.viterbi.common.network.BaseObserver;
import com.viterbi.common.utils.ToastUtils;
import com.ixrotra.love2.entitys.SentenceEntity;
import com.ixrotra.love2.entitys.VtbBaseResult;

import java.util.List;

public class SentencePresenterImpl extends BaseCommonPresenter<SentenceView> implements SentencePresenter {

    public SentencePresenterImpl(SentenceView iView) {
        super(iView);
    }

    @Override
    public void loadSentences() {
        iView.showLoadingDialog();
        String jsonUrl = "http://resource.sample-host.example/data/getOssUrlByDataId?dataId=JUPNIBII1019669315059986432";
        addSubscribe(apiService.getJson(jsonUrl), new BaseObserver() {
            @Override
            public void onSuccess(Object object) {
                VtbBaseResult baseResult = gson.fromJson(
                        gson.toJson(object), VtbBaseResult.class);
                // Only code 10000 counts as success. Any other code shows the server message, or a
                // fixed fallback text when the message is empty, and loads nothing.
                if (baseResult.getCode() == 10000) {
                    loadSentenceList(baseResult.getData().toString());
                } else {
                    ToastUtils.showToast(
                            StringUtils.isEmpty(baseResult.getMsg())
                                    ? "数据请求失败,请重新打开app" : baseResult.getMsg());
                }
            }

            @Override
            public void onError(ResponseThrowable responeThrowable) {
                super.onError(responeThrowable);
            }

        });

    }

    public void loadSentenceList(String jsonUrl) {
        addSubscribe(apiService.getJson(jsonUrl), new BaseObserver() {
            @Override
            public void onSuccess(Object object) {
                // 解析成实体
                List<SentenceEntity> entityList = gson.fromJson(
                        gson.toJson(object), new TypeToken<List<SentenceEntity>>() {
                        }.getType());
                // A null or empty list is dropped silently, so the view is not told and keeps
                // whatever it showed.
                if (entityList != null && entityList.size() > 0) {
                    iView.queryJsonSuccess(entityList);
                }
            }

            @Override
            public void onError(ResponseThrowable responeThrowable) {
                super.onError(responeThrowable);
            }

        });
    }

}
