package com.ixrotra.love2.entitys;

/**
 * The resource server's answer to a lookup: code 10000 is success, and data then holds the URL
 * of the data file.
 */
public class VtbBaseResult {
    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
