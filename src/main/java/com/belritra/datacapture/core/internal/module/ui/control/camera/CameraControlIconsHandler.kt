/*
 * Keeps a normal and an alternate icon for each of two cameras, starting from the bundled
 * defaults. Callers can read an icon directly or look it up by camera through iconFor, and replace
 * one through a setter. The setter then tells the single registered listener which camera and
 * which variant changed.
 */
package com.belritra.datacapture.core.internal.module.ui.control.camera

import android.graphics.Bitmap
import com.belritra.datacapture.core.internal.sdk.extensions.bitmapFromResource
import com.belritra.datacapture.core.source.Camera

internal class CameraControlIconsHandler(
    private val primaryCamera: Camera,
    private val secondaryCamera: Camera
) {
    private val defaults = CameraControlIconsDefaults()

    private var listener: CameraControlIconsListener? = null

    private var primaryIcon = defaults.primary.bitmapFromResource()
    private var primaryAltIcon = defaults.primaryAlt.bitmapFromResource()
    private var secondaryIcon = defaults.secondary.bitmapFromResource()
    private var secondaryAltIcon = defaults.secondaryAlt.bitmapFromResource()

    fun setListener(listener: CameraControlIconsListener?) {
        this.listener = listener
    }

    fun getPrimaryIcon(): Bitmap = primaryIcon

    fun getPrimaryAltIcon(): Bitmap = primaryAltIcon

    fun getSecondaryIcon(): Bitmap = secondaryIcon

    fun getSecondaryAltIcon(): Bitmap = secondaryAltIcon

    /**
     * The primary checks run first, so if both cameras compare equal the primary icons win; a
     * camera matching neither gives null.
     */
    fun iconFor(camera: Camera, alt: Boolean): Bitmap? {
        return when {
            camera == primaryCamera && !alt -> primaryIcon
            camera == primaryCamera && alt -> primaryAltIcon
            camera == secondaryCamera && !alt -> secondaryIcon
            camera == secondaryCamera && alt -> secondaryAltIcon
            else -> null
        }
    }

    /**
     * Calls bitmapFromResource again instead of returning primaryIcon, so it still gives the
     * default after setPrimaryIcon.
     */
    fun defaultPrimaryIcon(): Bitmap = defaults.primary.bitmapFromResource()

    fun setPrimaryIcon(icon: Bitmap) {
        // Setting an icon equal to the current one does nothing and sends no notification; the
        // false flag marks the normal, non-alternate variant.
        if (icon != primaryIcon) {
            primaryIcon = icon
            listener?.onIconsChanged(primaryCamera, icon, false)
        }
    }

    fun defaultPrimaryAltIcon(): Bitmap = defaults.primaryAlt.bitmapFromResource()

    fun setPrimaryAltIcon(icon: Bitmap) {
        if (icon != primaryAltIcon) {
            primaryAltIcon = icon
            listener?.onIconsChanged(primaryCamera, icon, true)
        }
    }

    fun defaultSecondaryIcon(): Bitmap = defaults.secondary.bitmapFromResource()

    fun setSecondaryIcon(icon: Bitmap) {
        if (icon != secondaryIcon) {
            secondaryIcon = icon
            listener?.onIconsChanged(secondaryCamera, icon, false)
        }
    }

    fun defaultSecondaryAltIcon(): Bitmap = defaults.secondaryAlt.bitmapFromResource()

    fun setSecondaryAltIcon(icon: Bitmap) {
        if (icon != secondaryAltIcon) {
            secondaryAltIcon = icon
            listener?.onIconsChanged(secondaryCamera, icon, true)
        }
    }
}
