/*
 * Turns a JSON string into an IdLayoutStyle by delegating to the native enum deserializer, with no
 * validation in Kotlin.
 */
package com.belritra.datacapture.id.ui.serialization

import com.belritra.datacapture.id.internal.module.serialization.NativeIdEnumDeserializer
import com.belritra.datacapture.id.ui.IdLayoutStyle

object IdLayoutStyleDeserializer {
    @JvmStatic
    fun fromJson(json: String): IdLayoutStyle {
        return NativeIdEnumDeserializer.idLayoutStyleFromJsonString(json)
    }
}
