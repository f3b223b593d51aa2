// Stand-in for the capture engine's sequenced tracked barcode; no engine, so it holds nothing.
package com.belritra.datacapture.barcode.sequence.internal.module.data

class NativeSequencedTrackedBarcode
