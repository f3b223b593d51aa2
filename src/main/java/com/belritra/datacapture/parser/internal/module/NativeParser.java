/*
 * Creates and drives a native parser for one data format. The static create call takes a capture
 * context and a NativeParserDataFormat and returns a NativeExpectedParser whose value() is the
 * parser. Parse calls on that parser return a NativeExpectedParsedData with parsed data, an issue
 * and an ok flag, and setOptions returns a NativeSetOptionsResult. CppProxy forwards each instance
 * method to a native method along with its stored handle.
 */
package com.belritra.datacapture.parser.internal.module;

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.component.NativeDataCaptureComponent;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"PMD.AvoidFieldNameMatchingMethodName"})
public abstract class NativeParser {
    // The result wraps the parser together with an error string and an ok flag, rather than
    // returning the parser directly.
    public static native NativeExpectedParser create(NativeDataCaptureContext dataCaptureContext, NativeParserDataFormat dataFormat);

    public abstract String getIdentifier();

    public abstract NativeExpectedParsedData parseString(String data);

    // Returns the same result type as parseString, for input given as bytes instead of text.
    public abstract NativeExpectedParsedData parseRawData(byte[] data);

    // Options are passed as a single string, and the outcome comes back as an ok flag and an error
    // string.
    public abstract NativeSetOptionsResult setOptions(String options);

    public abstract NativeDataCaptureComponent asDataCaptureComponent();


    public static final class CppProxy extends NativeParser
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle throws before registration.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        @Override
        public String getIdentifier()
        {
        return native_getIdentifier(this.nativeRef);
        }
        private native String native_getIdentifier(long _nativeRef);

        @Override
        public NativeExpectedParsedData parseString(String data)
        {
        return native_parseString(this.nativeRef, data);
        }
        private native NativeExpectedParsedData native_parseString(long _nativeRef, String data);

        @Override
        public NativeExpectedParsedData parseRawData(byte[] data)
        {
        return native_parseRawData(this.nativeRef, data);
        }
        private native NativeExpectedParsedData native_parseRawData(long _nativeRef, byte[] data);

        @Override
        public NativeSetOptionsResult setOptions(String options)
        {
        return native_setOptions(this.nativeRef, options);
        }
        private native NativeSetOptionsResult native_setOptions(long _nativeRef, String options);

        @Override
        public NativeDataCaptureComponent asDataCaptureComponent()
        {
        return native_asDataCaptureComponent(this.nativeRef);
        }
        private native NativeDataCaptureComponent native_asDataCaptureComponent(long _nativeRef);
    }
}
