// Stand-in for the capture SDK's Camera2 camera description: what the camera manager reports for one camera id.
package com.belritra.datacapture.core.internal.module.source.api2

import android.hardware.camera2.CameraCharacteristics
import com.belritra.datacapture.core.internal.sdk.source.api2.CameraApi2Info
import com.belritra.datacapture.core.internal.sdk.source.api2.CameraCharacteristicsWrapper

class CameraApi2InfoImpl(override val id: String, characteristics: CameraCharacteristics) : CameraApi2Info {
    override val characteristics = CameraCharacteristicsWrapper(characteristics)

    override val facing: Int?
        get() = characteristics[CameraCharacteristics.LENS_FACING]
}
