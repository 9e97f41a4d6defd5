/*
 * Fetches flower data with two chained requests. loadData asks the resource service for a result
 * whose data field is the address of the data file. On success it passes that address to
 * loadFlowerList, which downloads the file and parses it as a list of FlowerEntity. Only a
 * non-empty list reaches the view's queryJsonSuccess; a failed step stops the chain.
 */
package com.ixrotra.love2.ui.mime.flower;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.exception.ApiException;
import com.viterbi.common.util.MessageHelper;
import com.ixrotra.love2.entitys.FlowerEntity;
import com.ixrotra.love2.entitys.VtbBaseResult;

import java.util.List;

public class FlowerPresenterImpl extends BaseCommonPresenter<FlowerView> implements FlowerPresenter{


    public FlowerPresenterImpl(FlowerView baseView) {
        super(baseView);
    }

    // First request returns the URL of the data file, which is then loaded by loadFlowerList
    @Override
    public void loadData() {
        view.showLoadingDialog();
        executeRequest(apiService.getByUrl("http://resource.example/data/getOssUrlByDataId?dataId=YOUR_DATA_ID"),new com.viterbi.common.network.BaseObserver() {
            @Override
            public void onSuccess(Object result) {
                // Serializing the untyped response and parsing it again converts it into a
                // VtbBaseResult.
                VtbBaseResult vtbBaseResult = gson.fromJson(gson.toJson(result),VtbBaseResult.class);
                // Only code 10000 leads to the second request. Any other code shows the server
                // message, or a fixed fallback text when that message is empty.
                if(vtbBaseResult.getCode()==10000){
                    loadFlowerList(vtbBaseResult.getData().toString());
                }else{
                    MessageHelper.show(StringUtils.isEmpty(vtbBaseResult.getMsg())?"数据请求失败,请重新打开app":vtbBaseResult.getMsg());
                }
            }

            @Override
            public void onFailure(ApiException error) {
                super.onFailure(error);
            }
        });
    }

    public void loadFlowerList(String url){
        executeRequest(apiService.getByUrl(url),new com.viterbi.common.network.BaseObserver() {
            @Override
            public void onSuccess(Object result) {
                // The TypeToken keeps the generic element type, so gson builds FlowerEntity
                // objects rather than plain maps.
                List<FlowerEntity>  flowerEntities = gson.fromJson(gson.toJson(result),new TypeToken<List<FlowerEntity>>(){}.getType());
                // A null or empty parse is dropped without notifying the view, so the grid stays
                // empty.
                if(flowerEntities!=null&&flowerEntities.size()>0){
                    view.queryJsonSuccess(flowerEntities);
                }
            }

            @Override
            public void onFailure(ApiException error) {
                super.onFailure(error);
            }
        });
    }

}
