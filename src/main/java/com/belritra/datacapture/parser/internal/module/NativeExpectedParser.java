/*
 * Gives access to the native outcome of NativeParser.create: a parser value, an error string and
 * an ok flag. CppProxy answers each abstract method by passing its stored native handle to a
 * matching native method.
 */
package com.belritra.datacapture.parser.internal.module;

import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"PMD.AvoidFieldNameMatchingMethodName"})
public abstract class NativeExpectedParser {
    // Unlike NativeExpectedParsedData, the error here is plain text rather than an issue object.
    public abstract String error();

    public abstract NativeParser value();

    public abstract boolean ok();


    public static final class CppProxy extends NativeExpectedParser
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Rejecting a zero handle here means the native calls below are only ever made with a
            // nonzero reference.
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
        public NativeParser value()
        {
        return native_value(this.nativeRef);
        }
        private native NativeParser native_value(long _nativeRef);

        @Override
        public boolean ok()
        {
        return native_ok(this.nativeRef);
        }
        private native boolean native_ok(long _nativeRef);
    }
}
