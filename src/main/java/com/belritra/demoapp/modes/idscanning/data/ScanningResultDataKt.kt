/*
 * Adds expiry and US-issuer checks to lists of scanned ID fields.
 */
@file:JvmName("ScanningResultDataKt")

package com.belritra.demoapp.modes.idscanning.data

import java.util.Date

/**
 * Only the first ExpiryDate counts; if there is none, or its date is null, the result is false.
 */
fun List<ScanningResultData>.isIdExpired() =
    this.filterIsInstance<ScanningResultData.ExpiryDate>().firstOrNull()
        ?.date?.before(Date()) ?: false

fun List<ScanningResultData>.isUsDocument() =
    this.filterIsInstance<ScanningResultData.IssuingCountry>().firstOrNull()
        ?.scanningResultValue == ScanningResultData.ISSUING_COUNTRY_USA
