/*
 * Gives access to one native parse result as a JSON string and a list of per-field entries.
 * CppProxy forwards both getters to native methods with its stored handle, and instances arrive
 * through NativeExpectedParsedData.value().
 */
package com.belritra.datacapture.parser.internal.module;

import com.belritra.djinni.NativeObjectManager;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"PMD.AvoidFieldNameMatchingMethodName"})
public abstract class NativeParsedData {
    public abstract String getJsonData();

    // Each list element is a NativeParsedField, which exposes its own name, JSON, string value,
    // issues and warnings.
    public abstract ArrayList<NativeParsedField> getFields();


    public static final class CppProxy extends NativeParsedData
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle throws before anything is registered.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        @Override
        public String getJsonData()
        {
        return native_getJsonData(this.nativeRef);
        }
        private native String native_getJsonData(long _nativeRef);

        @Override
        public ArrayList<NativeParsedField> getFields()
        {
        return native_getFields(this.nativeRef);
        }
        private native ArrayList<NativeParsedField> native_getFields(long _nativeRef);
    }
}
