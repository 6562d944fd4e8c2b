/*
 * The flag is set on first read and never cleared, so a repeat needs a new Event.
 */
package com.telvovel.mobileapp.internal.livedata;

/**
 * A value sent through LiveData that is meant to be handled once, such as a navigation action.
 */
public class Event<T> {

    private final T content;

    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    /**
     * Returns the content the first time and null afterwards, so a re-subscribed observer does not
     * handle the same event again.
     */
    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            // A null content also reads as null on the first call, so a null payload cannot be
            // told apart from a handled one.
            return null;
        }
        hasBeenHandled = true;
        return content;
    }
}
