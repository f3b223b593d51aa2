/*
 * Capture mode that ties ID capture to a data capture context. NativeIdCaptureCreator.create
 * builds it, listeners receive captured or rejected IDs, setFeedback attaches feedback, and
 * applySettings replaces the settings together with the external backends holder. Every public
 * CppProxy method is a one-line forward of its arguments plus the stored handle to a private
 * native method. As a result the enabled flag, context attachment, listeners and transaction id
 * all live on the native side. asDataCaptureMode exposes the mode through the core
 * NativeDataCaptureMode type.
 */
package com.belritra.datacapture.id.internal.module.capture;

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode;
import com.belritra.datacapture.id.internal.module.settings.NativeIdCaptureSettings;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("Convert2Diamond")
public abstract class NativeIdCapture {
    public static final class CppProxy extends NativeIdCapture
    {
        /**
         * Handle of the native object. It is set once in the constructor and passed as the first
         * argument of every native call this proxy makes.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Because nativeRef is final and checked here, no native method of this proxy is ever
            // called with a zero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            // Registration with NativeObjectManager happens only after the handle has been checked
            // and stored, so a zero handle is never registered.
            NativeObjectManager.register(this, nativeRef);
        }

        @Override
        public boolean isEnabled()
        {
            return native_isEnabled(nativeRef);
        }

        @Override
        public void setEnabled(boolean isEnabled)
        {
            native_setEnabled(nativeRef, isEnabled);
        }

        @Override
        public boolean isAttachedToContext()
        {
            return native_isAttachedToContext(nativeRef);
        }

        @Override
        public NativeDataCaptureMode asDataCaptureMode()
        {
            return native_asDataCaptureMode(nativeRef);
        }

        @Override
        public NativeDataCaptureContext getContext()
        {
            return native_getContext(nativeRef);
        }

        /**
         * Registration returns nothing, so callers get no confirmation here. Captured and rejected
         * IDs reach the listener through its onIdCaptured and onIdRejected methods.
         */
        @Override
        public void addListenerAsync(NativeIdCaptureListener listener)
        {
            native_addListenerAsync(nativeRef, listener);
        }

        @Override
        public void removeListenerAsync(NativeIdCaptureListener listener)
        {
            native_removeListenerAsync(nativeRef, listener);
        }

        @Override
        public void setFeedback(NativeIdCaptureFeedback feedback)
        {
            native_setFeedback(nativeRef, feedback);
        }

        /**
         * Settings and the external backends holder go to native code in one call. A new settings
         * object and the backends it relies on are applied together rather than in two separate
         * steps.
         */
        @Override
        public void applySettings(NativeIdCaptureSettings settings, NativeExternalIdBackends externalIdBackends)
        {
            native_applySettings(nativeRef, settings, externalIdBackends);
        }

        @Override
        public void reset()
        {
            native_reset(nativeRef);
        }

        /**
         * The transaction id string is passed through unchanged. getExternalTransactionId reads it
         * back from the native side, not from a Java field.
         */
        @Override
        public void setExternalTransactionId(String externalTransactionId)
        {
            native_setExternalTransactionId(nativeRef, externalTransactionId);
        }

        @Override
        public String getExternalTransactionId()
        {
            return native_getExternalTransactionId(nativeRef);
        }

        /**
         * Static and keyed only by a handle, so it can be called with just the handle and no proxy
         * instance.
         */
        public static native void nativeDestroy(long nativeRef);

        private native void native_addListenerAsync(long nativeRef, NativeIdCaptureListener listener);

        private native void native_applySettings(long nativeRef, NativeIdCaptureSettings settings, NativeExternalIdBackends externalIdBackends);

        private native NativeDataCaptureMode native_asDataCaptureMode(long nativeRef);

        private native NativeDataCaptureContext native_getContext(long nativeRef);

        private native String native_getExternalTransactionId(long nativeRef);

        private native boolean native_isAttachedToContext(long nativeRef);

        private native boolean native_isEnabled(long nativeRef);

        private native void native_removeListenerAsync(long nativeRef, NativeIdCaptureListener listener);

        private native void native_reset(long nativeRef);

        private native void native_setEnabled(long nativeRef, boolean isEnabled);

        private native void native_setExternalTransactionId(long nativeRef, String externalTransactionId);

        private native void native_setFeedback(long nativeRef, NativeIdCaptureFeedback feedback);
    }

    public abstract NativeDataCaptureMode asDataCaptureMode();

    public abstract NativeDataCaptureContext getContext();

    public abstract boolean isEnabled();

    public abstract void setEnabled(boolean isEnabled);

    public abstract boolean isAttachedToContext();

    public abstract void addListenerAsync(NativeIdCaptureListener listener);

    public abstract void removeListenerAsync(NativeIdCaptureListener listener);

    public abstract void setFeedback(NativeIdCaptureFeedback feedback);

    public abstract void applySettings(NativeIdCaptureSettings settings, NativeExternalIdBackends externalIdBackends);

    public abstract void reset();

    public abstract void setExternalTransactionId(String externalTransactionId);

    public abstract String getExternalTransactionId();
}
