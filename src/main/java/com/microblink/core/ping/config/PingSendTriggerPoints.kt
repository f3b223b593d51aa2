/*
 * Declares two top-level arrays of active trigger points: the first holds every
 * PingSendTriggerPoint value, in the enum's declaration order, and the second holds three
 * PingRetrySendTriggerPoint values.
 */
package com.microblink.core.ping.config

/**
 * The default send trigger points for Ping
 *
 * @see PingSendTriggerPoint
 */
internal val PING_ACTIVE_SEND_TRIGGER_POINTS = arrayOf(
    PingSendTriggerPoint.SessionInitFinish,
    PingSendTriggerPoint.CameraPermissionCheck,
    PingSendTriggerPoint.CameraStarted,
    PingSendTriggerPoint.ScanStarted,
    PingSendTriggerPoint.FirstSideScanned,
    PingSendTriggerPoint.ScanSuccessful,
    PingSendTriggerPoint.SessionResultRetrieval,
    PingSendTriggerPoint.SessionTermination,
    PingSendTriggerPoint.SdkTermination,
    PingSendTriggerPoint.AppMovesToBackground,
    PingSendTriggerPoint.UnrecoverableCrash,
    PingSendTriggerPoint.CameraScreenClosed,
    PingSendTriggerPoint.PlatformScanTimeout,
)
/**
 * Typed by PingRetrySendTriggerPoint, so its entries are a separate kind from the send trigger
 * points above, and a value from one array cannot be put in the other.
 */
internal val PING_ACTIVE_RETRY_SEND_TRIGGER_POINTS = arrayOf(
    PingRetrySendTriggerPoint.SdkInitialization,
    PingRetrySendTriggerPoint.SdkTermination,
    PingRetrySendTriggerPoint.NetworkBecomesAvailable,
)
