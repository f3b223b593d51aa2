/*
 * Converts scanner settings between the public IdCaptureScanner types and their native
 * counterparts. Native to public copies the document scanners and stores the cloud-scanning flag
 * in the property bag. Public to native reads the solo-zone and cloud-scanning properties back out
 * of that bag. The solo zone is never written when converting to the public type, so a
 * native-to-public-to-native round trip yields NONE.
 */
package com.belritra.datacapture.id.capture

import com.belritra.datacapture.id.internal.module.data.NativeIdCaptureScannerSoloZone
import com.belritra.datacapture.id.internal.module.data.NativeIdCaptureScannerType
import com.belritra.datacapture.id.internal.module.data.NativeMobileDocumentScanner
import com.belritra.datacapture.id.internal.module.data.NativePhysicalDocumentScanner

private const val SOLO_ZONE_KEY = "soloZone"
private fun toNativeSoloZone(value: String?): NativeIdCaptureScannerSoloZone {
    // Only the exact strings "via" and "viz" select a zone, and null or any other text gives NONE.
    return when (value) {
        "via" -> NativeIdCaptureScannerSoloZone.VIA
        "viz" -> NativeIdCaptureScannerSoloZone.VIZ
        else -> NativeIdCaptureScannerSoloZone.NONE
    }
}
private const val ALLOW_CLOUD_SCANNING_KEY = "allowCloudScanning"

internal fun NativeIdCaptureScannerType.toPublic(): IdCaptureScanner =
    IdCaptureScanner(
        physicalDocument = physicalDocument?.toPublic(),
        mobileDocument = mobileDocument?.toPublic(),
    ).apply {
        setValue(ALLOW_CLOUD_SCANNING_KEY, isCloudScanningAllowed)
    }

/**
 * A full native scanner becomes FullDocumentScanner without reading its zone flags; otherwise the
 * four flags go to SingleSideScanner.
 */
internal fun NativePhysicalDocumentScanner.toPublic(): PhysicalDocumentScanner =
    if (isFull) {
        FullDocumentScanner()
    } else {
        SingleSideScanner(isBarcodeEnabled, isMrzEnabled, isVizEnabled, isFreeFormTextEnabled)
    }


internal fun NativeMobileDocumentScanner.toPublic(): MobileDocumentScanner {
    return MobileDocumentScanner(isIso180135Enabled, isOcrEnabled, getElementsToRetain())
}

internal fun IdCaptureScanner.toNative(): NativeIdCaptureScannerType {
    // A missing or non-String property becomes null here and therefore NONE. The cloud flag below
    // is set only when its property holds a Boolean.
    val soloZone = toNativeSoloZone(this.valueForProperty(SOLO_ZONE_KEY) as? String)
    val type = NativeIdCaptureScannerType.create(
        physicalDocument?.toNative(soloZone),
        mobileDocument?.toNative()
    )

    (this.valueForProperty(ALLOW_CLOUD_SCANNING_KEY) as? Boolean)?.let { value ->
        type.setIsCloudScanningAllowed(value)
    }

    return type
}
internal fun PhysicalDocumentScanner.toNative(
    soloZone: NativeIdCaptureScannerSoloZone,
) : NativePhysicalDocumentScanner {
    return when (this) {
        is FullDocumentScanner -> NativePhysicalDocumentScanner.full(soloZone)
        is SingleSideScanner -> NativePhysicalDocumentScanner.singleSide(
            barcode,
            machineReadableZone,
            visualInspectionZone,
            freeFormText,
            soloZone
        )
    }
}

internal fun MobileDocumentScanner.toNative(): NativeMobileDocumentScanner {
    // An empty retain set uses the plain factory; otherwise the elements are copied into a HashSet
    // for the native call.
    return if (elementsToRetain.isEmpty()) {
        NativeMobileDocumentScanner.create(
            iso180135,
            ocr
        )
    } else {
        NativeMobileDocumentScanner.createWithElementsToRetain(
            iso180135,
            ocr,
            elementsToRetain.toHashSet()
        )
    }
}
