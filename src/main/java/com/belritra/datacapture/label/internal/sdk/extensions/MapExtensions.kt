/*
 * Converts maps to JSON objects, expanding dotted keys into nested objects, and converts JSON
 * arrays, objects or strings back into Kotlin lists and maps. JSON nulls are dropped on the way
 * back.
 */
package com.belritra.datacapture.label.internal.sdk.extensions

import org.json.JSONArray
import org.json.JSONObject

internal fun Map<String, Any?>.toJsonString(): String = toJson().toString()

internal fun Map<String, Any?>.toJson(): JSONObject {
    val json = JSONObject()
    forEach { (key, value) ->
        // Dotted keys are expanded into nested objects.
        val keyParts = key.split(".")
        var currentJsonObject = json

        // Walks one key part at a time and reuses an existing nested object where one exists. For
        // example, {"a.b": 1, "a.c": 2} becomes {"a":{"b":1,"c":2}}.
        keyParts.forEachIndexed { index, part ->
            val nestedObject = currentJsonObject.optJSONObject(part)
            if (nestedObject == null) {
                if (index == keyParts.size - 1) {
                    currentJsonObject.put(part, value)
                } else {
                    val newJsonObject = JSONObject()
                    currentJsonObject.put(part, newJsonObject)
                    currentJsonObject = newJsonObject
                }
            } else {
                currentJsonObject = nestedObject
            }
        }
    }
    return json
}

internal fun JSONArray.toList(): List<Any> {
    val list = mutableListOf<Any>()
    for (i in 0 until length()) {
        when (val element = get(i)) {
            is JSONObject -> list.add(element.toMap())
            is JSONArray -> list.add(element.toList())
            // JSON null elements are skipped, so the returned list can be shorter than length().
            JSONObject.NULL -> continue
            else -> list.add(element)
        }
    }
    return list
}

internal fun JSONObject.toMap(): Map<String, Any> {
    val map = mutableMapOf<String, Any>()
    keys().forEach { key ->
        when (val value = get(key)) {
            is JSONObject -> map[key] = value.toMap()
            is JSONArray -> map[key] = value.toList()
            // Keys holding JSON null are left out of the map, which keeps the non-null Any value
            // type.
            JSONObject.NULL -> return@forEach
            else -> map[key] = value
        }
    }
    return map
}

internal fun String.toList(): List<Any> {
    return JSONArray(this).toList()
}

internal fun String.toMap(): Map<String, Any> {
    return JSONObject(this).toMap()
}
