// Stand-in for the BlinkID core's crash hooks for pings: a default uncaught-exception handler
// that runs a block before handing on to the previous one, and a stack trace cut to its
// first frames.
package com.microblink.core.ping.util.exceptions

internal object PingGlobalExceptionHandler {
    private var previous: Thread.UncaughtExceptionHandler? = null
    private var registered = false

    @Synchronized
    fun register(onCrash: () -> Unit) {
        if (registered) return
        previous = Thread.getDefaultUncaughtExceptionHandler()
        registered = true
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            runCatching(onCrash)
            previous?.uncaughtException(thread, error)
        }
    }

    @Synchronized
    fun unregister() {
        if (!registered) return
        Thread.setDefaultUncaughtExceptionHandler(previous)
        registered = false
    }
}

internal object PingStackTraceProcessor {
    private const val MAX_FRAMES = 20

    fun optimizeStackTrace(error: Throwable): String =
        error.stackTrace.take(MAX_FRAMES).joinToString("\n") { it.toString() }
}
