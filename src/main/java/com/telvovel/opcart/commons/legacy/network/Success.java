/*
 * Event holding an optional message; Call posts it through the no-argument constructor, so getMsg
 * returns null for those events.
 */
package com.telvovel.opcart.commons.legacy.network;

/**
 * Posted by the Call utility class when the request is successful.
 * Use the EventBus in your fragment or activity to catch the event and hide the progress dialog.
 */
public class Success{
    private String msg = null;

    public Success() {

    }

    public Success(String message) {
        this.msg = message;
    }

    public String getMsg() {
        return msg;
    }
}
