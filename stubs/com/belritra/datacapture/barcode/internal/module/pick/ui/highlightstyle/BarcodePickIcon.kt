// Stand-in for the capture SDK's pick highlight icon (see barcode/internal/BarcodePickIconFactory.kt).
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle

interface BarcodePickIcon
