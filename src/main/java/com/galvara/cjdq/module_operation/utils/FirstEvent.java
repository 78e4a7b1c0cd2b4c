/*
 * Immutable EventBus payload. Receivers act on its text, such as finishPv or a refresh prefix.
 */
package com.galvara.cjdq.module_operation.utils;

/**
 * EventBus 事件
 */
public class FirstEvent {
    private String mMsg;

    public FirstEvent(String msg) {
        mMsg = msg;
    }

    public String getMsg() {
        return mMsg;
    }
}
