/*
 * Models each scan outcome: nothing yet, an ID localized, three success kinds that each carry the
 * captured ID data with an image buffer, and error cases, one of which wraps a Throwable.
 */
package com.belritra.demoapp.idscanning

import com.belritra.datacapture.core.common.graphic.ImageBuffer
import com.belritra.datacapture.id.data.CapturedId

sealed interface ScanResult {

    object None : ScanResult
    object IdLocalized : ScanResult

    interface Success : ScanResult {
        val data: CapturedId
        val imageBuffer: ImageBuffer

        data class FullResultsAvailable(
            override val imageBuffer: ImageBuffer,
            override val data: CapturedId
        ) : Success

        data class DataVerificationAvailable(
            override val imageBuffer: ImageBuffer,
            override val data: CapturedId
        ) : Success

        /**
         * Unlike the other successes, this one also records which document side was captured.
         */
        data class SideResultsAvailable(
            override val imageBuffer: ImageBuffer,
            override val data: CapturedId,
            val capturedSide: DocumentSide
        ) : Success
    }

    sealed class Error : ScanResult {
        data class Generic(val error: Throwable) : Error()
        object IdRejected : Error()
        object LocalisedTimedOut : Error()
    }

}
