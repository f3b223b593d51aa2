// Stand-in for the capture SDK's zoom switch view, its properties and actions, written from ZoomSwitchControl: a row
// (or column) of zoom level buttons. Collapsed, it shows the selected level only and a tap expands it; expanded, a tap
// on a level selects it, collapses the view (unless always expanded) and hands the level to the callback.
package com.belritra.datacapture.core.ui.control

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.FrameSource

enum class ZoomSwitchOrientation { HORIZONTAL, VERTICAL }

internal class ZoomSwitchControlView(context: Context) : LinearLayout(context) {
    private var callback: (Float) -> Unit = {}
    private var levels: List<Float> = emptyList()
    private var selected = 1f
    var switchOrientation = ZoomSwitchOrientation.HORIZONTAL
        set(value) { field = value; rebuild() }
    var alwaysExpanded = false
        set(value) { field = value; rebuild() }
    var expanded = false
        set(value) { field = value; rebuild() }

    fun setCallback(callback: (Float) -> Unit) {
        this.callback = callback
    }

    fun selectedZoomLevel() = selected

    fun setSelectedZoomLevel(level: Float) {
        selected = level
        rebuild()
    }

    fun setZoomLevels(levels: Set<Float>) {
        this.levels = levels.toList()
        rebuild()
    }

    fun isHorizontal() = switchOrientation == ZoomSwitchOrientation.HORIZONTAL

    fun setAnchor(anchor: Anchor) {
        gravity = Gravity.CENTER
    }

    private fun rebuild() {
        orientation = if (isHorizontal()) HORIZONTAL else VERTICAL
        removeAllViews()
        val open = expanded || alwaysExpanded
        val shown = if (open) levels else levels.filter { it == selected }.ifEmpty { levels.take(1) }
        shown.forEach { level ->
            addView(TextView(context).apply {
                text = String.format("%.1fx", level)
                isSelected = level == selected
                setOnClickListener {
                    if (open) {
                        if (!alwaysExpanded) expanded = false
                        callback(level)
                    } else {
                        expanded = true
                    }
                }
            })
        }
    }
}

internal class OrientationProperty(private val view: ZoomSwitchControlView) {
    fun get() = view.switchOrientation
    fun set(value: ZoomSwitchOrientation) { view.switchOrientation = value }
}

internal class AlwaysExpandedProperty(private val view: ZoomSwitchControlView) {
    fun get() = view.alwaysExpanded
    fun set(value: Boolean) { view.alwaysExpanded = value }
}

internal class ExpandedProperty(private val view: ZoomSwitchControlView) {
    fun get() = view.expanded
    fun set(value: Boolean) { view.expanded = value }
}

internal class AccessibilityLabelProperty(private val view: ZoomSwitchControlView) {
    fun get() = view.contentDescription?.toString().orEmpty()
    fun set(value: String) { view.contentDescription = value }
}

/** The user picked a level: the control selects it and hands it to the capture view. */
internal class ExpandToggleAction(private val control: ZoomSwitchControl) : (Float) -> Unit {
    override fun invoke(level: Float) {
        control.onZoomLevelChanged(control.selectZoomLevel(level))
    }
}

internal class ZoomLevelChangedAction(private val control: ZoomSwitchControl, private val level: Float) :
    (ZoomSwitchControlView) -> Unit {
    override fun invoke(view: ZoomSwitchControlView) {
        control.selectZoomLevel(level)
    }
}

internal class ZoomLevelsChangedAction(private val control: ZoomSwitchControl, private val levels: Set<Float>) :
    (ZoomSwitchControlView) -> Unit {
    override fun invoke(view: ZoomSwitchControlView) = control.updateZoomLevels(levels)
}

internal class FrameSourceChangedAction(private val control: ZoomSwitchControl, private val frameSource: FrameSource?) :
    (ZoomSwitchControlView) -> Unit {
    override fun invoke(view: ZoomSwitchControlView) = control.setCurrentCamera(frameSource as? Camera)
}
