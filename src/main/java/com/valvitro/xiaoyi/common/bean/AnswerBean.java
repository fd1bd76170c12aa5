package com.valvitro.xiaoyi.common.bean;

/**
 * Reply of the photo answer; data is the answer text.
 */
public class AnswerBean extends BaseBean {
    private String data;

    public String getData() {
        return data;
    }
}
