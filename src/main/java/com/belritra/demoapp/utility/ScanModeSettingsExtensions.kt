/*
 * Filters SymbologyInfo arrays into new arrays, keeping the order of what is left and dropping
 * either DotCode or the four listed postal symbologies.
 */
package com.belritra.demoapp.utility

import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.demoapp.scan.SymbologyInfo

internal fun Array<SymbologyInfo>.dropDotCode() = filter {
    it.symbology != Symbology.DOT_CODE
}.toTypedArray()

fun Array<SymbologyInfo>.dropPostalCodes() = filter {
    it.symbology != Symbology.ROYAL_MAIL_4STATE
        && it.symbology != Symbology.USPS_INTELLIGENT_MAIL
        && it.symbology != Symbology.LAPA4SC
        && it.symbology != Symbology.KIX
}.toTypedArray()
