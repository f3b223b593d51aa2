// Stand-in for the capture SDK engine's future: the result of an asynchronous engine call (such as applying
// settings), completed by the engine when the call is done.
package com.belritra.datacapture.core.internal.sdk.common.async

import java.util.concurrent.CompletableFuture

class NativeWrappedFuture(private val future: CompletableFuture<*> = CompletableFuture.completedFuture(Unit)) {
    /** Runs the action once the call is done (at once if it is done already). */
    fun whenDone(action: Runnable) {
        future.thenRun(action)
    }
}
