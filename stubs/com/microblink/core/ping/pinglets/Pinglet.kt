// Stand-in for the BlinkID core's pinglet types: the interface every pinglet implements, the
// error and log pinglets that PingletTracker builds, and the envelope PingRepository sends.
package com.microblink.core.ping.pinglets

import kotlinx.serialization.Serializable

interface Pinglet {
    val schemaName: String
    val schemaVersion: String
}

@Serializable
data class Error(val errorType: ErrorType, val errorMessage: String, val stackTrace: String) : Pinglet {
    override val schemaName: String get() = "ping.error"
    override val schemaVersion: String get() = "1.0.0"

    enum class ErrorType { CRASH, NONFATAL }
}

@Serializable
data class Log(val logLevel: LogLevel, val message: String) : Pinglet {
    override val schemaName: String get() = "ping.log.message"
    override val schemaVersion: String get() = "1.0.0"

    enum class LogLevel { INFO, WARNING }
}

data class PingletEnvelope(val id: String, val timestamp: Long, val sessionNumber: Int, val pinglet: Pinglet)
