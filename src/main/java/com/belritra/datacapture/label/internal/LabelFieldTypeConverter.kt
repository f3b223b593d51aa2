/*
 * Delays converting the wrapped native field until the function is invoked. The value returned is
 * whatever LabelNativeTypeFactory.convert gives for that field.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.internal.module.data.NativeLabelField
import com.belritra.datacapture.label.internal.sdk.LabelNativeTypeFactory

internal class LabelFieldTypeConverter(
    private val field: NativeLabelField
) : Function0<Any?> {

    override fun invoke(): Any? = LabelNativeTypeFactory.convert(field)
}
