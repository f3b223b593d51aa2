/*
 * Wraps a native data consistency result so Java can read its JSON form, the passed, failed and
 * skipped DataConsistencyCheck sets, an overall pass flag and the front review image bytes.
 * CppProxy holds one nonzero native handle and forwards each getter to a private native method
 * with that handle. Unlike the AAMVA result, it has no static create.
 */
package com.belritra.datacapture.id.internal.module.verification;

import com.belritra.datacapture.id.verification.DataConsistencyCheck;
import com.belritra.djinni.NativeObjectManager;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeDataConsistencyResult {

    public abstract String toJson();
    public abstract HashSet<DataConsistencyCheck> getPassedChecks();
    public abstract HashSet<DataConsistencyCheck> getFailedChecks();
    public abstract HashSet<DataConsistencyCheck> getSkippedChecks();
    public abstract boolean allChecksPassed();
    public abstract byte[] getFrontReviewImage();

    public static final class CppProxy extends NativeDataConsistencyResult {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Construction fails with a RuntimeException for a zero handle, so no proxy ever
            // forwards zero to the native getters.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            // Registration pairs this object with its handle in NativeObjectManager, and
            // nativeDestroy takes the same handle value.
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
        public HashSet<DataConsistencyCheck> getPassedChecks()
        {
            // The passed, failed and skipped getters each make their own native call, so reading
            // all three crosses into native code three times.
            return native_getPassedChecks(this.nativeRef);
        }
        private native HashSet<DataConsistencyCheck> native_getPassedChecks(long _nativeRef);

        @Override
        public HashSet<DataConsistencyCheck> getFailedChecks()
        {
            return native_getFailedChecks(this.nativeRef);
        }
        private native HashSet<DataConsistencyCheck> native_getFailedChecks(long _nativeRef);

        @Override
        public HashSet<DataConsistencyCheck> getSkippedChecks()
        {
            return native_getSkippedChecks(this.nativeRef);
        }
        private native HashSet<DataConsistencyCheck> native_getSkippedChecks(long _nativeRef);

        @Override
        public boolean allChecksPassed()
        {
            return native_allChecksPassed(this.nativeRef);
        }
        private native boolean native_allChecksPassed(long _nativeRef);

        @Override
        public byte[] getFrontReviewImage()
        {
            return native_getFrontReviewImage(this.nativeRef);
        }
        private native byte[] native_getFrontReviewImage(long _nativeRef);
    }
}
