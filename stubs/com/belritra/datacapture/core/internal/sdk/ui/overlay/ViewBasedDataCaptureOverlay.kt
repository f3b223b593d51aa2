// Stand-in for the capture SDK's base of overlays that are Android views: a DataCaptureView that is given such an
// overlay shows it as a child filling the view, tells it so (_setDataCaptureView) and, on removal, lets it take
// down the views it added (_cleanupViews).
package com.belritra.datacapture.core.internal.sdk.ui.overlay

import android.content.Context
import android.widget.FrameLayout
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay

abstract class ViewBasedDataCaptureOverlay(context: Context) : FrameLayout(context), DataCaptureOverlay {
    init {
        // Subclasses draw their augmentations in onDraw.
        setWillNotDraw(false)
    }

    open fun _setDataCaptureView(view: DataCaptureView) = Unit

    open fun _cleanupViews() = Unit
}
