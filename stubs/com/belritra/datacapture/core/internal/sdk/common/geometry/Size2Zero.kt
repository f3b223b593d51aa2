// Stand-in for the capture SDK's zero size constant.
package com.belritra.datacapture.core.internal.sdk.common.geometry

import com.belritra.datacapture.core.common.geometry.Size2

@JvmField
val SIZE_2_ZERO = Size2(0f, 0f)
