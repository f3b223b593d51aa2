// Stand-in: the present AAMVA barcode result names the engine's barcode result binding
// (NativeBarcodeResult, which NativeCapturedId hands out) by its AAMVA name.
package com.belritra.datacapture.id.internal.module.data

typealias NativeAamvaBarcodeResult = NativeBarcodeResult
