// Stand-in for the capture SDK engine's mode object: the engine side of a DataCaptureMode, handed out by a mode's
// engine binding (asDataCaptureMode). The stand-in context runs modes through DataCaptureMode itself; a mode whose
// engine is a native one hands its frames on to that engine's processFrame here.
package com.belritra.datacapture.core.internal.sdk.capture

import com.belritra.datacapture.core.data.FrameData

open class NativeDataCaptureMode {
    /** The engine's frame processing; an engine that reads frames overrides it. */
    open fun processFrame(frame: FrameData) = Unit
}
