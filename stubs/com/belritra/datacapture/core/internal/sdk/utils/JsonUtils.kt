// Stand-in for the capture SDK's JSON helpers: JSON text to plain Kotlin values and back. Objects become HashMaps,
// arrays Arrays, numbers Int, Long or Double as org.json reads them.
package com.belritra.datacapture.core.internal.sdk.utils

import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

object JsonUtils {
    @JvmStatic
    fun objectFromJson(json: String): Any? = fromJson(JSONTokener(json).nextValue())

    private fun fromJson(value: Any?): Any? = when (value) {
        is JSONObject -> HashMap<String, Any?>().also { map -> value.keys().forEach { map[it] = fromJson(value.get(it)) } }
        is JSONArray -> Array(value.length()) { fromJson(value.get(it)) }
        JSONObject.NULL -> null
        else -> value
    }

    /** Throws org.json.JSONException for a value JSON can't hold. */
    @JvmStatic
    fun jsonFromObject(value: Any): String = JSONObject.wrap(value)?.toString()
        ?: throw org.json.JSONException("Not a JSON value: $value")
}
