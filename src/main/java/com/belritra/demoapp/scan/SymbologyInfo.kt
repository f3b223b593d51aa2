/*
 * Describes each barcode symbology the app offers by pairing a Symbology with string resources for
 * its preference key and display name, plus an optional symbol-count span. The companion builds
 * one fixed table of instances. On first use it derives lookup maps by symbology and by resolved
 * preference key, along with two filtered arrays. The get operators read those maps. All strings
 * come from DemoAppApplication.resourceResolver, which must already be usable when the companion
 * is first touched, because the key map resolves every key at that moment.
 */
package com.belritra.demoapp.scan

import android.util.Log
import androidx.annotation.StringRes
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.demoapp.DemoAppApplication
import com.belritra.demoapp.R
import kotlin.math.max

/**
 * Instances are made only inside the companion, so allSymbologies is the full set. The two count
 * arguments only feed fullSymbolCountRange and are not kept as properties.
 */
class SymbologyInfo private constructor(
    val symbology: Symbology,
    @StringRes private val preferenceKeyRes: Int,
    @StringRes private val displayNameRes: Int,
    minSymbolCount: Int = 0,
    maxSymbolCount: Int = -1
) {

    /**
     * Looked up on every read rather than cached, so it follows whatever the resolver returns at
     * that time.
     */
    val displayName: String
        get() = DemoAppApplication.resourceResolver.getString(displayNameRes)

    /**
     * Also resolved on every read. The companion's key map instead captures this string once when
     * it is built, so the two can differ if the resolver's result changes later.
     */
    val preferenceKey: String
        get() = DemoAppApplication.resourceResolver.getString(preferenceKeyRes)

    /**
     * Range of available symbol counts, never below MIN_SYMBOL_COUNT.
     */
    private val fullSymbolCountRange: MutableSet<Short> = HashSet()

    init {
        // The lower bound is raised to MIN_SYMBOL_COUNT. For CODE128 (4, 50) the set holds 5
        // through 50, which is 46 values; for GS1_DATABAR_EXPANDED (1, 11) it holds 5 through 11.
        val actualMin: Int = max(MIN_SYMBOL_COUNT, minSymbolCount)
        // With the default maxSymbolCount of -1 the range 5..-1 is empty, so entries built without
        // counts get an empty set. Any max below 5 likewise adds nothing.
        for (i in actualMin..maxSymbolCount) {
            // No bound in the table exceeds 50, so the Short conversion keeps every value
            // unchanged.
            fullSymbolCountRange.add(i.toShort())
        }
    }

    /**
     * Properties here initialize in declaration order. allSymbologies must stay above everything
     * derived from it, and symbologyInfoBySymbology must stay above allMultipleBarcodeSymbologies,
     * whose get calls read that map.
     */
    companion object {
        private const val MIN_SYMBOL_COUNT = 5
        /**
         * Exposed to Java as a plain static field. It holds 31 entries, and anyCodeSymbologies
         * keeps their order.
         */
        @JvmField
        val allSymbologies = arrayOf(
            SymbologyInfo(
                Symbology.EAN13_UPCA,
                R.string.preference_sym_ean13_key,
                R.string.preference_sym_ean13_string
            ),
            SymbologyInfo(
                Symbology.EAN8,
                R.string.preference_sym_ean8_key,
                R.string.preference_sym_ean8_string
            ),
            SymbologyInfo(
                Symbology.UPCE,
                R.string.preference_sym_upce_key,
                R.string.preference_sym_upce_string
            ),
            SymbologyInfo(
                Symbology.CODE128,
                R.string.preference_sym_code128_key,
                R.string.preference_sym_code128_string,
                4,
                50
            ),
            SymbologyInfo(
                Symbology.CODE11,
                R.string.preference_sym_code11_key,
                R.string.preference_sym_code11_string,
                3,
                32
            ),
            SymbologyInfo(
                Symbology.CODE25,
                R.string.preference_sym_code25_key,
                R.string.preference_sym_code25_string,
                3,
                32
            ),
            SymbologyInfo(
                Symbology.CODE39,
                R.string.preference_sym_code39_key,
                R.string.preference_sym_code39_string,
                3,
                40
            ),
            SymbologyInfo(
                Symbology.CODE32,
                R.string.preference_sym_code32_key,
                R.string.preference_sym_code32_string
            ),
            SymbologyInfo(
                Symbology.CODE93,
                R.string.preference_sym_code93_key,
                R.string.preference_sym_code93_string,
                5,
                40
            ),
            SymbologyInfo(
                Symbology.INTERLEAVED_TWO_OF_FIVE,
                R.string.preference_sym_interleaved2of5_key,
                R.string.preference_sym_interleaved2of5_string,
                4,
                50
            ),
            SymbologyInfo(
                Symbology.QR,
                R.string.preference_sym_qr_key,
                R.string.preference_sym_qr_string
            ),
            SymbologyInfo(
                Symbology.DATA_MATRIX,
                R.string.preference_sym_datamatrix_key,
                R.string.preference_sym_datamatrix_string
            ),
            SymbologyInfo(
                Symbology.PDF417,
                R.string.preference_sym_pdf417_key,
                R.string.preference_sym_pdf417_string
            ),
            SymbologyInfo(
                Symbology.MICRO_PDF417,
                R.string.preference_sym_micropdf417_key,
                R.string.preference_sym_micropdf417_string
            ),
            SymbologyInfo(
                Symbology.MSI_PLESSEY,
                R.string.preference_sym_msi_plessey_key,
                R.string.preference_sym_msi_plessey_string,
                3,
                32
            ),
            SymbologyInfo(
                Symbology.GS1_DATABAR,
                R.string.preference_sym_gs1_databar_key,
                R.string.preference_sym_gs1_databar_string
            ),
            SymbologyInfo(
                Symbology.GS1_DATABAR_EXPANDED,
                R.string.preference_sym_gs1_databar_expanded_key,
                R.string.preference_sym_gs1_databar_expanded_string,
                1,
                11
            ),
            SymbologyInfo(
                Symbology.GS1_DATABAR_LIMITED,
                R.string.preference_sym_gs1_databar_limited_key,
                R.string.preference_sym_gs1_databar_limited_string
            ),
            SymbologyInfo(
                Symbology.CODABAR,
                R.string.preference_sym_codabar_key,
                R.string.preference_sym_codabar_string,
                5,
                34
            ),
            SymbologyInfo(
                Symbology.AZTEC,
                R.string.preference_sym_aztec_key,
                R.string.preference_sym_aztec_string
            ),
            SymbologyInfo(
                Symbology.MAXI_CODE,
                R.string.preference_sym_maxicode_key,
                R.string.preference_sym_maxicode_string
            ),
            SymbologyInfo(
                Symbology.KIX,
                R.string.preference_sym_kix_key,
                R.string.preference_sym_kix_string,
                4,
                50
            ),
            SymbologyInfo(
                Symbology.ROYAL_MAIL_4STATE,
                R.string.preference_sym_rm4scc_key,
                R.string.preference_sym_rm4scc_string,
                4,
                50
            ),
            SymbologyInfo(
                Symbology.DOT_CODE,
                R.string.preference_sym_dotcode_key,
                R.string.preference_sym_dotcode_string
            ),
            SymbologyInfo(
                Symbology.MICRO_QR,
                R.string.preference_sym_microqr_key,
                R.string.preference_sym_microqr_string
            ),
            SymbologyInfo(
                Symbology.IATA_TWO_OF_FIVE,
                R.string.preference_sym_iata_two_of_five_key,
                R.string.preference_sym_iata_two_of_five_string
            ),
            SymbologyInfo(
                Symbology.LAPA4SC,
                R.string.preference_sym_lapa_4sc_key,
                R.string.preference_sym_lapa_4sc_string
            ),
            SymbologyInfo(
                Symbology.MATRIX_TWO_OF_FIVE,
                R.string.preference_sym_matrix_two_of_five_key,
                R.string.preference_sym_matrix_two_of_five_string
            ),
            SymbologyInfo(
                Symbology.USPS_INTELLIGENT_MAIL,
                R.string.preference_sym_usps_intelligent_mail,
                R.string.preference_sym_usps_intelligent_mail_string
            ),
            SymbologyInfo(
                Symbology.UPU4STATE,
                R.string.preference_sym_upu_4state,
                R.string.preference_sym_upu_4state_string
            ),
            SymbologyInfo(
                Symbology.AUSTRALIANPOST,
                R.string.preference_sym_australian_post,
                R.string.preference_sym_australian_post_string
            )
        )
        /**
         * associateBy keeps the last element for a repeated key, so a second entry for the same
         * Symbology would silently replace the first in lookups.
         */
        private val symbologyInfoBySymbology = allSymbologies.associateBy { it.symbology }
        /**
         * Keys are captured once here, so get(key) only matches the exact text the resolver
         * returned when the companion was initialized.
         */
        private val symbologyInfoByPreferenceKey =
            allSymbologies.associateBy { DemoAppApplication.resourceResolver.getString(it.preferenceKeyRes) }
        private val notAllowedSymbologiesInAnyCode =
            listOf(
                Symbology.AUSTRALIANPOST,
                Symbology.DOT_CODE,
                Symbology.UPU4STATE
            )
        /**
         * filter keeps allSymbologies order and drops the three excluded entries, leaving 28.
         */
        val anyCodeSymbologies = allSymbologies.filter {
            it.symbology !in notAllowedSymbologiesInAnyCode
        }.toTypedArray()

        /**
         * The result follows this argument order, not the table's. All 16 listed symbologies exist
         * in the table, so all 16 are returned.
         */
        val allMultipleBarcodeSymbologies =
            get(
                Symbology.EAN8,
                Symbology.EAN13_UPCA,
                Symbology.UPCE,
                Symbology.CODABAR,
                Symbology.CODE11,
                Symbology.CODE128,
                Symbology.CODE25,
                Symbology.CODE39,
                Symbology.CODE93,
                Symbology.GS1_DATABAR,
                Symbology.GS1_DATABAR_EXPANDED,
                Symbology.GS1_DATABAR_LIMITED,
                Symbology.INTERLEAVED_TWO_OF_FIVE,
                Symbology.MSI_PLESSEY,
                Symbology.DATA_MATRIX,
                Symbology.QR
            )
        /**
         * Each symbology is looked up through the single-argument get, and misses are skipped
         * after being logged there. The result can therefore be shorter than the input, and a
         * repeated input appears twice.
         */
        operator fun get(vararg symbologies: Symbology): Array<SymbologyInfo> {
            val symbologyInfos = ArrayList<SymbologyInfo>()
            for (s in symbologies) {
                get(s)?.let { symbologyInfos.add(it) }
            }
            return symbologyInfos.toTypedArray()
        }

        /**
         * The loop above resolves to this overload because Kotlin prefers the non-vararg
         * candidate. A miss logs an error and returns null rather than throwing.
         */
        operator fun get(symbology: Symbology): SymbologyInfo? {
            val info = symbologyInfoBySymbology[symbology]
            if (info == null) {
                Log.e("BelritraSDK", "NULL SYMBOLOGY INFO for $symbology")
            }
            return info
        }

        /**
         * Unlike the symbology lookup, an unknown key returns null without logging.
         */
        operator fun get(key: String): SymbologyInfo? {
            return symbologyInfoByPreferenceKey[key]
        }
    }
}
