// Stand-in for the capture SDK engine's JSON value: holds one real JSON value (org.json object, array or primitive).
package com.belritra.datacapture.core.internal.sdk.json

import org.json.JSONObject
import org.json.JSONTokener

class NativeJsonValue internal constructor(internal val value: Any?) {

    internal val asObject: JSONObject? get() = value as? JSONObject

    override fun toString(): String = if (value is String) JSONObject.quote(value) else value.toString()

    companion object {
        /** Parses the text; malformed JSON throws org.json.JSONException. */
        @JvmStatic
        fun fromString(json: String) = NativeJsonValue(JSONTokener(json).nextValue())
    }
}
