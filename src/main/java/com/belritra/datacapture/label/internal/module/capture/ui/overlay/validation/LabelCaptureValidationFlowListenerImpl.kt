/*
 * Adapts native validation-flow listener events into calls on lambdas supplied at construction, so
 * the listener holds no state of its own. Cloud backend start and stop, state changes and result
 * updates are passed straight through to their matching callbacks. Scanned fields only request a
 * field rebuild. A manual edit first requests a rebuild of that one field and then reports the old
 * and new values. Missing-required-field and scan-timeout events are received but deliberately
 * ignored.
 */
package com.belritra.datacapture.label.internal.module.capture.ui.overlay.validation

import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import com.belritra.datacapture.label.internal.module.capture.NativeLabelResultUpdate
import com.belritra.datacapture.label.internal.module.capture.NativeValidationFlowField
import com.belritra.datacapture.label.internal.module.capture.NativeValidationFlowListener
import com.belritra.datacapture.label.internal.module.capture.NativeValidationFlowState

import kotlin.collections.listOf

internal class LabelCaptureValidationFlowListenerImpl(
    private val requestFieldsRebuild: (List<NativeValidationFlowField>) -> Unit,
    private val onStateChangedCallback: (NativeValidationFlowState) -> Unit,
    private val onCloudBackendStartedCallback: () -> Unit,
    private val onCloudBackendStoppedCallback: () -> Unit,
    private val onResultUpdateCallback: (NativeLabelResultUpdate, ArrayList<NativeValidationFlowField>, NativeFrameData?) -> Unit,
    private val onManualInputCallback: (NativeValidationFlowField, String?, String) -> Unit,
) : NativeValidationFlowListener() {

    override fun onCloudBackupServiceStarted() {
        onCloudBackendStartedCallback()
    }

    override fun onCloudBackupServiceStopped() {
        onCloudBackendStoppedCallback()
    }

    /**
     * Scanned fields go only to the rebuild request; no other callback is told about a scan.
     */
    override fun onFieldsScanned(fields: ArrayList<NativeValidationFlowField>) {
        requestFieldsRebuild(fields)
    }

    override fun onManualInput(
        field: NativeValidationFlowField,
        oldValue: String?,
        newValue: String
    ) {
        // The single edited field is wrapped in a one-element list so it takes the same rebuild
        // path as scanned fields. The rebuild is requested before onManualInputCallback runs, so
        // that order holds for every manual edit.
        requestFieldsRebuild(listOf(field))
        onManualInputCallback(field, oldValue, newValue)
    }

    override fun onLabelIsMissingRequiredField(fields: ArrayList<NativeValidationFlowField>) {
        // No-op.
    }

    override fun onResultUpdate(
        update: NativeLabelResultUpdate,
        fields: ArrayList<NativeValidationFlowField>,
        data: NativeFrameData?
    ) {
        onResultUpdateCallback(update, fields, data)
    }

    override fun onStateChanged(state: NativeValidationFlowState) {
        onStateChangedCallback(state)
    }

    override fun onScanTimeout() {
        // No-op.
    }
}
