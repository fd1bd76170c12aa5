package com.valvitro.xiaoyi.common.bean;

/**
 * What every reply of the server carries: code 200 on success, else an error code and its message.
 */
public class BaseBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
