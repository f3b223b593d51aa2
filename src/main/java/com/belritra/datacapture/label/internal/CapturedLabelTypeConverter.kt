/*
 * Defers conversion of a native captured label into the public CapturedLabel until invoked; each
 * call runs LabelNativeTypeFactory.convert again, and its result may be null.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.data.CapturedLabel
import com.belritra.datacapture.label.internal.module.data.NativeCapturedLabel
import com.belritra.datacapture.label.internal.sdk.LabelNativeTypeFactory

internal class CapturedLabelTypeConverter(
    val label: NativeCapturedLabel
) : () -> CapturedLabel? {
    override fun invoke(): CapturedLabel? {
        return LabelNativeTypeFactory.convert(label)
    }
}
