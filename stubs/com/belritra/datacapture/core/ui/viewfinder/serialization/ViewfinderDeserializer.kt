// Stand-in for the capture SDK's viewfinder deserializer, handed (as its engine side) to the deserializers of
// overlays that show a viewfinder.
package com.belritra.datacapture.core.ui.viewfinder.serialization

import com.belritra.datacapture.core.internal.module.serialization.NativeViewfinderDeserializer

class ViewfinderDeserializer {
    private val impl = NativeViewfinderDeserializer()

    fun _impl(): NativeViewfinderDeserializer = impl
}
