/*
 * Pairs the current SDK overlay with the one it replaces, if any.
 */
package com.belritra.demoapp.idscanning

import com.belritra.datacapture.id.ui.overlay.IdCaptureOverlay as IdCaptureSdkOverlay

data class IdCaptureOverlay(
    val new: IdCaptureSdkOverlay,
    val old: IdCaptureSdkOverlay? = null
)
