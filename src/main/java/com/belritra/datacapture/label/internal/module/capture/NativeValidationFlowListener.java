/*
 * Callback contract for a validation flow. A subclass must implement every method, and each one
 * covers one event: a state change, cloud backup start or stop, a manual edit with old and new
 * values, a scan timeout, a result update with frame data, scanned fields, or a label missing a
 * required field.
 */
package com.belritra.datacapture.label.internal.module.capture;

import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData;

import java.util.ArrayList;

public abstract class NativeValidationFlowListener {

    public abstract void onStateChanged(NativeValidationFlowState state);

    public abstract void onCloudBackupServiceStarted();

    public abstract void onCloudBackupServiceStopped();

    public abstract void onManualInput(NativeValidationFlowField field, String oldValue, String newValue);

    public abstract void onScanTimeout();

    public abstract void onResultUpdate(NativeLabelResultUpdate labelResult, ArrayList<NativeValidationFlowField> updatedFields, NativeFrameData frameData);

    public abstract void onFieldsScanned(ArrayList<NativeValidationFlowField> fields);

    public abstract void onLabelIsMissingRequiredField(ArrayList<NativeValidationFlowField> fields);
}
