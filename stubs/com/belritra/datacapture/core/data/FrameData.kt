// Stand-in for the capture SDK's FrameData: one frame handed to the capture modes; and ClusteringMode, how
// BarcodeCount groups the barcodes of a frame.
package com.belritra.datacapture.core.data

import com.belritra.datacapture.core.common.graphic.ImageBuffer

interface FrameData {
    val imageBuffer: ImageBuffer
}

/** DISABLED: no clusters; the automatic modes group barcodes that lie together; MANUAL leaves it to the user. */
enum class ClusteringMode { DISABLED, AUTO, AUTO_WITH_MANUAL_CORRECTION, MANUAL }
