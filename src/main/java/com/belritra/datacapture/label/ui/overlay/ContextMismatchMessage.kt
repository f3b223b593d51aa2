/*
 * Provides, as a callable object, the trimmed error text for overlays whose contexts differ.
 */
package com.belritra.datacapture.label.ui.overlay

internal object ContextMismatchMessage : () -> String by { """
This overlay's mode and view are attached to different data capture contexts!
""".trim() }
