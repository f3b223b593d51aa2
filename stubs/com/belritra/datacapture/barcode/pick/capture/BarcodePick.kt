// Stand-in for the capture SDK's BarcodePick mode and its item states (no pick engine).
package com.belritra.datacapture.barcode.pick.capture

class BarcodePick

/** The state a pickable item is in; the callers name no state. */
enum class BarcodePickState
