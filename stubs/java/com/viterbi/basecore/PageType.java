package com.viterbi.basecore;

/**
 * Stand-in for the ad SDK: the pages that report their resume.
 */
public enum PageType {
    TAB_ONE, TAB_TWO, TAB_MY
}
