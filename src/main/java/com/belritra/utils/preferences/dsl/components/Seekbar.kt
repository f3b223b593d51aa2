/*
 * Adds seekbar preferences to a PreferenceDslBuilder. Each function passes its key, title resource
 * and configuration lambda to the builder's preference call, along with a factory that constructs
 * one seekbar class from preferenceContext. It returns the result typed as that class, so callers
 * can keep a reference.
 */
package com.belritra.utils.preferences.dsl.components

import androidx.annotation.StringRes
import androidx.preference.SeekBarPreference

import com.belritra.utils.preferences.dsl.PreferenceDslBuilder
import com.belritra.utils.preferences.dsl.views.custom.FloatSteppedSeekbarPreference
import com.belritra.utils.preferences.dsl.views.custom.SteppedSeekBarPreference

/**
 * Add a seekbar preference.
 */
fun PreferenceDslBuilder<*>.seekbar(key: String? = null, @StringRes titleRes: Int = 0, builder: (SeekBarPreference).() -> Unit = {}): SeekBarPreference {
    return preference(key, titleRes, builder) { SeekBarPreference(this.preferenceContext) }
}

fun PreferenceDslBuilder<*>.steppedSeekbar(key: String? = null, @StringRes titleRes: Int = 0, builder: (SteppedSeekBarPreference).() -> Unit = {}): SteppedSeekBarPreference {
    return preference(key, titleRes, builder) { SteppedSeekBarPreference(this.preferenceContext) }
}

/**
 * Key defaults to null and builder to an empty lambda, so a call with no arguments compiles.
 */
fun PreferenceDslBuilder<*>.floatSteppedSeekbar(key: String? = null, @StringRes titleRes: Int = 0, builder: (FloatSteppedSeekbarPreference).() -> Unit = {}): FloatSteppedSeekbarPreference {
    return preference(key, titleRes, builder) { FloatSteppedSeekbarPreference(this.preferenceContext) }
}
