/*
 * Gives Java access to a native verification result that bundles the other two result types. Its
 * CppProxy forwards toJson and both getters to native methods using its stored handle. The getters
 * return NativeDataConsistencyResult and NativeAamvaBarcodeVerifierResult objects, whose own
 * proxies then query native code in the same way.
 */
package com.belritra.datacapture.id.internal.module.verification;

import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeVerificationResult {

    public abstract String toJson();
    public abstract NativeDataConsistencyResult getDataConsistencyResult();
    public abstract NativeAamvaBarcodeVerifierResult getAamvaBarcodeVerification();

    public static final class CppProxy extends NativeVerificationResult {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // The nonzero check protects every later native call, because each one passes
            // nativeRef unchanged.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        @Override
        public String toJson()
        {
            return native_toJson(this.nativeRef);
        }
        private native String native_toJson(long _nativeRef);

        @Override
        public NativeDataConsistencyResult getDataConsistencyResult()
        {
            // Each call goes to native code again instead of keeping the returned sub-result in a
            // field.
            return native_getDataConsistencyResult(this.nativeRef);
        }
        private native NativeDataConsistencyResult native_getDataConsistencyResult(long _nativeRef);

        @Override
        public NativeAamvaBarcodeVerifierResult getAamvaBarcodeVerification()
        {
            return native_getAamvaBarcodeVerification(this.nativeRef);
        }
        private native NativeAamvaBarcodeVerifierResult native_getAamvaBarcodeVerification(long _nativeRef);
    }
}
