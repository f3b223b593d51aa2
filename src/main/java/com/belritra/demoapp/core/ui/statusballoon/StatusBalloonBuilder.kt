/*
 * Collects the settings for a status balloon through chained setters, each of which stores one
 * value and returns the same builder, then turns them into a view in build. Unset options keep
 * their defaults: white background, black text, bottom anchor, tip shown, collapsible text. Each
 * build call creates a fresh StatusBalloonView from the current settings, so one builder can
 * produce several balloons.
 */
package com.belritra.demoapp.core.ui.statusballoon

import android.content.Context
import android.graphics.Color
import com.belritra.datacapture.core.ui.icon.BelritraIcon
import com.belritra.demoapp.core.ui.statusballoon.StatusBalloonView.CollapsibleMode

class StatusBalloonBuilder(
    private val context: Context,
    private var icon: BelritraIcon,
) {
    private var text: String? = null
    private var backgroundColor: Int = Color.WHITE
    private var textColor: Int = Color.BLACK
    private var anchor: StatusBalloonAnchor = StatusBalloonAnchor.BOTTOM
    private var hasTip: Boolean = true
    private var collapsibleMode: CollapsibleMode = CollapsibleMode.Collapsible

    /**
     * Null text is allowed; the container then ignores expand and collapse requests.
     */
    fun text(text: String?): StatusBalloonBuilder {
        this.text = text
        return this
    }

    fun backgroundColor(color: Int): StatusBalloonBuilder {
        this.backgroundColor = color
        return this
    }

    fun textColor(color: Int): StatusBalloonBuilder {
        this.textColor = color
        return this
    }

    fun anchor(anchor: StatusBalloonAnchor): StatusBalloonBuilder {
        this.anchor = anchor
        return this
    }

    fun showTip(show: Boolean): StatusBalloonBuilder {
        this.hasTip = show
        return this
    }

    fun collapsibleMode(collapsibleMode: CollapsibleMode): StatusBalloonBuilder {
        this.collapsibleMode = collapsibleMode
        return this
    }

    /**
     * Applies the settings to a new view in order: mode, then appearance, then anchor layout.
     */
    fun build(): StatusBalloonView {
        val statusBalloon = StatusBalloonView(context)
        // The mode is set before the view is attached, because the view reads it when attached to
        // the window.
        statusBalloon.collapsibleMode = collapsibleMode
        statusBalloon.updateView(hasTip, icon, text, textColor, backgroundColor)
        statusBalloon.updateUiBasedOnAnchor(anchor, hasTip)
        return statusBalloon
    }
}
