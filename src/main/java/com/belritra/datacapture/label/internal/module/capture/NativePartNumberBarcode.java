/*
 * Gives Java a handle-backed view of a native part-number barcode field definition. create builds
 * the native object from a name, and CppProxy, the only implementation here, forwards each getter
 * and setter with the stored handle to a private native method, keeping no field values in Java.
 * Compared with the text field types, it holds symbology settings instead of data type patterns or
 * a date format, and it has no reset method.
 */
package com.belritra.datacapture.label.internal.module.capture;

import com.belritra.datacapture.barcode.internal.module.capture.NativeSymbologySettings;
import com.belritra.djinni.NativeObjectManager;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativePartNumberBarcode {

    public abstract NativeLabelFieldDefinition asLabelFieldDefinition();
    public abstract String getHiddenProperties();
    public abstract String getName();
    public abstract Integer getNumberOfMandatoryInstances();
    public abstract ArrayList<String> getPatterns();
    public abstract ArrayList<NativeSymbologySettings> getSymbologies();
    public abstract boolean isOptional();
    public abstract void setHiddenProperties(String hiddenProperties);
    public abstract void setNumberOfMandatoryInstances(Integer numberOfMandatoryInstances);
    public abstract void setOptional(boolean optional);
    public abstract void setPatterns(ArrayList<String> patterns);
    public abstract void setSymbologies(ArrayList<NativeSymbologySettings> symbologies);

    /**
     * Built from the name alone; every other property keeps its native starting value until a
     * setter changes it.
     */
    public static native NativePartNumberBarcode create(String name);

    public static final class CppProxy extends NativePartNumberBarcode {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * The only state the proxy owns: the native handle that every forwarded call passes first.
         * It is final, so the binding never changes.
         */
        private final long nativeRef;

        /**
         * Only JNI can reach this private constructor. A zero handle is rejected with
         * RuntimeException before NativeObjectManager.register runs, so no registered proxy has
         * handle 0.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        @Override
        public NativeLabelFieldDefinition asLabelFieldDefinition() {
            // Yields the generic NativeLabelFieldDefinition form of this field, obtained natively
            // from the handle.
            return native_asLabelFieldDefinition(this.nativeRef);
        }

        @Override
        public String getHiddenProperties() {
            return native_getHiddenProperties(this.nativeRef);
        }

        @Override
        public String getName() {
            return native_getName(this.nativeRef);
        }

        @Override
        public Integer getNumberOfMandatoryInstances() {
            // The result is a boxed Integer and may be null, so check it before using it as an
            // int.
            return native_getNumberOfMandatoryInstances(this.nativeRef);
        }

        @Override
        public ArrayList<String> getPatterns() {
            return native_getPatterns(this.nativeRef);
        }

        @Override
        public ArrayList<NativeSymbologySettings> getSymbologies() {
            // The element type comes from the barcode module, so this field type depends on that
            // module's NativeSymbologySettings.
            return native_getSymbologies(this.nativeRef);
        }

        @Override
        public boolean isOptional() {
            return native_isOptional(this.nativeRef);
        }

        @Override
        public void setHiddenProperties(String hiddenProperties) {
            native_setHiddenProperties(this.nativeRef, hiddenProperties);
        }

        @Override
        public void setNumberOfMandatoryInstances(Integer numberOfMandatoryInstances) {
            // A boxed argument, so null is accepted at the Java level and handed to native code as
            // is.
            native_setNumberOfMandatoryInstances(this.nativeRef, numberOfMandatoryInstances);
        }

        @Override
        public void setOptional(boolean optional) {
            native_setOptional(this.nativeRef, optional);
        }

        @Override
        public void setPatterns(ArrayList<String> patterns) {
            native_setPatterns(this.nativeRef, patterns);
        }

        @Override
        public void setSymbologies(ArrayList<NativeSymbologySettings> symbologies) {
            // Sends the whole list in one call; this type has no per-symbology add or remove.
            native_setSymbologies(this.nativeRef, symbologies);
        }

        /**
         * Each public override forwards to one of these, adding the stored handle as the first
         * argument.
         */
        private native NativeLabelFieldDefinition native_asLabelFieldDefinition(long nativeRef);

        private native String native_getHiddenProperties(long nativeRef);

        private native String native_getName(long nativeRef);

        private native Integer native_getNumberOfMandatoryInstances(long nativeRef);

        private native ArrayList<String> native_getPatterns(long nativeRef);

        private native ArrayList<NativeSymbologySettings> native_getSymbologies(long nativeRef);

        private native boolean native_isOptional(long nativeRef);

        private native void native_setHiddenProperties(long nativeRef, String hiddenProperties);

        private native void native_setNumberOfMandatoryInstances(long nativeRef, Integer numberOfMandatoryInstances);

        private native void native_setOptional(long nativeRef, boolean optional);

        private native void native_setPatterns(long nativeRef, ArrayList<String> patterns);

        private native void native_setSymbologies(long nativeRef, ArrayList<NativeSymbologySettings> symbologies);

        /**
         * Takes a bare handle, so cleanup can run without any Java proxy object.
         */
        public static native void nativeDestroy(long nativeRef);
    }
}
