/*
 * Wraps a native data consistency result and exposes its check sets, pass flag, JSON form and
 * optional front review image, each read from the native object on access. Instances come only
 * from forNativeImpl, because the constructor is private.
 */
package com.belritra.datacapture.id.verification

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.belritra.datacapture.id.internal.module.verification.NativeDataConsistencyResult

class DataConsistencyResult private constructor(
  private val nativeImpl: NativeDataConsistencyResult
) {

    companion object {
        internal fun forNativeImpl(
          nativeImpl: NativeDataConsistencyResult
        ): DataConsistencyResult {
            return DataConsistencyResult(nativeImpl)
        }
    }

    val allChecksPassed: Boolean
        get() = nativeImpl.allChecksPassed()

    val passedChecks: Set<DataConsistencyCheck>
        get() = nativeImpl.passedChecks

    val skippedChecks: Set<DataConsistencyCheck>
        get() = nativeImpl.skippedChecks

    val failedChecks: Set<DataConsistencyCheck>
        get() = nativeImpl.failedChecks

    /**
     * The native bytes are decoded on each access, so every read creates a new Bitmap. It is null
     * when the native data is null, or when BitmapFactory cannot decode the bytes.
     */
    val frontReviewImage: Bitmap?
        get() = nativeImpl.frontReviewImage?.let { imageData ->
            BitmapFactory.decodeByteArray(imageData, 0, imageData.size)
        }

    fun toJson(): String = nativeImpl.toJson()

    /**
     * Compares the pass flag and the three check sets but not the review image or JSON, and
     * hashCode combines the same four values so equal results hash equally.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DataConsistencyResult
        return allChecksPassed == other.allChecksPassed &&
          passedChecks == other.passedChecks &&
          skippedChecks == other.skippedChecks &&
          failedChecks == other.failedChecks
    }

    override fun hashCode(): Int {
        return ((allChecksPassed.hashCode() * 31 +
              passedChecks.hashCode()) * 31 +
              skippedChecks.hashCode()) * 31 +
              failedChecks.hashCode()
    }
}
