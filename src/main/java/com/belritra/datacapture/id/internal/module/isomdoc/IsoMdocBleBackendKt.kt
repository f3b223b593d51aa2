/*
 * Helpers for the BLE backend. asUuid parses UUID strings, and the journey-step helpers build a
 * JSON object from a key-value map and pass its string form to the listener's onJourneyStep.
 */
@file:JvmName("IsoMdocBleBackendKt")

package com.belritra.datacapture.id.internal.module.isomdoc

import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import com.belritra.datacapture.id.internal.module.iso_mdoc.NativeIsoMdocBleError
import com.belritra.datacapture.id.internal.module.iso_mdoc.NativeIsoMdocBleListener
import org.json.JSONObject
import java.util.UUID

/**
 * Throws IllegalArgumentException for strings not in UUID form.
 */
internal fun String.asUuid(): UUID = UUID.fromString(this)

internal fun NativeIsoMdocBleListener.logJourneyStep(
    stepName: String,
    payload: Map<String, Any> = emptyMap()
) {
    val jsonObject = JSONObject()
    payload.forEach { (key, value) ->
        jsonObject.put(key, value)
    }
    onJourneyStep(stepName, NativeJsonValue.fromString(jsonObject.toString()))
}

internal fun NativeIsoMdocBleListener.logJourneyStep(stepName: String, data: Pair<String, Any>) {
    logJourneyStep(stepName, mapOf(data))
}

internal fun NativeIsoMdocBleListener.logError(error: NativeIsoMdocBleError, details: String) {
    // The step name is the lowercased error string, so a value printing as CONNECTION_FAILED
    // becomes connection_failed.
    logJourneyStep(error.toString().lowercase(), mapOf("details" to details))
}
