/*
 * Compares Build.MODEL against fixed model-code prefixes, so one check matches every variant whose
 * code starts with that prefix; isGalaxyS7 and isGalaxyS8 accept several prefixes.
 */
package com.belritra.demoapp.utility

import android.os.Build

fun isXcover4s(): Boolean {
    return Build.MODEL.startsWith("SM-G398")
}

fun isXcoverPro(): Boolean {
    return Build.MODEL.startsWith("SM-G715")
}

fun isGalaxyS7(): Boolean {
    return Build.MODEL.startsWith("SAMSUNG-SM-G891A") || Build.MODEL.startsWith("SM-G930")
}

fun isGalaxyS8(): Boolean {
    return Build.MODEL.startsWith("SM-G955") ||
        Build.MODEL.startsWith("SM-G950") ||
        Build.MODEL.startsWith("SM-N950")
}
