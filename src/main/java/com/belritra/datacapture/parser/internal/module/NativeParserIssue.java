/*
 * Gives access to a native parser issue: a message, an integer code and a map of extra details
 * keyed by ParserIssueAdditionalInfoKey. Issues reach Java through
 * NativeExpectedParsedData.error() and NativeParsedField.getWarnings(). CppProxy forwards each
 * getter to a native method with its stored handle.
 */
package com.belritra.datacapture.parser.internal.module;

import com.belritra.datacapture.parser.ParserIssueAdditionalInfoKey;
import com.belritra.djinni.NativeObjectManager;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"PMD.AvoidFieldNameMatchingMethodName"})
public abstract class NativeParserIssue {
    public abstract String getMessage();

    public abstract int getCode();

    // Each call goes through to the native side; keys are ParserIssueAdditionalInfoKey values and
    // values are strings.
    public abstract HashMap<ParserIssueAdditionalInfoKey, String> getAdditionalInfo();


    public static final class CppProxy extends NativeParserIssue
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle throws, so every getter runs with a nonzero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        @Override
        public String getMessage()
        {
        return native_getMessage(this.nativeRef);
        }
        private native String native_getMessage(long _nativeRef);

        @Override
        public int getCode()
        {
        return native_getCode(this.nativeRef);
        }
        private native int native_getCode(long _nativeRef);

        @Override
        public HashMap<ParserIssueAdditionalInfoKey, String> getAdditionalInfo()
        {
        return native_getAdditionalInfo(this.nativeRef);
        }
        private native HashMap<ParserIssueAdditionalInfoKey, String> native_getAdditionalInfo(long _nativeRef);
    }
}
