// Stand-in for the capture SDK engine's frame: the image buffer that the engine hands to listeners with a result.
package com.belritra.datacapture.core.internal.sdk.data

import com.belritra.datacapture.core.internal.sdk.common.geometry.NativeImageBuffer

class NativeFrameData(val imageBuffer: NativeImageBuffer)
