/*
 * Maps each SymbologyGroup subclass to a string resource for its title, and falls back to a
 * default title for any subclass that is not mapped.
 */
package com.belritra.demoapp.preferences.symbologygroup

import androidx.annotation.StringRes
import com.belritra.demoapp.preferences.R
import kotlin.reflect.KClass

/**
 * Keyed by runtime class rather than by instance, so every instance of a subclass gets the same
 * title whatever symbologies it holds.
 */
private val symbologyGroupToTitleResMap =
    mapOf<KClass<out SymbologyGroup>, Int>(
        SymbologyGroup.Retail1D::class to R.string.symbology_group_retail1d,
        SymbologyGroup.Industrial1D::class to R.string.symbology_group_industrial1d,
        SymbologyGroup.Retail1DUncommon::class to R.string.symbology_group_retail1d_uncommon,
        SymbologyGroup.Industrial1DUncommon::class to R.string.symbology_group_industrial1d_uncommon,
        SymbologyGroup.Codes2D::class to R.string.symbology_group_codes2d,
        SymbologyGroup.Postal::class to R.string.symbology_group_postal
    )

/**
 * Looks up this::class, and a subclass missing from the map gets R.string.symbologies.
 */
@get:StringRes
val SymbologyGroup.titleRes: Int
    get() = symbologyGroupToTitleResMap[this::class] ?: R.string.symbologies
