// Stand-in for the capture SDK engine's mode object: the engine side of a DataCaptureMode, handed out by a mode's
// engine binding (asDataCaptureMode). The stand-in context runs modes through DataCaptureMode itself, which hands
// a frame on to this engine side where the mode has one.
package com.belritra.datacapture.core.internal.sdk.capture

import com.belritra.datacapture.core.data.FrameData

open class NativeDataCaptureMode {
    open fun _processFrame(frame: FrameData) = Unit
}
