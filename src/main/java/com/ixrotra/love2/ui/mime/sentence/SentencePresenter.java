/*
 * Declares the one presenter action the sentence screen calls to fetch sentences.
 */
package com.ixrotra.love2.ui.mime.sentence;

import com.viterbi.common.base.BasePresenter;

public interface SentencePresenter extends BasePresenter {

    void loadSentences();

}
