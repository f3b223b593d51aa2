package com.belritra.demoapp.common;

/**
 * One navigation request posted through LiveData: its content is handed out once, so a view that
 * observes again (a recreated fragment) does not repeat it.
 */
public class Event<T> {

    private final T content;
    private boolean handled = false;

    public Event(T content) {
        this.content = content;
    }

    /** The content the first time, null after that. */
    public T getContentIfNotHandled() {
        if (handled) {
            return null;
        }
        handled = true;
        return content;
    }
}
