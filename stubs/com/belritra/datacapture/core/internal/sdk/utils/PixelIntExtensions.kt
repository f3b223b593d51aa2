// Stand-in for the capture SDK's receiver form of the dp to pixel helper (by the screen's display density).
package com.belritra.datacapture.core.internal.sdk.utils

fun Int.pxFromDp(): Int = pxFromDp(this)
