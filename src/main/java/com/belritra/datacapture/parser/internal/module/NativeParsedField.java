/*
 * Gives access to one native parsed field: its name, a JSON string, a string value, plain-text
 * issues and structured warnings. Fields are reached through NativeParsedData.getFields().
 * CppProxy forwards each getter to a native method with its stored handle, so each call reads from
 * the native side.
 */
package com.belritra.datacapture.parser.internal.module;

import com.belritra.djinni.NativeObjectManager;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"PMD.AvoidFieldNameMatchingMethodName"})
public abstract class NativeParsedField {
    public abstract String getName();

    public abstract String getJsonData();

    public abstract String getStringValue();

    // Issues come back as plain strings, while the warnings below come back as NativeParserIssue
    // objects that also carry a code and additional info.
    public abstract ArrayList<String> getIssues();

    public abstract ArrayList<NativeParserIssue> getWarnings();


    public static final class CppProxy extends NativeParsedField
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle throws here, so the stored handle used by every getter is nonzero.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            // Registration happens only after the handle is checked and stored.
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        @Override
        public String getName()
        {
        return native_getName(this.nativeRef);
        }
        private native String native_getName(long _nativeRef);

        @Override
        public String getJsonData()
        {
        return native_getJsonData(this.nativeRef);
        }
        private native String native_getJsonData(long _nativeRef);

        @Override
        public String getStringValue()
        {
        return native_getStringValue(this.nativeRef);
        }
        private native String native_getStringValue(long _nativeRef);

        @Override
        public ArrayList<String> getIssues()
        {
        return native_getIssues(this.nativeRef);
        }
        private native ArrayList<String> native_getIssues(long _nativeRef);

        @Override
        public ArrayList<NativeParserIssue> getWarnings()
        {
        return native_getWarnings(this.nativeRef);
        }
        private native ArrayList<NativeParserIssue> native_getWarnings(long _nativeRef);
    }
}
