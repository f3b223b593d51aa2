/*
 * Java side of a native validation flow. The abstract methods define the operations, and the
 * nested CppProxy forwards each call unchanged to a matching private native method, with its
 * stored handle as the first argument. A caller starts either a complete scan for one barcode
 * symbology or a partial scan over chosen field targets. It can then pause, resume, reset, clear
 * fields or edit a value, and it ends with finishFlow, which yields the fields or a text error.
 * Listeners are passed to the native side through addListener and removeListener.
 */
package com.belritra.datacapture.label.internal.module.capture;

import com.belritra.datacapture.core.internal.sdk.capture.NativeFeedback;
import com.belritra.djinni.NativeObjectManager;
import com.belritra.djinni.ext.ResultOrError;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeValidationFlowHandler {

    public abstract ArrayList<NativeValidationFlowField> validationFlowFields();

    public abstract void clearAllFields();

    public abstract NativeFeedback getFeedbackForCloudBackup();

    public abstract void setFeedbackForCloudBackup(NativeFeedback feedback);

    public abstract void pauseScan();

    public abstract void resumeScan();

    public abstract void reset();

    /**
     * The result holds either the collected fields on success or a String error, so callers must
     * check which of the two is present before using the value.
     */
    public abstract ResultOrError<ArrayList<NativeValidationFlowField>, String> finishFlow();

    public abstract void startCompleteLabelScan(String barcodeSymbology);

    /**
     * Each target picks a field by name, plus an optional instance index, so this scan covers only
     * the listed fields.
     */
    public abstract void startPartialLabelScan(ArrayList<NativeValidationFlowFieldTarget> targets);

    /**
     * Works per field name and is undone by uncancelCloudBackupTaskForField with the same name.
     */
    public abstract void cancelCloudBackupTaskForField(String fieldName);

    public abstract void uncancelCloudBackupTaskForField(String fieldName);

    /**
     * The boolean comes straight from the native call, and the native side decides when it is
     * false.
     */
    public abstract boolean updateFieldValue(
            NativeValidationFlowFieldTarget target,
            String value);

    public abstract void addListener(NativeValidationFlowListener listener);

    public abstract void removeListener(NativeValidationFlowListener listener);

    /**
     * Concrete implementation whose only data is a native handle. No method here does any work in
     * Java; each one delegates to native code.
     */
    public static final class CppProxy extends NativeValidationFlowHandler
    {
        /**
         * Set once at construction and never zero, because the constructor rejects zero. Every
         * forwarding method passes this handle as its first argument.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Private, so no Java code outside this class can create a proxy. A zero handle throws
         * RuntimeException before anything is stored or registered.
         */
        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            // Runs only after the handle is stored, so only fully built proxies are registered
            // with NativeObjectManager.
            NativeObjectManager.register(this, nativeRef);
        }

        /**
         * Static, so it works on a raw handle value rather than on a proxy instance.
         */
        public static native void nativeDestroy(long nativeRef);

        /**
         * Each public method here has the same shape: it passes this.nativeRef and its arguments
         * to the private native method of the same name and returns that method's result.
         */
        public ArrayList<NativeValidationFlowField> validationFlowFields()
        {
            return native_validationFlowFields(this.nativeRef);
        }

        private native ArrayList<NativeValidationFlowField> native_validationFlowFields(long _nativeRef);

        public void clearAllFields()
        {
            native_clearAllFields(this.nativeRef);
        }

        private native void native_clearAllFields(long _nativeRef);

        public NativeFeedback getFeedbackForCloudBackup()
        {
            return native_getFeedbackForCloudBackup(this.nativeRef);
        }

        private native NativeFeedback native_getFeedbackForCloudBackup(long _nativeRef);

        public void setFeedbackForCloudBackup(NativeFeedback feedback)
        {
            native_setFeedbackForCloudBackup(this.nativeRef, feedback);
        }

        private native void native_setFeedbackForCloudBackup(long _nativeRef, NativeFeedback feedback);

        public void pauseScan()
        {
            native_pauseScan(this.nativeRef);
        }

        private native void native_pauseScan(long _nativeRef);

        public void resumeScan()
        {
            native_resumeScan(this.nativeRef);
        }

        private native void native_resumeScan(long _nativeRef);

        public void reset()
        {
            native_reset(this.nativeRef);
        }

        private native void native_reset(long _nativeRef);

        public ResultOrError<ArrayList<NativeValidationFlowField>, String> finishFlow()
        {
            return native_finishFlow(this.nativeRef);
        }

        private native ResultOrError<ArrayList<NativeValidationFlowField>, String> native_finishFlow(long _nativeRef);

        public void startCompleteLabelScan(String barcodeSymbology)
        {
            native_startCompleteLabelScan(this.nativeRef, barcodeSymbology);
        }

        private native void native_startCompleteLabelScan(long _nativeRef, String barcodeSymbology);

        public void startPartialLabelScan(ArrayList<NativeValidationFlowFieldTarget> targets)
        {
            native_startPartialLabelScan(this.nativeRef, targets);
        }

        private native void native_startPartialLabelScan(long _nativeRef, ArrayList<NativeValidationFlowFieldTarget> targets);

        public void cancelCloudBackupTaskForField(String fieldName)
        {
            native_cancelCloudBackupTaskForField(this.nativeRef, fieldName);
        }

        private native void native_cancelCloudBackupTaskForField(long _nativeRef, String fieldName);

        public void uncancelCloudBackupTaskForField(String fieldName)
        {
            native_uncancelCloudBackupTaskForField(this.nativeRef, fieldName);
        }

        private native void native_uncancelCloudBackupTaskForField(long _nativeRef, String fieldName);

        public boolean updateFieldValue(NativeValidationFlowFieldTarget target, String value)
        {
            return native_updateFieldValue(this.nativeRef, target, value);
        }

        private native boolean native_updateFieldValue(long _nativeRef, NativeValidationFlowFieldTarget target, String value);

        public void addListener(NativeValidationFlowListener listener)
        {
            native_addListener(this.nativeRef, listener);
        }

        private native void native_addListener(long _nativeRef, NativeValidationFlowListener listener);

        public void removeListener(NativeValidationFlowListener listener)
        {
            native_removeListener(this.nativeRef, listener);
        }

        private native void native_removeListener(long _nativeRef, NativeValidationFlowListener listener);
    }
}
