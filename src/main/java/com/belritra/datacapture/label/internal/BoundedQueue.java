package com.belritra.datacapture.label.internal;

import kotlin.collections.ArrayDeque;

public final class BoundedQueue {

    public final ArrayDeque items;

    public final int capacity;

    /**
     * The capacity is kept and also used as the deque's initial size.
     */
    public BoundedQueue(int capacity) {
        this.capacity = capacity;
        this.items = new ArrayDeque(capacity);
    }
}
