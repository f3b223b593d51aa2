/*
 * Builds the SDK's acknowledgement in code rather than from a resource: one Library entry whose
 * license keys match the keys of a License map, both wrapped in a single Acknowledgments value.
 */
package com.belritra.demoapp.acknowledgments

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureVersion

private const val BELRITRA_ACKNOWLEDGEMENT_NAME = "Belritra Data Capture SDK"
/**
 * These key strings link the two parts: each one in the library's license list must equal a key in
 * the map below so that the license can be looked up.
 */
private const val LICENSE_KEY_COMMERCIAL = "belritra-commercial"
private const val LICENSE_KEY_COMMERCIAL_NAME = "Belritra Commercial License"
private const val LICENSE_KEY_OSS_NOTICES = "belritra-oss-notices"
private const val LICENSE_KEY_OSS_NOTICES_NAME = "Belritra SDK Third-Party Notices"
private const val BELRITRA_LEGAL_URL =
    "https://legal.example/terms/test.pdf"

fun buildBelritraSdkAcknowledgement(): Acknowledgments {
    // The version is read from the linked SDK at run time, so it follows whichever SDK build is
    // bundled.
    val belritraSdkVersion = DataCaptureVersion.VERSION_STRING
    val licenses: List<String> = listOf(
        LICENSE_KEY_COMMERCIAL,
        LICENSE_KEY_OSS_NOTICES
    )
    // The display name is passed as both name and uniqueId.
    val library = Library(
        BELRITRA_ACKNOWLEDGEMENT_NAME,
        BELRITRA_ACKNOWLEDGEMENT_NAME,
        belritraSdkVersion,
        licenses
    )
    // The commercial license has no text, only its URL. The notices text comes from the SDK
    // context.
    val belritraLicenses = mapOf(
        LICENSE_KEY_COMMERCIAL to License(
            name = LICENSE_KEY_COMMERCIAL_NAME,
            content = null,
            url = BELRITRA_LEGAL_URL
        ),
        LICENSE_KEY_OSS_NOTICES to License(
            name = LICENSE_KEY_OSS_NOTICES_NAME,
            content = DataCaptureContext.openSourceSoftwareLicenseInfo.licenseText,
            url = ""
        )
    )
    return Acknowledgments(
        libraries = listOf(library),
        licenses = belritraLicenses
    )
}
