package com.belritra.utils.preferences.dsl

/**
 * This marker indicates elements required to build Preference tree using this DSL.
 */
@DslMarker
annotation class PreferencesDsl
