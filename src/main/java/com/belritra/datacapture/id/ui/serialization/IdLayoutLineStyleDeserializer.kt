/*
 * Maps a JSON string to an IdLayoutLineStyle by passing it straight to the native enum
 * deserializer, with no parsing or checks in Kotlin.
 */
package com.belritra.datacapture.id.ui.serialization

import com.belritra.datacapture.id.internal.module.serialization.NativeIdEnumDeserializer
import com.belritra.datacapture.id.ui.IdLayoutLineStyle

object IdLayoutLineStyleDeserializer {
    @JvmStatic
    fun fromJson(json: String): IdLayoutLineStyle {
        return NativeIdEnumDeserializer.idLayoutLineStyleFromJsonString(json)
    }
}
