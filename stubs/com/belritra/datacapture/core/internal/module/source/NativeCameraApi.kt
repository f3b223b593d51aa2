// Stand-in for the capture SDK engine's camera API enum (which Android camera API a camera runs on).
package com.belritra.datacapture.core.internal.module.source

enum class NativeCameraApi { CAMERA1, CAMERA2 }
