/*
 * Links core NativeFeedback objects to capture actions. registerFeedbackForAction pairs a feedback
 * with ID_CAPTURED or ID_REJECTED, and emit is called with one of those actions. The static create
 * returns a native-backed instance whose CppProxy forwards both calls along with its handle.
 */
package com.belritra.datacapture.id.internal.module.capture;

import com.belritra.datacapture.core.internal.sdk.capture.NativeFeedback;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("Convert2Diamond")
public abstract class NativeIdCaptureFeedback {
    public static final class CppProxy extends NativeIdCaptureFeedback
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        @Override
        public void emit(NativeIdCaptureFeedbackAction action)
        {
            native_emit(nativeRef, action);
        }

        /**
         * The pairing is not held in Java, because the proxy keeps only its handle. The native
         * object is the sole record of which feedback belongs to which action.
         */
        @Override
        public void registerFeedbackForAction(NativeFeedback feedback, NativeIdCaptureFeedbackAction action)
        {
            native_registerFeedbackForAction(nativeRef, feedback, action);
        }

        public static native void nativeDestroy(long nativeRef);

        private native void native_emit(long nativeRef, NativeIdCaptureFeedbackAction action);

        private native void native_registerFeedbackForAction(long nativeRef, NativeFeedback feedback, NativeIdCaptureFeedbackAction action);
    }

    public abstract void emit(NativeIdCaptureFeedbackAction action);

    public abstract void registerFeedbackForAction(NativeFeedback feedback, NativeIdCaptureFeedbackAction action);

    public static native NativeIdCaptureFeedback create();
}
