/*
 * Exposes a native total-price text field definition through an abstract Java API. create makes
 * the native object from a name, and CppProxy carries its handle and forwards every getter, setter
 * and reset to a matching private native method. Because Java holds no field values, each read
 * reflects the native object's current state. It matches the unit-price text type member for
 * member and lacks the packing-date type's date format.
 */
package com.belritra.datacapture.label.internal.module.capture;

import com.belritra.djinni.NativeObjectManager;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeTotalPriceText {

    public abstract NativeLabelFieldDefinition asLabelFieldDefinition();
    public abstract ArrayList<String> getDataTypePatterns();
    public abstract String getHiddenProperties();
    public abstract String getName();
    public abstract Integer getNumberOfMandatoryInstances();
    public abstract ArrayList<String> getPatterns();
    public abstract boolean isOptional();
    public abstract void resetDataTypePatterns();
    public abstract void setDataTypePatterns(ArrayList<String> dataTypePatterns);
    public abstract void setHiddenProperties(String hiddenProperties);
    public abstract void setNumberOfMandatoryInstances(Integer numberOfMandatoryInstances);
    public abstract void setOptional(boolean optional);
    public abstract void setPatterns(ArrayList<String> patterns);

    /**
     * Only a name goes in; everything else starts from whatever the native side sets up.
     */
    public static native NativeTotalPriceText create(String name);

    public static final class CppProxy extends NativeTotalPriceText {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Native object handle, fixed for the proxy's lifetime and sent first in each forwarded
         * call.
         */
        private final long nativeRef;

        /**
         * Private, so construction happens from native code via JNI. Zero is rejected with
         * RuntimeException before NativeObjectManager.register, so every registered proxy has a
         * real handle.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        @Override
        public NativeLabelFieldDefinition asLabelFieldDefinition() {
            // Returns the field as a NativeLabelFieldDefinition, resolved natively from this
            // handle.
            return native_asLabelFieldDefinition(this.nativeRef);
        }

        @Override
        public ArrayList<String> getDataTypePatterns() {
            return native_getDataTypePatterns(this.nativeRef);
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
            // Boxed Integer, so a null result is possible and must be checked before unboxing.
            return native_getNumberOfMandatoryInstances(this.nativeRef);
        }

        @Override
        public ArrayList<String> getPatterns() {
            return native_getPatterns(this.nativeRef);
        }

        @Override
        public boolean isOptional() {
            return native_isOptional(this.nativeRef);
        }

        @Override
        public void resetDataTypePatterns() {
            // No argument is passed: the native side alone decides the data type patterns left
            // after the reset, whereas setDataTypePatterns supplies a list from Java.
            native_resetDataTypePatterns(this.nativeRef);
        }

        @Override
        public void setDataTypePatterns(ArrayList<String> dataTypePatterns) {
            native_setDataTypePatterns(this.nativeRef, dataTypePatterns);
        }

        @Override
        public void setHiddenProperties(String hiddenProperties) {
            native_setHiddenProperties(this.nativeRef, hiddenProperties);
        }

        @Override
        public void setNumberOfMandatoryInstances(Integer numberOfMandatoryInstances) {
            // Null is accepted because the parameter is boxed; native code determines what it does
            // with null.
            native_setNumberOfMandatoryInstances(this.nativeRef, numberOfMandatoryInstances);
        }

        @Override
        public void setOptional(boolean optional) {
            // Primitive boolean, so unlike the mandatory count this setter cannot receive null.
            native_setOptional(this.nativeRef, optional);
        }

        @Override
        public void setPatterns(ArrayList<String> patterns) {
            native_setPatterns(this.nativeRef, patterns);
        }

        /**
         * Instance native methods that take the handle explicitly; the overrides above delegate to
         * them one to one.
         */
        private native NativeLabelFieldDefinition native_asLabelFieldDefinition(long nativeRef);

        private native ArrayList<String> native_getDataTypePatterns(long nativeRef);

        private native String native_getHiddenProperties(long nativeRef);

        private native String native_getName(long nativeRef);

        private native Integer native_getNumberOfMandatoryInstances(long nativeRef);

        private native ArrayList<String> native_getPatterns(long nativeRef);

        private native boolean native_isOptional(long nativeRef);

        private native void native_resetDataTypePatterns(long nativeRef);

        private native void native_setDataTypePatterns(long nativeRef, ArrayList<String> dataTypePatterns);

        private native void native_setHiddenProperties(long nativeRef, String hiddenProperties);

        private native void native_setNumberOfMandatoryInstances(long nativeRef, Integer numberOfMandatoryInstances);

        private native void native_setOptional(long nativeRef, boolean optional);

        private native void native_setPatterns(long nativeRef, ArrayList<String> patterns);

        /**
         * Static and keyed by the handle alone, letting the native object be freed without a Java
         * instance.
         */
        public static native void nativeDestroy(long nativeRef);
    }
}
