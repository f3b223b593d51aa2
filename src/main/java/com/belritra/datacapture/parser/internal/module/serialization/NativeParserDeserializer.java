/*
 * Declares the Java side of a native parser deserializer: abstract operations that build a
 * NativeParser from a NativeJsonValue, apply JSON to an existing parser, report warnings, and take
 * a helper and a listener. The nested CppProxy implements every operation by passing its stored
 * native reference, together with the caller's arguments, to a matching private native method, so
 * all the work happens across JNI. Instances are obtained through the static native create().
 * setHelper and getHelper both go through native calls, and no Java field holds the helper.
 */
package com.belritra.datacapture.parser.internal.module.serialization;

import com.belritra.datacapture.core.internal.module.serialization.NativeDataCaptureComponentDeserializer;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue;
import com.belritra.datacapture.parser.internal.module.NativeParser;
import com.belritra.djinni.NativeObjectManager;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeParserDeserializer {

    public abstract NativeParser parserFromJson(NativeDataCaptureContext context, 
                                                NativeJsonValue jsonValue);

    /**
     * Applies the JSON to a parser that already exists, whereas parserFromJson builds and returns
     * a new one.
     */
    public abstract void updateParserFromJson(NativeParser parser, 
                                              NativeJsonValue jsonValue);

    public abstract NativeDataCaptureComponentDeserializer asComponentDeserializer();

    public abstract ArrayList<String> getWarnings();

    public abstract void setHelper(NativeParserDeserializerHelper helper);

    public abstract NativeParserDeserializerHelper getHelper();

    public abstract void setListener(NativeParserDeserializerListener listener);

    public static native NativeParserDeserializer create();

    /**
     * Concrete implementation whose only Java state used by its methods is the native handle; each
     * override forwards its arguments plus nativeRef to the native method of the same purpose.
     */
    public static final class CppProxy extends NativeParserDeserializer
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is rejected before it is stored or registered, so every constructed
            // proxy carries a nonzero reference for the native calls below.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);
        @Override
        public NativeDataCaptureComponentDeserializer asComponentDeserializer()
        {
            return native_asComponentDeserializer(this.nativeRef);
        }
        private native NativeDataCaptureComponentDeserializer native_asComponentDeserializer(long _nativeRef);

        @Override
        public NativeParser parserFromJson(NativeDataCaptureContext context, NativeJsonValue jsonValue)
        {
            return native_parserFromJson(this.nativeRef, context, jsonValue);
        }
        private native NativeParser native_parserFromJson(long _nativeRef, NativeDataCaptureContext context, NativeJsonValue jsonValue);

        @Override
        public void updateParserFromJson(NativeParser parser, NativeJsonValue jsonValue)
        {
            native_updateParserFromJson(this.nativeRef, parser, jsonValue);
        }
        private native void native_updateParserFromJson(long _nativeRef, NativeParser parser, NativeJsonValue jsonValue);

        @Override
        public void setHelper(NativeParserDeserializerHelper helper)
        {
            native_setHelper(this.nativeRef, helper);
        }
        private native void native_setHelper(long _nativeRef, NativeParserDeserializerHelper helper);

        @Override
        public NativeParserDeserializerHelper getHelper()
        {
            return native_getHelper(this.nativeRef);
        }
        private native NativeParserDeserializerHelper native_getHelper(long _nativeRef);

        @Override
        public void setListener(NativeParserDeserializerListener listener)
        {
            native_setListener(this.nativeRef, listener);
        }
        private native void native_setListener(long _nativeRef, NativeParserDeserializerListener listener);

        @Override
        public ArrayList<String> getWarnings()
        {
            return native_getWarnings(this.nativeRef);
        }
        private native ArrayList<String> native_getWarnings(long _nativeRef);
    }
}
