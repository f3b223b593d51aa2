// Stand-in for the capture SDK engine's view object: the engine side of a DataCaptureView, which deserializers hand
// to the helpers that add overlays to views.
package com.belritra.datacapture.core.internal.module.ui

open class NativeDataCaptureView
