// Stand-in for the capture SDK's converter between engine objects and the public core types.
package com.belritra.datacapture.core.internal.sdk

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.common.graphic.ImageBuffer
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.module.source.NativeCameraSettings
import com.belritra.datacapture.core.internal.module.ui.GestureListener
import com.belritra.datacapture.core.internal.module.ui.NativeGestureListener
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import com.belritra.datacapture.core.internal.sdk.ui.style.NativeBrush
import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.ui.style.Brush

object CoreNativeTypeFactory {
    @JvmStatic
    fun convert(jsonData: String): NativeJsonValue = NativeJsonValue.fromString(jsonData)

    @JvmStatic
    fun convert(json: NativeJsonValue): JsonValue = JsonValue(json)

    @JvmStatic
    fun convert(context: NativeDataCaptureContext): DataCaptureContext = context.context

    @JvmStatic
    fun convert(data: NativeFrameData): FrameData = object : FrameData {
        override val imageBuffer = data.imageBuffer.let { ImageBuffer(it.width, it.height, it.planes) }
    }

    @JvmStatic
    fun convert(brush: Brush): NativeBrush = NativeBrush(brush.fillColor, brush.strokeColor, brush.strokeWidth)

    @JvmStatic
    fun convert(brush: NativeBrush): Brush = Brush(brush.fillColor, brush.strokeColor, brush.strokeWidth)

    @JvmStatic
    fun convert(settings: CameraSettings): NativeCameraSettings = NativeCameraSettings(CameraSettings(settings))

    /** The engine's gesture listener already answers every gesture the recognizer reports. */
    @JvmStatic
    fun convert(listener: NativeGestureListener): GestureListener = listener
}
