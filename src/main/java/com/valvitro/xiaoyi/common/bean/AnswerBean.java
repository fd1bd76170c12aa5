package com.valvitro.xiaoyi.common.bean;

/**
 * Reply of the photo answer; data is the answer text.
 */
public class AnswerBean {
    private int code;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
