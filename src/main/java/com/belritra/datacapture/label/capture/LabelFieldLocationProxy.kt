/*
 * Declares the single operation shared by LabelFieldLocation and its adapter: access to the
 * underlying NativeLabelFieldLocation.
 */
package com.belritra.datacapture.label.capture

import com.belritra.datacapture.label.internal.module.capture.NativeLabelFieldLocation
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter

@ProxyAdapter(NativeLabelFieldLocation::class)
internal interface LabelFieldLocationProxy {

    @NativeImpl
    fun _impl(): NativeLabelFieldLocation
}
