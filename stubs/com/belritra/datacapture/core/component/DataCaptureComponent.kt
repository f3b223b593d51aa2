// Stand-in for the capture SDK's DataCaptureComponent: a part of a context known by its id.
package com.belritra.datacapture.core.component

import com.belritra.datacapture.core.internal.sdk.component.NativeDataCaptureComponent

interface DataCaptureComponent {
    val id: String

    fun _dataCaptureComponentImpl(): NativeDataCaptureComponent
}
