/*
 * Wraps a native label date result in a zero-argument function that converts it through
 * LabelNativeTypeFactory each time it is invoked.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.internal.module.data.NativeLabelDateResult
import com.belritra.datacapture.label.internal.sdk.LabelNativeTypeFactory
import kotlin.jvm.internal.Lambda

class LabelDateResultConverter(private val result: NativeLabelDateResult) :
    Lambda<Any>(0),
    Function0<Any> {

    override fun invoke(): Any = LabelNativeTypeFactory.convert(result)
}
