/*
 * Gives access to a native parse result that carries a parsed-data value, a parser issue and an ok
 * flag. NativeParser's parseString and parseRawData return this type. The abstract methods form
 * the Java surface, and CppProxy implements each one by passing its stored native handle to a
 * matching native method, so every answer comes from the native side.
 */
package com.belritra.datacapture.parser.internal.module;

import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"PMD.AvoidFieldNameMatchingMethodName"})
public abstract class NativeExpectedParsedData {
    public abstract NativeParserIssue error();

    public abstract NativeParsedData value();

    public abstract boolean ok();


    public static final class CppProxy extends NativeExpectedParsedData
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is refused before registration, so each proxy holds a nonzero handle
            // for its whole life.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        @Override
        public NativeParserIssue error()
        {
        return native_error(this.nativeRef);
        }
        private native NativeParserIssue native_error(long _nativeRef);

        @Override
        public NativeParsedData value()
        {
        return native_value(this.nativeRef);
        }
        private native NativeParsedData native_value(long _nativeRef);

        @Override
        public boolean ok()
        {
        return native_ok(this.nativeRef);
        }
        private native boolean native_ok(long _nativeRef);
    }
}
