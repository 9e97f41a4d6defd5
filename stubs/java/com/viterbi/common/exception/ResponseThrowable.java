package com.viterbi.common.exception;

import retrofit2.HttpException;

/**
 * Stand-in for the maker's common library: a failed request, with the HTTP status as its code
 * (-1 when the request got no answer).
 */
public class ResponseThrowable extends Exception {
    public final int code;

    public ResponseThrowable(Throwable cause) {
        super(cause.getMessage(), cause);
        code = cause instanceof HttpException ? ((HttpException) cause).code() : -1;
    }
}
