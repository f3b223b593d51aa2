// Stand-in for the ID engine's JSON (de)serializers of the overlay enums: an enum is the JSON
// string of its name in lower camel case, e.g. "aboveViewfinder".
package com.belritra.datacapture.id.internal.module.serialization

import com.belritra.datacapture.id.ui.IdLayoutLineStyle
import com.belritra.datacapture.id.ui.IdLayoutStyle
import com.belritra.datacapture.id.ui.TextHintPosition
import org.json.JSONTokener

object NativeIdEnumSerializer {
    fun idLayoutStyleToString(value: IdLayoutStyle) = value.jsonName()
    fun idLayoutLineStyleToString(value: IdLayoutLineStyle) = value.jsonName()
    fun textHintPositionToString(value: TextHintPosition) = value.jsonName()
}

object NativeIdEnumDeserializer {
    fun idLayoutStyleFromJsonString(json: String) = parse<IdLayoutStyle>(json)
    fun idLayoutLineStyleFromJsonString(json: String) = parse<IdLayoutLineStyle>(json)
    fun textHintPositionFromJsonString(json: String) = parse<TextHintPosition>(json)
}

private fun Enum<*>.jsonName(): String = name.lowercase().split('_').mapIndexed { i, part ->
    if (i == 0) part else part.replaceFirstChar { it.uppercase() }
}.joinToString("")

private inline fun <reified T : Enum<T>> parse(json: String): T {
    val text = JSONTokener(json).nextValue() as? String ?: json
    return enumValues<T>().firstOrNull { it.jsonName() == text }
        ?: throw IllegalArgumentException("Unknown ${T::class.java.simpleName}: $json")
}
