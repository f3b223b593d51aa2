// Stand-in for the capture SDK engine's mode object: the engine side of a DataCaptureMode, handed out by a mode's
// engine binding (asDataCaptureMode). The stand-in context runs modes through DataCaptureMode itself.
package com.belritra.datacapture.core.internal.sdk.capture

open class NativeDataCaptureMode
