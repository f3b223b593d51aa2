package com.microblink.blinkid.core.utils.ping

import com.microblink.blinkid.core.BlinkIdSdk
import com.microblink.core.ping.PingManager
import com.microblink.core.ping.PingStatus
import com.microblink.core.ping.config.PingRetrySendTriggerPoint
import com.microblink.core.ping.config.PingSendTriggerPoint
import com.microblink.core.ping.config.PING_ACTIVE_RETRY_SEND_TRIGGER_POINTS
import com.microblink.core.ping.config.PING_ACTIVE_SEND_TRIGGER_POINTS

import kotlinx.coroutines.Deferred

/**
 * The `== true` turns a null at any step (no SDK instance, token, rights or flag) into false, so
 * pings are off unless explicitly granted.
 */
val BlinkIdSdk?.pingEnabled: Boolean
    get() = this?.licenseToken?.licenseRights?.hasPing == true

/**
 * Method which checks if pinglets should be re-sent.
 * First it checks if pings for given trigger point are enabled in [PING_ACTIVE_RETRY_SEND_TRIGGER_POINTS], then it checks if user has the right to send pings,
 * and if both conditions are true, then sending the pinglets is retried.
 * @param triggerPoint trigger point from which this method is called.
 * @param actionOnFinish optional, passed on to [PingManager.retrySendPinglets], or invoked directly when the pinglets are *NOT* allowed to be sent.
 */
fun BlinkIdSdk.Companion.retrySendPingletsIfAllowed(
    triggerPoint: PingRetrySendTriggerPoint,
    actionOnFinish: (() -> Unit)? = null
) {
    // Both the trigger point list and the license right must allow it. Failing either one skips
    // the retry and runs the callback instead.
    if (PING_ACTIVE_RETRY_SEND_TRIGGER_POINTS.contains(triggerPoint) && sdkInstance.pingEnabled) {
        val pingManager = PingManager.instanceOrNull
        if (pingManager != null) pingManager.retrySendPinglets(actionOnFinish) else actionOnFinish?.invoke()
    } else {
        // Runs synchronously on the caller's thread, so callers see completion even when nothing
        // is sent.
        actionOnFinish?.invoke()
    }
}

/**
 * Sends pinglets if the given [PingSendTriggerPoint] is active and pings are enabled.
 */
internal fun BlinkIdSdk.Companion.sendPingletsIfAllowed(triggerPoint: PingSendTriggerPoint) {
    if (PING_ACTIVE_SEND_TRIGGER_POINTS.contains(triggerPoint) && sdkInstance.pingEnabled) {
        PingManager.instanceOrNull?.sendPinglets()
    }
}

/**
 * Returns [Deferred] result of pinglet sending task for the given [PingSendTriggerPoint].
 */
internal fun BlinkIdSdk.Companion.sendPingletsIfAllowedAsync(triggerPoint: PingSendTriggerPoint): Deferred<PingStatus>? {
    // Null means the trigger point is inactive, pings are not licensed, or no PingManager instance
    // exists. Callers cannot tell these cases apart.
    return if (PING_ACTIVE_SEND_TRIGGER_POINTS.contains(triggerPoint) && sdkInstance.pingEnabled) {
        PingManager.instanceOrNull?.sendPingletsAsync()
    } else {
        null
    }
}
