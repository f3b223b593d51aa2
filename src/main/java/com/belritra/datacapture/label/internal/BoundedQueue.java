/*
 * Pairs a Kotlin ArrayDeque with a capacity value, which the constructor also passes as the
 * deque's initial size.
 */
package com.belritra.datacapture.label.internal;

import kotlin.collections.ArrayDeque;

public final class BoundedQueue<T> {

    public final ArrayDeque<T> queue;

    public final int capacity;

    public BoundedQueue(int capacity) {
        this.capacity = capacity;
        this.queue = new ArrayDeque<>(capacity);
    }
}
