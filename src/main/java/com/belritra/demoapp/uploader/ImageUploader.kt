/*
 * Turns buffered frames into upload records and sends them in one asynchronous call. The
 * LIFOUploader base decides which buffer entries reach filterAndMapElementsBeforeSending, starting
 * from the size 1 given here. Each record carries the Base64 image, the device id, the capture SDK
 * version, the device model and the recognised codes. uploadElements then posts the list and
 * reports back through the given callback.
 */
package com.belritra.demoapp.uploader

import android.os.Build
import android.util.Base64
import com.belritra.datacapture.core.capture.DataCaptureVersion
import com.belritra.demoapp.uploader.base.LIFOUploader
import com.belritra.demoapp.uploader.base.Uploader
import com.belritra.demoapp.uploader.base.data.UploaderBufferData
import com.belritra.demoapp.uploader.base.data.UploaderResponse
import com.belritra.demoapp.uploader.data.ImageUploaderData
import com.belritra.demoapp.uploader.data.ImageUploaderImageData
import com.belritra.demoapp.uploader.data.ImageUploaderSdkData
import com.belritra.demoapp.utility.ResourceResolver

/**
 * Keeps the latest scanned frames (one until setBufferSize) and posts them, with the codes read in
 * each, through the upload service. Used by the older scan screens (AbstractScanFragmentViewModel).
 */
class ImageUploader(
    private val uploaderService: UploaderService,
    private val resourceResolver: ResourceResolver
) : LIFOUploader<ImageUploaderData, UploaderResponse>(1) {

    override fun uploadElements(elements: List<ImageUploaderData>, callback: Uploader.Callback<UploaderResponse>) {
        // enqueue returns at once, and RetrofitUploaderCallback relays the outcome to the callback
        // later.
        uploaderService.uploadImages(APP_KEY, elements).enqueue(RetrofitUploaderCallback(callback))
    }

    override fun filterAndMapElementsBeforeSending(buffer: List<UploaderBufferData>): List<ImageUploaderData> =
        buffer.map {
            ImageUploaderData(
                it.timestamp,
                ImageUploaderImageData(Base64.encodeToString(it.imageBuffer, Base64.NO_WRAP)),
                resourceResolver.deviceId,
                ImageUploaderSdkData(DataCaptureVersion.VERSION_STRING),
                Build.MODEL,
                it.recognisedCodes.toList()
            )
        }

    private companion object {
        // The app module's upload key (AppModule.providesAppKeyToUpload).
        const val APP_KEY = "YOUR_APP_KEY_TO_UPLOAD"
    }
}
