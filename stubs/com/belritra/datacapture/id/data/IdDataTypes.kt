// Stand-ins for the ID SDK's public data types that the present ID layer names but no file holds,
// written from their callers: the document sides a scanner supports, the anonymization modes, a
// duration of days, months and years, and the current names of results the layer keeps under
// older ones (a barcode result is the AAMVA barcode result; a rejected ID is a captured ID).
package com.belritra.datacapture.id.data

import com.belritra.datacapture.id.internal.module.data.NativeDuration
import com.belritra.datacapture.id.internal.module.data.NativeLocalizedOnlyId

enum class SupportedSides { FRONT_ONLY, FRONT_AND_BACK }

enum class IdAnonymizationMode { NONE, FIELDS_ONLY, IMAGES_ONLY, FIELDS_AND_IMAGES }

typealias BarcodeResult = AamvaBarcodeResult

typealias RejectedId = CapturedId

class Duration private constructor(internal val nativeImpl: NativeDuration) {
    val days: Int get() = nativeImpl.days
    val months: Int get() = nativeImpl.months
    val years: Int get() = nativeImpl.years

    override fun equals(other: Any?) =
        other is Duration && days == other.days && months == other.months && years == other.years

    override fun hashCode() = (days * 31 + months) * 31 + years

    companion object {
        internal fun forNativeImpl(nativeImpl: NativeDuration) = Duration(nativeImpl)
    }
}

/** What an ID's chip gave over NFC; the app sets it on a captured ID. */
class NfcResult

/** A document that was found in a frame but not (yet) read. */
class LocalizedOnlyId private constructor(private val nativeImpl: NativeLocalizedOnlyId) {
    companion object {
        internal fun forNativeImpl(nativeImpl: NativeLocalizedOnlyId) = LocalizedOnlyId(nativeImpl)
    }
}
