/*
 * Presenter contract whose loadData fetches the flower list for FlowerView.
 */
package com.ixrotra.love2.ui.mime.flower;

import com.viterbi.common.base.BasePresenter;

public interface FlowerPresenter extends BasePresenter {
    void loadData();
}
