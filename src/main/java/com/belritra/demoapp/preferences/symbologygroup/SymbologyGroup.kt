package com.belritra.demoapp.preferences.symbologygroup

import com.belritra.datacapture.barcode.data.Symbology

/**
 * A sealed hierarchy of symbology groups.
 *
 * The groups related to specific fields like Retail1D or Industrial1D.
 *
 * Moreover there is 2D group composed by all 2D symbologies.
 */
sealed class SymbologyGroup(val symbologies: Set<Symbology>) {
    /**
     * The subclasses add no behaviour. They exist so a group's kind can be told apart by class,
     * which is how titleRes picks its title.
     */
    class Retail1D(symbologies: Set<Symbology>) : SymbologyGroup(symbologies)
    class Industrial1D(symbologies: Set<Symbology>) : SymbologyGroup(symbologies)
    /**
     * These two kinds have no preset in the companion, so any instance is built with a
     * caller-supplied set.
     */
    class Retail1DUncommon(symbologies: Set<Symbology>) : SymbologyGroup(symbologies)
    class Industrial1DUncommon(symbologies: Set<Symbology>) : SymbologyGroup(symbologies)
    class Codes2D(symbologies: Set<Symbology>) : SymbologyGroup(symbologies)
    class Postal(symbologies: Set<Symbology>) : SymbologyGroup(symbologies)

    /**
     * These presets are shared instances built from read-only sets, and no symbology appears in
     * more than one of them.
     */
    companion object {
        /**
         * Retail 1d symbologies: [Symbology.EAN8], [Symbology.EAN13_UPCA] and
         * [Symbology.UPCE].
         */
        val retail1D = Retail1D(
            setOf(
                Symbology.EAN8,
                Symbology.EAN13_UPCA,
                Symbology.UPCE
            )
        )

        /**
         * Industrial 1d symbologies including [Symbology.CODE128],
         * [Symbology.CODE39], [Symbology.CODE25] and [Symbology.MSI_PLESSEY].
         */
        val industrial1D =
            Industrial1D(
                setOf(
                    Symbology.CODABAR,
                    Symbology.CODE11,
                    Symbology.CODE25,
                    Symbology.CODE32,
                    Symbology.CODE39,
                    Symbology.CODE93,
                    Symbology.CODE128,
                    Symbology.GS1_DATABAR,
                    Symbology.GS1_DATABAR_EXPANDED,
                    Symbology.GS1_DATABAR_LIMITED,
                    Symbology.INTERLEAVED_TWO_OF_FIVE,
                    Symbology.MSI_PLESSEY,
                    Symbology.IATA_TWO_OF_FIVE,
                    Symbology.MATRIX_TWO_OF_FIVE
                )
            )

        /**
         * Group of all the commonly used 2d symbologies: [Symbology.AZTEC],
         * [Symbology.DATA_MATRIX], [Symbology.MAXI_CODE], [Symbology.MICRO_QR],
         * [Symbology.MICRO_PDF417], [Symbology.PDF417] and [Symbology.QR].
         */
        val codes2D =
            Codes2D(
                setOf(
                    Symbology.AZTEC,
                    Symbology.DATA_MATRIX,
                    Symbology.MAXI_CODE,
                    Symbology.MICRO_QR,
                    Symbology.MICRO_PDF417,
                    Symbology.PDF417,
                    Symbology.QR
                )
            )

        /**
         * Postal symbologies. Like the other groups, this one gets its title from titleRes by its
         * class.
         */
        val postal =
            Postal(
                setOf(
                    Symbology.KIX,
                    Symbology.ROYAL_MAIL_4STATE,
                    Symbology.LAPA4SC,
                    Symbology.USPS_INTELLIGENT_MAIL
                )
            )
    }
}
