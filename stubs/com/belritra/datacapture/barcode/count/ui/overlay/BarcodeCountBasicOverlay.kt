// Stand-in for the capture SDK's BarcodeCountBasicOverlay, the overlay that highlights counted codes; no rendering.
package com.belritra.datacapture.barcode.count.ui.overlay

class BarcodeCountBasicOverlay
