/*
 * isVizEnabled, isMrzEnabled and isBarcodeEnabled default to true; isFullDocumentScannerEnabled
 * and isMdlEnabled default to false.
 */
package com.belritra.demoapp.idscanning.settings

data class IdCaptureSessionSettings (
    val isFullDocumentScannerEnabled: Boolean = false,
    val isVizEnabled: Boolean = true,
    val isMrzEnabled: Boolean = true,
    val isBarcodeEnabled: Boolean = true,
    val isMdlEnabled: Boolean = false
)
