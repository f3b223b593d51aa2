// Stand-in for the capture engine's axis enum (around which axis a frame is mirrored).
package com.belritra.datacapture.core.internal.module.common.geometry

enum class NativeAxis { NONE, Y }
