/*
 * Only the partial scan and complete scan states count as scanning; every other state reads false.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.internal.module.capture.NativeValidationFlowState

val NativeValidationFlowState.isScanning: Boolean
    get() = this == NativeValidationFlowState.IN_PARTIAL_SCAN ||
        this == NativeValidationFlowState.IN_COMPLETE_SCAN
