package com.viterbi.common.exception;

/**
 * Stand-in for the maker's common library: a request's failure as shown to the user.
 */
public class ApiException extends Exception {
    public final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }
}
