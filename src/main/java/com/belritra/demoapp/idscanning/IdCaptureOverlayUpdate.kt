/*
 * Carries a new overlay together with the overlay it replaces; old is null when there was none.
 */
package com.belritra.demoapp.idscanning

import com.belritra.datacapture.id.ui.overlay.IdCaptureOverlay

data class IdCaptureOverlayUpdate(val new: IdCaptureOverlay, val old: IdCaptureOverlay? = null)
