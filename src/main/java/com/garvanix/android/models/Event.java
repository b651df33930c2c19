package com.garvanix.android.models;

/**
 * A value posted through LiveData for one use: the first getContentIfNotHandled hands it out and
 * later ones give null, so a redelivered event is not acted on twice. peekContent always gives it.
 */
public class Event<T> {
    private final T content;
    private boolean handled;

    public Event(T content) {
        this.content = content;
    }

    public T getContentIfNotHandled() {
        if (handled) {
            return null;
        }
        handled = true;
        return content;
    }

    public T peekContent() {
        return content;
    }

    /** An error event's message, for one use as getContentIfNotHandled gives it. */
    public T getMessage() {
        return getContentIfNotHandled();
    }
}
