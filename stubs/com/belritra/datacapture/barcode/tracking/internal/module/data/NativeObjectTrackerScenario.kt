// Stand-in for the capture engine's tracker scenario, the engine side of BarcodeTrackingScenario.
package com.belritra.datacapture.barcode.tracking.internal.module.data

enum class NativeObjectTrackerScenario { A, B }
