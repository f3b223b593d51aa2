// Stand-in for the label SDK's LabelCapture proxy interface: the engine mode behind LabelCapture.
package com.belritra.datacapture.label.capture

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode
import com.belritra.datacapture.label.internal.module.capture.NativeLabelCapture

interface LabelCaptureProxy {
    fun _dataCaptureModeImpl(): NativeDataCaptureMode
    fun _impl(): NativeLabelCapture
}
