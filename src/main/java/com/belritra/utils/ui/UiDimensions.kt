/*
 * Converts between dp and pixels using the display density, and reads system bar, action bar and
 * display sizes from framework resources, theme attributes and the window manager. The tablet flag
 * and density are computed once at construction. The other size properties are recomputed on each
 * read.
 */
package com.belritra.utils.ui

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager

/**
 * Various UI related metrics.
 */
class UiDimensions(val context: Context) {

    /**
     * True only when the screen layout size is large or bigger and the density is medium, TV, high
     * or extra-high.
     */
    val isDeviceTablet = checkIfDeviceIsTablet()

    val density = context.resources.displayMetrics.density

    /**
     * The result is truncated toward zero, for example 3 dp at density 1.5 gives 4.5, returned as
     * 4.
     */
    fun pxFromDp(dp: Int): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(),
                                         context.resources.displayMetrics)
            .toInt()
    }

    fun pxFromDp(dp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                                         context.resources.displayMetrics)
    }

    fun dpFromPx(px: Int): Int {
        // Dividing the Int by the Float density gives a Float that is then truncated, for example
        // 100 px at density 2.75 is 36.36, returned as 36.
        return (px / density).toInt()
    }

    /**
     * Looks up a framework dimen by name and returns 0 when no identifier is found, otherwise its
     * value in whole pixels.
     */
    private fun getSystemProperty(name: String): Int {
        var result = 0
        context.resources.getIdentifier(name, "dimen", "android")
            .takeIf { id -> id > 0 }?.let {
                result = context.resources.getDimensionPixelSize(it)
            }
        return result
    }

    val statusBarHeight: Int
        get() {
            return getSystemProperty("status_bar_height")
        }

    val navigationBarHeight: Int
        get() {
            return getSystemProperty("navigation_bar_height")
        }

    val actionBarHeight: Int
        get() {
            val tv = TypedValue()
            // Passing true follows attribute references, so tv.data holds the final dimension, and
            // 0 is returned when the theme has no value.
            if (context.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                return TypedValue.complexToDimensionPixelSize(tv.data, context.resources.displayMetrics)
            }
            return 0
        }

    val statusAndActionBarHeight: Int get() = statusBarHeight + actionBarHeight

    val displaySize: Point
        get() {
            val size = Point()
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getSize(size)
            return size
        }

    val isPortrait: Boolean
        get() {
            val size = displaySize
            // A square display counts as landscape.
            return size.y > size.x
        }

    private fun checkIfDeviceIsTablet(): Boolean {
        // The infix and binds tighter than >=, so only the masked size bits of screenLayout are
        // compared.
        if (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            val metrics = DisplayMetrics()
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getMetrics(metrics)
            return metrics.densityDpi == DisplayMetrics.DENSITY_HIGH
                    || metrics.densityDpi == DisplayMetrics.DENSITY_MEDIUM
                    || metrics.densityDpi == DisplayMetrics.DENSITY_TV
                    || metrics.densityDpi == DisplayMetrics.DENSITY_XHIGH
        }
        return false
    }
}
