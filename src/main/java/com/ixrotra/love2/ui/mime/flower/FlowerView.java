/*
 * View callback that receives the downloaded flower list from FlowerPresenterImpl.
 */
package com.ixrotra.love2.ui.mime.flower;

import com.ixrotra.love2.entitys.FlowerEntity;

import java.util.List;

public interface FlowerView extends com.viterbi.common.base.BaseView {
    void queryJsonSuccess(List<FlowerEntity> jsonData);
}
