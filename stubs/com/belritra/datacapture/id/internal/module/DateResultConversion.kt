// Stand-in for the ID SDK's conversion of the engine's date into a DateResult; a day or month of
// 0 means that the document gives none.
package com.belritra.datacapture.id.internal.module

import com.belritra.datacapture.core.internal.module.common.date.NativeDate
import com.belritra.datacapture.id.data.DateResult

internal fun NativeDate.toDateResult(): DateResult =
    DateResult(day.takeIf { it > 0 }, month.takeIf { it > 0 }, year)
