/*
 * Gives Java a handle on a native adaptive recognition object. The abstract class fixes five
 * operations: setting the result type, starting a flow, finishing a flow, adding a listener and
 * removing a listener. The nested CppProxy carries each one out by passing its stored native
 * handle, plus the argument if there is one, to a matching private native method. The handle is
 * the only state kept on the Java side, so every effect of these calls, including which listeners
 * are held, lives in native code. Java adds no null check on the result type or on listeners.
 */
package com.belritra.datacapture.label.internal.module.capture;

import com.belritra.datacapture.label.internal.module.data.NativeAdaptiveRecognitionResultType;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("positional-method-name")
public abstract class NativeAdaptiveRecognitionHandler {

    public abstract void setResultType(NativeAdaptiveRecognitionResultType resultType);

    public abstract void startFlow();

    public abstract void finishFlow();

    public abstract void addListener(NativeAdaptiveRecognitionListener listener);

    public abstract void removeListener(NativeAdaptiveRecognitionListener listener);

    public static final class CppProxy extends NativeAdaptiveRecognitionHandler {
        /**
         * Handle to the native object. It is final, so a proxy addresses one native object for its
         * whole life, and every forwarding call passes it first.
         */
        private final long nativeRef;

        @Override public void setResultType(NativeAdaptiveRecognitionResultType resultType) {
            native_setResultType(this.nativeRef, resultType);
        }
        private native void native_setResultType(long _nativeRef, NativeAdaptiveRecognitionResultType resultType);

        @Override public void startFlow() {
            native_startFlow(this.nativeRef);
        }
        private native void native_startFlow(long _nativeRef);

        @Override public void finishFlow() {
            native_finishFlow(this.nativeRef);
        }
        private native void native_finishFlow(long _nativeRef);

        @Override public void addListener(NativeAdaptiveRecognitionListener listener) {
            native_addListener(this.nativeRef, listener);
        }
        private native void native_addListener(long _nativeRef, NativeAdaptiveRecognitionListener listener);

        @Override public void removeListener(NativeAdaptiveRecognitionListener listener) {
            native_removeListener(this.nativeRef, listener);
        }
        private native void native_removeListener(long _nativeRef, NativeAdaptiveRecognitionListener listener);

        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private CppProxy(long nativeRef) {
            // A zero handle is refused with a RuntimeException before it is stored or registered,
            // so every proxy holds a nonzero handle. The constructor is private, so Java code
            // outside this class cannot wrap a handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }
        public static native void nativeDestroy(long nativeRef);
    }
}
