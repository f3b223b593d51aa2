// Stand-in for the capture SDK engine's overlay object: the engine side of a DataCaptureOverlay, handed out by an
// overlay's engine binding (asDataCaptureOverlay). The stand-in view draws overlays through DataCaptureOverlay itself.
package com.belritra.datacapture.core.internal.sdk.ui.overlay

open class NativeDataCaptureOverlay
