/*
 * Holds at most one control per anchor and mirrors that map into child views. Map changes happen
 * at once on the calling thread, while view additions and removals are posted through
 * runOnMainThread.
 */
package com.belritra.datacapture.core.internal.module.ui.control.layout

import android.content.Context
import android.widget.FrameLayout
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.PointWithUnit
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread
import com.belritra.datacapture.core.ui.control.Control

@Suppress("ViewConstructor")
internal class ControlLayout(
    context: Context,
    internal val positioner: ControlPositioner,
) : FrameLayout(context) {

    private val controlsByAnchor: MutableMap<Anchor, Control> = mutableMapOf()

    init {
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /**
     * A live view of the map's values; controlsAndAnchiros returns a copy instead.
     */
    val controls: Collection<Control>
        get() = controlsByAnchor.values

    val controlsAndAnchiros: Map<Anchor, Control>
        get() = controlsByAnchor.toMap()

    fun addControl(control: Control, anchor: Anchor, offset: PointWithUnit) {
        if (!control._isControlGroup) {
            removeControlsOfClass(control.javaClass)
        } else {
            control._childControls.forEach { child -> removeControlsOfClass(child.javaClass) }
        }

        // Example: if control X sits at anchor A and control Y, of the new control's class, sits
        // at B, both get _onRemoveControl and queued view removals before the new control takes A.
        controlsByAnchor.remove(anchor)?.let { c ->
            c._onRemoveControl()
            val view = c._view
            runOnMainThread(RemoveViewAction(this, view))
        }
        controlsByAnchor[anchor] = control

        runOnMainThread(AddControlViewAction(control, anchor, this, offset))
    }

    private fun removeControlsOfClass(controlClass: Class<*>) {
        // filterValues builds a separate map, so removing keys while walking its keys leaves the
        // iteration intact.
        controlsByAnchor
            .filterValues { it.javaClass == controlClass }
            .keys
            .forEach { key ->
                controlsByAnchor.remove(key)?.let { c ->
                    c._onRemoveControl()
                    val view = c._view
                    runOnMainThread(RemoveViewAction(this, view))
                }
            }

        controlsByAnchor.values.filter { it._isControlGroup }.forEach { controlGroup ->
            controlGroup._removeChildControl(controlClass)
        }
    }

    fun removeControl(control: Control) {
        controlsByAnchor.filterValues { c -> c == control }.keys.forEach { key ->
            controlsByAnchor.remove(key)?.let { c ->
                c._onRemoveControl()
                val view = c._view
                runOnMainThread(RemoveViewAction(this, view))
            }
        }

        controlsByAnchor.values.filter { it._isControlGroup }.forEach { controlGroup ->
            controlGroup._removeChildControl(control)
        }
    }

    fun removeAllControls() {
        // Copying first avoids changing the map while iterating it through removeControl.
        controlsByAnchor.values.toMutableList().forEach { removeControl(it) }
        controlsByAnchor.clear()
    }
}
