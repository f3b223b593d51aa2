// Stand-in for the capture SDK's proxy-cache factory of a deserializer helper: gives the proxy cache the engine-side
// adapter made for the helper, so the helper and its adapter are found from each other.
package com.belritra.datacapture.label

import com.belritra.datacapture.label.internal.module.serialization.NativeLabelCaptureDeserializerHelper

class HelperFactory(private val adapter: NativeLabelCaptureDeserializerHelper) : () -> NativeLabelCaptureDeserializerHelper {
    override fun invoke() = adapter
}
