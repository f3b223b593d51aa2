// Stand-in for the capture engine's native colour scheme of the count overlay (no engine): its default only.
package com.belritra.datacapture.barcode.count.internal.module.capture

enum class NativeBarcodeCountBasicOverlayColorScheme { DEFAULT }
