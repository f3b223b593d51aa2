// Stand-in for the capture SDK's TimeInterval (a duration kept in milliseconds; negative values are flags).
package com.belritra.datacapture.core.time

class TimeInterval private constructor(private val millis: Long) {
    fun asMillis(): Long = millis

    companion object {
        @JvmStatic
        fun millis(millis: Long) = TimeInterval(millis)

        @JvmStatic
        fun seconds(seconds: Float) = TimeInterval((seconds * 1000).toLong())
    }
}
