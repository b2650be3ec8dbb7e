/*
 * Immutable EventBus payload of a code and a text; the base activity and fragment receive it on
 * the main thread.
 */
package com.hx.lib_common.bean;

/**
 * EventBus消息
 */
public class MessageEvent {
    private int code;
    private String msg;

    /**
     * @param code 消息类型,见EventConstant
     * @param msg  消息内容
     */
    public MessageEvent(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }
}
