/*
 * Starts an actor in this scope; values sent to the returned channel reach onChange one at a time,
 * in order.
 */
package com.belritra.demoapp.core.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.channels.consumeEach

fun <T> CoroutineScope.createChannel(onChange: (T) -> Unit): SendChannel<T> = actor {
    channel.consumeEach {
        onChange(it)
    }
}
