/*
 * Runs a configuration lambda on a new LabelCaptureSettings builder and returns the result of
 * build().
 */
package com.belritra.datacapture.label.capture

fun labelCaptureSettings(
    func: LabelCaptureSettings.LabelCaptureSettingsBuilder.() -> Unit
) =
    LabelCaptureSettings.LabelCaptureSettingsBuilder().apply(func).build()
