/*
 * Tests whether two Rects overlap on each axis; an axis whose check is turned off counts as
 * overlapping.
 */
package com.belritra.utils.extensions

import android.graphics.Rect

fun Rect.overlapsWith(
  rect: Rect, checkHorizontal: Boolean = true, checkVertical: Boolean = true
): Boolean {
  // Touching edges do not overlap: left 10 against rect.right 10 gives false.
  val hasOverlappingHorizontal =
    !checkHorizontal || !(left >= rect.right || right <= rect.left)
  val hasOverlappingVertical =
    !checkVertical || !(top >= rect.bottom || bottom <= rect.top)
  return hasOverlappingHorizontal && hasOverlappingVertical
}

/**
 * Passes false for checkHorizontal, so only the vertical spans are compared.
 */
fun Rect.overlapsVerticalWith(rect: Rect): Boolean =
  overlapsWith(rect, false)
