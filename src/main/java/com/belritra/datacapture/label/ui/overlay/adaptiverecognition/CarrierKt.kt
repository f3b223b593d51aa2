/*
 * Converts native carrier values to the public Carrier enum, one branch per constant, each mapping
 * to the constant of the same name, including OTHER and NOT_AVAILABLE, which come through as
 * ordinary values rather than null.
 */
@file:JvmName("CarrierKt")

package com.belritra.datacapture.label.ui.overlay.adaptiverecognition

import com.belritra.datacapture.label.internal.module.data.NativeCarrier

/**
 * Returns the Carrier corresponding to the invoking native carrier.
 */
internal fun NativeCarrier.toCarrier(): Carrier =
    when (this) {
        // The when has no else branch, so a NativeCarrier value added without a matching branch
        // here stops the build instead of falling through; a new public constant must also be
        // added to Carrier for the branch to compile.
        NativeCarrier.FEDEX -> Carrier.FEDEX
        NativeCarrier.UPS -> Carrier.UPS
        NativeCarrier.USPS -> Carrier.USPS
        NativeCarrier.DHL -> Carrier.DHL
        NativeCarrier.DPD -> Carrier.DPD
        NativeCarrier.GLS -> Carrier.GLS
        NativeCarrier.TNT -> Carrier.TNT
        NativeCarrier.AMAZON_LOGISTICS -> Carrier.AMAZON_LOGISTICS
        NativeCarrier.ONTRAC -> Carrier.ONTRAC
        NativeCarrier.ROYAL_MAIL -> Carrier.ROYAL_MAIL
        NativeCarrier.PARCELFORCE -> Carrier.PARCELFORCE
        NativeCarrier.EVRI -> Carrier.EVRI
        NativeCarrier.YODEL -> Carrier.YODEL
        NativeCarrier.CHRONOPOST -> Carrier.CHRONOPOST
        NativeCarrier.COLISSIMO -> Carrier.COLISSIMO
        NativeCarrier.MONDIAL_RELAY -> Carrier.MONDIAL_RELAY
        NativeCarrier.POSTE_ITALIANE -> Carrier.POSTE_ITALIANE
        NativeCarrier.BRT -> Carrier.BRT
        NativeCarrier.SDA -> Carrier.SDA
        NativeCarrier.HERMES -> Carrier.HERMES
        NativeCarrier.AUSTRIAN_POST -> Carrier.AUSTRIAN_POST
        NativeCarrier.SWISS_POST -> Carrier.SWISS_POST
        NativeCarrier.POSTNL -> Carrier.POSTNL
        NativeCarrier.BPOST -> Carrier.BPOST
        NativeCarrier.POSTNORD -> Carrier.POSTNORD
        NativeCarrier.CORREOS -> Carrier.CORREOS
        NativeCarrier.SEUR -> Carrier.SEUR
        NativeCarrier.INPOST -> Carrier.INPOST
        NativeCarrier.OTHER -> Carrier.OTHER
        NativeCarrier.NOT_AVAILABLE -> Carrier.NOT_AVAILABLE
    }
