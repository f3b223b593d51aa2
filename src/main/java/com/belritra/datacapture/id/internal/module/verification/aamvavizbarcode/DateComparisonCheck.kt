/*
 * Exposes a native date comparison through the public ComparisonCheck interface. Every property
 * reads from the native object on each access, with no caching. The two field values are converted
 * to DateResult, and each stays null when its native field is null.
 */
package com.belritra.datacapture.id.internal.module.verification.aamvavizbarcode

import com.belritra.datacapture.id.data.DateResult
import com.belritra.datacapture.id.internal.module.toDateResult
import com.belritra.datacapture.id.verification.aamvavizbarcode.ComparisonCheck
import com.belritra.datacapture.id.verification.aamvavizbarcode.ComparisonCheckResult

class DateComparisonCheck private constructor(private val nativeImpl: NativeDateComparisonCheck) :
  ComparisonCheck<DateResult> {

  override val checkResult: ComparisonCheckResult
    get() = nativeImpl.checkResult()

  override val resultDescription: String
    get() = nativeImpl.resultDescription()

  override val aamvaBarcodeValue: DateResult?
    get() = nativeImpl.aamvaBarcodeField?.toDateResult()

  override val vizValue: DateResult?
    get() = nativeImpl.vizField?.toDateResult()

  companion object {
    // This factory is the only way to build an instance, because the constructor is private.
    internal fun forNativeImpl(nativeImpl: NativeDateComparisonCheck): DateComparisonCheck {
      return DateComparisonCheck(nativeImpl)
    }
  }

}
