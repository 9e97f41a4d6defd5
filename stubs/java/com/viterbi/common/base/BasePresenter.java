package com.viterbi.common.base;

/**
 * Stand-in for the maker's common library: the type every screen's presenter has.
 */
public interface BasePresenter {
}
