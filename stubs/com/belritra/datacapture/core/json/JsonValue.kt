// Stand-in for the capture SDK's JsonValue: the public wrapper of an engine JSON value, read by key.
package com.belritra.datacapture.core.json

import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import org.json.JSONObject

class JsonValue(private val impl: NativeJsonValue) {

    constructor(jsonData: String) : this(NativeJsonValue.fromString(jsonData))

    fun _impl(): NativeJsonValue = impl

    /** The object under the key, or the default when the key is absent or holds no object. */
    fun getByKeyAsObject(key: String, defaultValue: JsonValue?): JsonValue? =
        (impl.asObject?.opt(key) as? JSONObject)?.let { JsonValue(NativeJsonValue(it)) } ?: defaultValue

    fun getByKeyAsString(key: String, defaultValue: String): String =
        impl.asObject?.opt(key) as? String ?: defaultValue

    fun jsonString(): String = impl.toString()

    override fun toString(): String = impl.toString()
}
