package com.microblink.core.ping.config

/**
 * Enum listing various points in SDK lifecycle when the queued pings are scheduled to be sent.
 */
internal enum class PingSendTriggerPoint {
    /** When session initialization finishes. */
    SessionInitFinish,

    /** When camera permissions check occurs. */
    CameraPermissionCheck,

    /** When camera is started. */
    CameraStarted,

    /** When scan is started. */
    ScanStarted,

    /** When first page is scanned. */
    FirstSideScanned,

    /** When scan is successful. */
    ScanSuccessful,

    /** When session results are retrieved. */
    SessionResultRetrieval,

    /** When scanning session is terminated. */
    SessionTermination,

    /** When SDK gets terminated. */
    SdkTermination,

    /** When app is moved to background. */
    AppMovesToBackground,

    /** When app crashes. */
    UnrecoverableCrash,

    /** When camera screen is closed. */
    CameraScreenClosed,

    /** When platform-dependent scan timeouts. */
    PlatformScanTimeout,
}
