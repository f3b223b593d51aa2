package com.microblink.core.ping.util

import android.content.Context
import com.microblink.core.ping.PingManager
import com.microblink.core.ping.pinglets.Error as ErrorPinglet
import com.microblink.core.ping.pinglets.Log as LogPinglet
import com.microblink.core.ping.pinglets.Pinglet
import com.microblink.core.ping.pinglets.SdkInitStart
import com.microblink.core.ping.util.exceptions.PingStackTraceProcessor

/**
 * Utility class for tracking different types of pinglets.
 */
@Suppress("TooManyFunctions")
abstract class PingletTracker {
    /**
     * All three error helpers build the same pinglet. They differ only in error type and in
     * whether a missing manager is tolerated.
     */
    object Error {
        /**
         * Falls back to the class's simple name when the message is null, so a bare
         * NullPointerException reports "NullPointerException".
         */
        private fun getErrorMessage(error: Throwable) = error.message ?: error.javaClass.simpleName

        private fun getOptimizedStackTrace(error: Throwable) = PingStackTraceProcessor.optimizeStackTrace(error)

        /**
         * Tracks a crash error if the PingManager exists.
         *
         * @param error The throwable representing the crash.
         * @param sessionNumber The session number.
         */
        fun trackCrashIfManagerExists(
            error: Throwable,
            sessionNumber: Int
        ) {
            // Needs no Context. If no PingManager instance exists yet, the crash pinglet is
            // dropped rather than queued.
            addPingletToQueueIfManagerExists(
                pinglet =
                    ErrorPinglet(
                        errorType = ErrorPinglet.ErrorType.CRASH,
                        errorMessage = getErrorMessage(error),
                        stackTrace = getOptimizedStackTrace(error)
                    ),
                sessionNumber = sessionNumber
            )
        }

        /**
         * Reports a non-fatal error to the Ping queue.
         *
         * @param error The throwable representing the non-fatal error.
         * @param sessionNumber The session number.
         */
        fun trackNonFatal(
            context: Context,
            error: Throwable,
            sessionNumber: Int
        ) {
            // Obtains the manager through the context, so this reports even when no PingManager
            // has been set up yet.
            addPingletToQueue(
                context = context,
                pinglet =
                    ErrorPinglet(
                        errorType = ErrorPinglet.ErrorType.NONFATAL,
                        errorMessage = getErrorMessage(error),
                        stackTrace = getOptimizedStackTrace(error)
                    ),
                sessionNumber = sessionNumber
            )
        }

        /**
         * Reports a non-fatal error to the Ping queue if the PingManager exists.
         *
         * @param error The throwable representing the non-fatal error.
         * @param sessionNumber The session number.
         */
        fun trackNonFatalIfManagerExists(
            error: Throwable,
            sessionNumber: Int
        ) {
            addPingletToQueueIfManagerExists(
                pinglet =
                    ErrorPinglet(
                        errorType = ErrorPinglet.ErrorType.NONFATAL,
                        errorMessage = getErrorMessage(error),
                        stackTrace = getOptimizedStackTrace(error)
                    ),
                sessionNumber = sessionNumber
            )
        }
    }

    // Log pinglets
    object Log {
        /**
         * Shared by the public log helpers; only the level differs between them.
         */
        private fun trackLog(
            context: Context,
            logLevel: LogPinglet.LogLevel,
            logMessage: String,
            sessionNumber: Int
        ) {
            addPingletToQueue(
                context,
                LogPinglet(
                    logLevel = logLevel,
                    message = logMessage
                ),
                sessionNumber
            )
        }

        /**
         * Session number defaults to 0 when the caller has none.
         */
        fun trackInfo(
            context: Context,
            logMessage: String,
            sessionNumber: Int = 0
        ) {
            trackLog(context, LogPinglet.LogLevel.INFO, logMessage, sessionNumber)
        }

        fun trackWarning(
            context: Context,
            logMessage: String,
            sessionNumber: Int = 0
        ) {
            trackLog(context, LogPinglet.LogLevel.WARNING, logMessage, sessionNumber)
        }
    }

    companion object {
        /**
         * Adds a Pinglet to the Ping queue.
         *
         * @param pinglet The Pinglet to add.
         * @param sessionNumber The session number.
         */
        @JvmStatic
        fun addPingletToQueue(
            context: Context,
            pinglet: Pinglet,
            sessionNumber: Int
        ) {
            // Initialize [PingManager] with context
            PingManager.getInstance(context).add(pinglet, sessionNumber)
        }

        /**
         * Adds a Pinglet to the Ping queue if the PingManager instance exists.
         *
         * @param pinglet The Pinglet to add.
         * @param sessionNumber The session number.
         */
        @JvmStatic
        fun addPingletToQueueIfManagerExists(
            pinglet: Pinglet,
            sessionNumber: Int
        ) {
            // With no existing instance this does nothing and the pinglet is lost.
            PingManager.getInstanceOrNull()?.add(pinglet, sessionNumber)
        }
    }

    object SdkInit {
        fun trackSdkInitStart(
            context: Context,
            product: SdkInitStart.Product,
            userId: String
        ) {
            // Always uses session 0, platform ANDROID and the app's package name as bundle. Only
            // the product and user ID come from the caller.
            addPingletToQueue(
                context,
                SdkInitStart(
                    product = product,
                    platform = SdkInitStart.Platform.ANDROID,
                    packageName = context.packageName,
                    userId = userId
                ),
                0
            )
        }
    }
}
