// Stand-in for the capture SDK engine's camera settings (a copy of the CameraSettings that the engine is given) and
// the engine's values for the camera properties that the ID mode sets.
package com.belritra.datacapture.core.internal.module.source

import com.belritra.datacapture.core.source.CameraSettings

class NativeCameraSettings(val settings: CameraSettings)

enum class NativeNoiseReduction { FAST }

enum class NativePreferredFrameRateRange { HIGHEST_WIDEST }
