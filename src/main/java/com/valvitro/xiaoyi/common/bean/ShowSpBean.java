package com.valvitro.xiaoyi.common.bean;

/**
 * The version switch: whether this version on this channel shows the share row.
 */
public class ShowSpBean {
    private int code;
    private String message;
    private boolean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isData() {
        return data;
    }
}
