/*
 * Gives access to the native outcome of NativeParser.setOptions as an ok flag and an error string.
 * CppProxy forwards both getters to native methods with its stored handle.
 */
package com.belritra.datacapture.parser.internal.module;

import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"PMD.AvoidFieldNameMatchingMethodName"})
public abstract class NativeSetOptionsResult {
    // The error is plain text, as in NativeExpectedParser.
    public abstract String error();

    public abstract boolean ok();


    public static final class CppProxy extends NativeSetOptionsResult
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is refused with a RuntimeException before the proxy is registered with
            // NativeObjectManager.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        @Override
        public String error()
        {
        return native_error(this.nativeRef);
        }
        private native String native_error(long _nativeRef);

        @Override
        public boolean ok()
        {
        return native_ok(this.nativeRef);
        }
        private native boolean native_ok(long _nativeRef);
    }
}
