/*
 * Adds toJson extensions for three layout enums, and each one returns the native enum serializer's
 * string for its value.
 */
package com.belritra.datacapture.id.ui.serialization

import com.belritra.datacapture.id.internal.module.serialization.NativeIdEnumSerializer
import com.belritra.datacapture.id.ui.IdLayoutLineStyle
import com.belritra.datacapture.id.ui.IdLayoutStyle
import com.belritra.datacapture.id.ui.TextHintPosition

@JvmSynthetic
internal fun IdLayoutStyle.toJson(): String =
    NativeIdEnumSerializer.idLayoutStyleToString(this)

@JvmSynthetic
internal fun IdLayoutLineStyle.toJson(): String =
    NativeIdEnumSerializer.idLayoutLineStyleToString(this)

@JvmSynthetic
internal fun TextHintPosition.toJson(): String =
    NativeIdEnumSerializer.textHintPositionToString(this)
