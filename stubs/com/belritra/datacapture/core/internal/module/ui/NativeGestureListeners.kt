// Stand-in for the capture SDK engine's gesture listener types, named by the present gesture listener
// interfaces' annotations only (the stand-in gestures call the Kotlin listeners directly).
package com.belritra.datacapture.core.internal.module.ui

abstract class NativeZoomGestureListener

abstract class NativeFocusGestureListener
