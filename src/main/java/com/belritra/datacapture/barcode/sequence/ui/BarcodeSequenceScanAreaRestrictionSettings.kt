package com.belritra.datacapture.barcode.sequence.ui

import com.belritra.datacapture.barcode.internal.module.sequence.ui.NativeBarcodeSequenceScanAreaRestrictionSettings
import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import com.belritra.datacapture.core.internal.sdk.extensions.toInt
import com.belritra.datacapture.core.internal.sdk.extensions.toNativeColor

/**
 * Settings used to configure restriction of a portion of the screen that will be used for barcode
 * search by a sequence capture session.
 */
class BarcodeSequenceScanAreaRestrictionSettings internal constructor() {

    /**
     * All state lives in this native object, and every getter reads straight from it.
     */
    private val nativeSettings =
        NativeBarcodeSequenceScanAreaRestrictionSettings.create()

    // Invoked whenever one of the settings actually changes.
    @Volatile
    internal var _changeHandler: (() -> Unit)? = null

    private fun notifyChanged() {
        _changeHandler?.invoke()
    }

    /**
     * Changes made directly on the returned native object bypass notifyChanged.
     */
    internal fun _impl(): NativeBarcodeSequenceScanAreaRestrictionSettings = nativeSettings

    /**
     * Whether the barcode search area is adjustable by the user.
     */
    var adjustable: Boolean
        get() = nativeSettings.adjustable
        set(value) {
            // Writing the current value again returns early, so the handler fires only on a real
            // change. Every setter below follows this pattern.
            if (nativeSettings.adjustable == value) return
            nativeSettings.adjustable = value
            notifyChanged()
        }

    /**
     * The color that will be used to color the areas that are outside of the barcode search area.
     */
    var dimmingColor: Int
        get() = nativeSettings.dimmingColor.toInt()
        set(value) {
            // Comparison uses the converted Int, the same form the getter returns.
            if (nativeSettings.dimmingColor.toInt() == value) return
            nativeSettings.dimmingColor = value.toNativeColor()
            notifyChanged()
        }

    /**
     * Whether the barcode search area restriction is enabled.
     */
    var enabled: Boolean
        get() = nativeSettings.enabled
        set(value) {
            if (nativeSettings.enabled == value) return
            nativeSettings.enabled = value
            notifyChanged()
        }

    /**
     * The color of the handles used to resize the barcode search area.
     */
    var handleColor: Int
        get() = nativeSettings.handleColor.toInt()
        set(value) {
            if (nativeSettings.handleColor.toInt() == value) return
            nativeSettings.handleColor = value.toNativeColor()
            notifyChanged()
        }

    /**
     * The height of the barcode search area.
     */
    var height: FloatWithUnit
        get() = nativeSettings.height
        set(value) {
            if (nativeSettings.height == value) return
            nativeSettings.height = value
            notifyChanged()
        }

    /**
     * Whether the user has the choice to activate the barcode search area restriction.
     */
    var toggleable: Boolean
        get() = nativeSettings.toggleable
        set(value) {
            if (nativeSettings.toggleable == value) return
            nativeSettings.toggleable = value
            notifyChanged()
        }
}
