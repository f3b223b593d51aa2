/*
 * Runs two checks on a captured ID: a local front-versus-back comparison whose result is returned
 * directly, and a cloud verification whose outcome or connection error is pushed into two shared
 * flows. Both verifiers are built lazily on first use, and the cloud one uses the context from the
 * delegated provider.
 */
package com.belritra.demoapp.idscanning.verification

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.id.data.CapturedId
import com.belritra.datacapture.id.verification.aamvacloud.AamvaCloudVerificationResult
import com.belritra.datacapture.id.verification.aamvacloud.AamvaCloudVerifier
import com.belritra.datacapture.id.verification.aamvavizbarcode.AamvaVizBarcodeComparisonResult
import com.belritra.datacapture.id.verification.aamvavizbarcode.AamvaVizBarcodeComparisonVerifier
import com.belritra.demoapp.idscanning.DataCaptureContextProvider

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow

class IdVerificationImpl @Inject constructor(
    private val dataCaptureContextProvider: DataCaptureContextProvider
) : IdVerification, DataCaptureContextProvider by dataCaptureContextProvider {

    /**
     * With no replay and one buffer slot, tryEmit drops a value when nobody is collecting, and
     * drops later values while a slow collector has yet to take the buffered one.
     */
    override val cloudVerificationResults = MutableSharedFlow<AamvaCloudVerificationResult>(
        replay = 0,
        extraBufferCapacity = 1
    )

    override val cloudVerificationError = MutableSharedFlow<String>(
        replay = 0,
        extraBufferCapacity = 1
    )

    private val comparisonVerifier by lazy {
        AamvaVizBarcodeComparisonVerifier.create()
    }

    private val cloudVerifier by lazy {
        // dataCaptureContext comes from the delegated provider and is read only on the first cloud
        // verification.
        AamvaCloudVerifier.create(dataCaptureContext)
    }

    override fun compareFrontAndBack(capturedId: CapturedId): AamvaVizBarcodeComparisonResult {
        return comparisonVerifier.verify(capturedId)
    }

    override fun verifyIdOnCloud(capturedId: CapturedId) {
        cloudVerifier.verify(capturedId).apply {
            doOnVerificationResult(cloudVerificationResults::tryEmit)
            // A failure without a message is emitted as an empty string.
            doOnConnectionFailure { cloudVerificationError.tryEmit(it.message.orEmpty()) }
        }
    }
}
