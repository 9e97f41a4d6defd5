package com.viterbi.common;

/**
 * Stand-in for the maker's common library's own binding mapper: this stand-in builds its screens
 * without data binding, so, like the baseAdapters mapper, it holds no layouts.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
