package com.belritra.demoapp.logger

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.belritra.datacapture.core.logger.Event
import com.belritra.datacapture.core.logger.SdcLogger
import com.belritra.datacapture.core.logger.UpdateTexImageCrashEvent
import javax.inject.Inject

/**
 * The purpose of this class is to gather all events related to the SDCLogger, and to forward them to
 * Firebase Crashlytics.
 */
class Logger @Inject constructor(private val crashlytics: FirebaseCrashlytics) {

    /**
     * Logging starts as soon as the instance is injected, so it covers every SdcLogger event
     * raised after construction.
     */
    init {
        startLogging()
    }

    private fun startLogging() {
        val logger = SdcLogger.get()
        logger.setEnabled(true)
        logger.setListener(object : SdcLogger.Listener {
            override fun onEvent(event: Event) {
                crashlytics.log("SDCLogger - time: ${event.timestamp} event: $event")
                // Only UpdateTexImageCrashEvent is sent as a non-fatal exception; every other
                // event is kept only as a breadcrumb log line.
                if (event is UpdateTexImageCrashEvent) {
                    crashlytics.recordException(event.throwable)
                }
            }
        })
    }
}
