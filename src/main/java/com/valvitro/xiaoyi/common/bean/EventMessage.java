package com.valvitro.xiaoyi.common.bean;

/**
 * An event posted on the EventBus: a code from EventCode and the data that goes with it.
 */
public class EventMessage {
    private int code;
    private Object data;

    public EventMessage(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
