// Stand-in for the capture SDK's location selection deserializer, handed (as its engine side) to the deserializers
// of modes whose settings hold a location selection.
package com.belritra.datacapture.core.area.serialization

import com.belritra.datacapture.core.internal.module.serialization.NativeLocationSelectionDeserializer

class LocationSelectionDeserializer {
    private val impl = NativeLocationSelectionDeserializer()

    fun _impl(): NativeLocationSelectionDeserializer = impl
}
