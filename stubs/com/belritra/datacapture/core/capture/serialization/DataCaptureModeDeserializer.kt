// Stand-in for the capture SDK's deserializer interfaces: a mode's deserializer (which the engine reaches through
// its engine side) and the helper that a mode's deserializer calls to create the mode's objects.
package com.belritra.datacapture.core.capture.serialization

import com.belritra.datacapture.core.internal.module.serialization.NativeDataCaptureModeDeserializer

interface DataCaptureModeDeserializer {
    /** The deserializer's engine side; deserializers that run in Kotlin here have none. */
    fun _modeDeserializerImpl(): NativeDataCaptureModeDeserializer? = null
}

interface DataCaptureDeserializerHelper
