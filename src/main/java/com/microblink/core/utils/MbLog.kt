/*
 * Sends log messages to Android's Log and, when one is set, to a pluggable LogWriter, filtered by
 * one global level. Each level method checks the volatile logLevel, builds a tag from the caller's
 * name, a stack line number and the thread name, runs the message lambda, then writes to both
 * outputs. logLevel and logWriter are shared by all threads.
 */
package com.microblink.core.utils

import android.util.Log

internal object MbLog {
    @Volatile
    var logLevel: LogLevel = LogLevel.getDefault()

    @Volatile
    var logWriter: LogWriter? = null

    fun interface LogWriter {
        fun writeLog(level: LogLevel, tag: String, message: String, throwable: Throwable?)
    }

    /**
     * Reads a fixed stack depth, so adding or removing a wrapper call between the caller and this
     * getter shifts which frame is reported; gives -1 when the stack is shorter.
     */
    val lineNumber
        get() = Thread.currentThread().stackTrace.getOrNull(5)?.lineNumber ?: -1

    /**
     * Builds a tag such as "Foo:42@main"; a null Kotlin simple name becomes "Unknown".
     */
    fun getTag(context: Any): String {
        val ctxName = when (context) {
            is String -> context
            is Class<*> -> context.simpleName
            else -> context::class.simpleName
        } ?: "Unknown"

        return ctxName + ":" + lineNumber + getThreadName()
    }

    fun getThreadName(): String {
        return "@" + Thread.currentThread().name
    }

    fun printToWriter(
        level: LogLevel,
        tag: String,
        msg: String,
        throwable: Throwable?
    ) {
        // Does nothing when no writer is set; the safe call reads the volatile field once, so the
        // check and the call use the same writer.
        logWriter?.writeLog(level, tag, msg, throwable)
    }

    fun d(context: Any, throwable: Throwable? = null, message: () -> String) {
        // Passes when the configured ordinal is at least this call's; the default
        // WarningsAndErrors (1) allows e, w and wtf but skips i (2), d (3) and v (4).
        if (logLevel.ordinal >= LogLevel.Debug.ordinal) {
            val tag = getTag(context)
            // The lambda runs only after the gate passes, so building a costly message is skipped
            // for disabled levels.
            val m = message()
            Log.d(tag, m, throwable)
            printToWriter(LogLevel.Debug, tag, m, throwable)
        }
    }

    fun e(context: Any, throwable: Throwable? = null, message: () -> String) {
        if (logLevel.ordinal >= LogLevel.WarningsAndErrors.ordinal) {
            val tag = getTag(context)
            val m = message()
            Log.e(tag, m, throwable)
            // e, w and wtf all report WarningsAndErrors to the writer, so it cannot tell them
            // apart.
            printToWriter(LogLevel.WarningsAndErrors, tag, m, throwable)
        }
    }

    fun w(context: Any, throwable: Throwable? = null, message: () -> String) {
        if (logLevel.ordinal >= LogLevel.WarningsAndErrors.ordinal) {
            val tag = getTag(context)
            val m = message()
            Log.w(tag, m, throwable)
            printToWriter(LogLevel.WarningsAndErrors, tag, m, throwable)
        }
    }

    fun wtf(context: Any, throwable: Throwable? = null, message: () -> String) {
        if (logLevel.ordinal >= LogLevel.WarningsAndErrors.ordinal) {
            val tag = getTag(context)
            val m = message()
            Log.wtf(tag, m, throwable)
            printToWriter(LogLevel.WarningsAndErrors, tag, m, throwable)
        }
    }

    fun v(context: Any, throwable: Throwable? = null, message: () -> String) {
        if (logLevel.ordinal >= LogLevel.Verbose.ordinal) {
            val tag = getTag(context)
            val m = message()
            Log.v(tag, m, throwable)
            printToWriter(LogLevel.Verbose, tag, m, throwable)
        }
    }

    fun i(context: Any, throwable: Throwable? = null, message: () -> String) {
        if (logLevel.ordinal >= LogLevel.Information.ordinal) {
            val tag = getTag(context)
            val m = message()
            Log.i(tag, m, throwable)
            printToWriter(LogLevel.Information, tag, m, throwable)
        }
    }

    /**
     * Declaration order is the verbosity order the gates compare by ordinal, so reordering changes
     * what gets logged; Quiet (0) blocks every call.
     */
    enum class LogLevel {
        Quiet,
        WarningsAndErrors,
        Information,
        Debug,
        Verbose;

        companion object {
            fun getDefault(): LogLevel {
                return WarningsAndErrors
            }
        }
    }
}
