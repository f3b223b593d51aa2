/*
 * Pairs each composite barcode type with a preference key and a display name, both resolved from
 * string resources through DemoAppApplication.resourceResolver. The companion builds one instance
 * each for types A, B and C. It indexes them by type and by resolved key, so callers can go from a
 * type to its preference and back.
 */
package com.belritra.demoapp.scan

import android.util.Log
import androidx.annotation.StringRes
import com.belritra.datacapture.barcode.data.CompositeType
import com.belritra.demoapp.DemoAppApplication
import com.belritra.demoapp.R

class CompositeTypeInfo private constructor(
    val compositeType: CompositeType,
    @param:StringRes private val preferenceKeyRes: Int,
    @param:StringRes private val displayNameRes: Int
) {
    fun getDisplayName(): String = DemoAppApplication.resourceResolver.getString(displayNameRes)

    val preferenceKey: String
        get() = DemoAppApplication.resourceResolver.getString(preferenceKeyRes)

    companion object {
        // Filled once in the init block below and written nowhere else.
        private val compositeTypeInfoByCompositeType =
            mutableMapOf<CompositeType, CompositeTypeInfo>()
        private val compositeTypeInfoByPreferenceKey =
            mutableMapOf<String, CompositeTypeInfo>()

        // Must stay above the init block, because companion initializers run in source order and
        // the loops read this array.
        @JvmField
        val allCompositeTypes = arrayOf(
            CompositeTypeInfo(
                CompositeType.A, R.string.preference_sym_composite_a_key, R.string.preference_sym_composite_a_string
            ),
            CompositeTypeInfo(
                CompositeType.B, R.string.preference_sym_composite_b_key, R.string.preference_sym_composite_b_string
            ),
            CompositeTypeInfo(
                CompositeType.C, R.string.preference_sym_composite_c_key, R.string.preference_sym_composite_c_string
            )
        )

        init {
            for (compositeInfo in allCompositeTypes) {
                compositeTypeInfoByCompositeType[compositeInfo.compositeType] = compositeInfo
            }
            // Keys are resolved once here, and if two resources gave the same string, the later
            // entry would replace the earlier one.
            for (compositeInfo in allCompositeTypes) {
                val preferenceKey = DemoAppApplication.resourceResolver.getString(
                    compositeInfo.preferenceKeyRes
                )
                compositeTypeInfoByPreferenceKey[preferenceKey] = compositeInfo
            }
        }

        // Any type without an entry is logged and left out, so the result can be shorter than the
        // argument list.
        fun get(vararg compositeType: CompositeType): Array<CompositeTypeInfo> {
            val infos: MutableList<CompositeTypeInfo> = ArrayList()
            for (type in compositeType) {
                val info = get(type)
                if (info != null) {
                    infos.add(info)
                }
            }
            return infos.toTypedArray()
        }

        fun get(compositeType: CompositeType): CompositeTypeInfo? {
            val info = compositeTypeInfoByCompositeType[compositeType]
            if (info == null) {
                Log.e("BelritraSDK", "NULL COMPOSITE TYPE INFO for $compositeType")
            }
            return info
        }

        // Matches only the key strings resolved at init and returns null for any other key.
        operator fun get(key: String): CompositeTypeInfo? = compositeTypeInfoByPreferenceKey[key]
    }
}
