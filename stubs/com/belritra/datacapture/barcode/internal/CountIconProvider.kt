// Stand-in for the capture SDK's provider of the count overlay's icons.
package com.belritra.datacapture.barcode.internal

internal interface CountIconProvider
