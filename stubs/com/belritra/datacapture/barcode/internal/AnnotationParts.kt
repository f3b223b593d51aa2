// Stand-ins for small parts of the capture SDK's annotations and highlights that the callers name: the info
// annotation's width presets and anchor, the tap listener, the popover's and icon button's holders, a view provider,
// the popover view and the icon view's updater.
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.belritra.datacapture.core.internal.sdk.ui.icon.getDrawable
import com.belritra.datacapture.core.ui.icon.BelritraIcon

enum class InfoAnnotationWidthPreset { SMALL, MEDIUM, LARGE }

typealias InfoAnnotationWidth = InfoAnnotationWidthPreset

/** Where an info annotation stands beside its code; the callers name no value. */
enum class InfoAnnotationAnchor

typealias AnnotationTappedListener = () -> Unit

class PopoverButtons {
    var button: TextView? = null
}

class IconButtonHolder {
    var iconButton: TextView? = null
}

interface ViewProvider {
    fun createView(context: Context): View
}

class PopoverView(context: Context) : FrameLayout(context)

/** Shows the icon in the view, or clears it when there is none. */
class IconImageUpdater(private val icon: BelritraIcon?) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) = view.setImageDrawable(icon?.getDrawable(view.context))
}
