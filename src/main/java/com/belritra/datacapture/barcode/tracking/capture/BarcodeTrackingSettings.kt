/*
 * Maps tracking scenarios one-to-one, by case name, between the public enum and its native
 * counterpart.
 */
package com.belritra.datacapture.barcode.tracking.capture

import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeObjectTrackerScenario

/**
 * With no else branch, adding a case that is not mapped here stops compilation.
 */
internal fun BarcodeTrackingScenario.toNative(): NativeObjectTrackerScenario = when (this) {
    BarcodeTrackingScenario.A -> NativeObjectTrackerScenario.A
    BarcodeTrackingScenario.B -> NativeObjectTrackerScenario.B
}

internal fun NativeObjectTrackerScenario.toPublic(): BarcodeTrackingScenario = when (this) {
    NativeObjectTrackerScenario.A -> BarcodeTrackingScenario.A
    NativeObjectTrackerScenario.B -> BarcodeTrackingScenario.B
}
