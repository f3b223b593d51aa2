/*
 * Converts the held native frame data into the public FrameData on demand; every call delegates to
 * CoreNativeTypeFactory.convert, and no result is kept between calls.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData

internal class NativeFrameDataConverter(
    val data: NativeFrameData
) : () -> FrameData {
    override fun invoke(): FrameData {
        return CoreNativeTypeFactory.convert(data)
    }
}
