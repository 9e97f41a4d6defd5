/*
 * Callback the sentence screen implements to receive a freshly downloaded, non-empty sentence
 * list.
 */
package com.ixrotra.love2.ui.mime.sentence;

import com.viterbi.common.base.BaseView;
import com.ixrotra.love2.entitys.SentenceEntity;

import java.util.List;

public interface SentenceView extends BaseView {

    void queryJsonSuccess(List<SentenceEntity> entityList);

}
