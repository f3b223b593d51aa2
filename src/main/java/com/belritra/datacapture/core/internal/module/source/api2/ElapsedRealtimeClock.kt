/*
 * Provides a () -> Long clock of monotonic milliseconds since boot that also counts time spent in
 * deep sleep.
 */
package com.belritra.datacapture.core.internal.module.source.api2

import android.os.SystemClock

/**
 * Clock returning [SystemClock.elapsedRealtime] in milliseconds.
 */
internal object ElapsedRealtimeClock : () -> Long {

    override fun invoke() = SystemClock.elapsedRealtime()

}
