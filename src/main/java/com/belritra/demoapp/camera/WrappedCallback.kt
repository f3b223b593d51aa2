package com.belritra.demoapp.camera

import com.belritra.datacapture.core.common.async.Callback

// Wraps a Boolean lambda as a Callback.
internal class WrappedCallback(private val whenDone: (Boolean) -> Unit) : Callback<Boolean> {
    /**
     * Passes the result to the lambda unchanged, on the thread that calls run.
     */
    override fun run(result: Boolean) {
        whenDone(result)
    }
}
