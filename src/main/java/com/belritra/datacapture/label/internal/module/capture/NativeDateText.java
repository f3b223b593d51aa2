/*
 * Describes a date text field of a label that is backed by a native object. Both the name and the
 * label date format are passed to create and have getters but no setters, so from Java they are
 * fixed once the field exists. Unlike the other text types, this one has no location methods. The
 * optional flag, a nullable mandatory-instance count, hidden properties and two pattern lists
 * remain changeable. The data type patterns can also be reset. CppProxy forwards each method with
 * its native handle, and values are fetched from native code on every call.
 */
package com.belritra.datacapture.label.internal.module.capture;

import com.belritra.djinni.NativeObjectManager;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("positional-method-name")
public abstract class NativeDateText {

    /**
     * Static native factory. It is the only place a NativeLabelDateFormat is given to this type,
     * since there is no setter for it. Java checks neither argument.
     */
    public static native NativeDateText create(String name, NativeLabelDateFormat labelDateFormat);

    public abstract String getName();

    public abstract boolean isOptional();

    public abstract void setOptional(boolean isOptional);

    /**
     * Boxed Integer, so null may be passed or returned, and Java applies no range check.
     */
    public abstract Integer getNumberOfMandatoryInstances();

    public abstract void setNumberOfMandatoryInstances(Integer numberOfMandatoryInstances);

    /**
     * Read-only from Java. To use a different date format, a new field has to be created with
     * create.
     */
    public abstract NativeLabelDateFormat getLabelDateFormat();

    public abstract String getHiddenProperties();

    public abstract void setHiddenProperties(String hiddenProperties);

    public abstract void setPatterns(ArrayList<String> patterns);

    public abstract ArrayList<String> getPatterns();

    public abstract void setDataTypePatterns(ArrayList<String> dataTypePatterns);

    public abstract ArrayList<String> getDataTypePatterns();

    /**
     * Asks native code to reset the data type patterns. The resulting list is whatever
     * getDataTypePatterns then reports.
     */
    public abstract void resetDataTypePatterns();

    /**
     * Returns a NativeLabelFieldDefinition made on the native side for this date field.
     */
    public abstract NativeLabelFieldDefinition asLabelFieldDefinition();

    /**
     * Wraps one native handle and routes each abstract method to the matching private native_
     * method, with the handle first.
     */
    public static final class CppProxy extends NativeDateText {
        /**
         * Final, so every call of this proxy reaches the same native object.
         */
        private final long nativeRef;

        @Override public String getName() {
            return native_getName(this.nativeRef);
        }
        private native String native_getName(long _nativeRef);

        @Override public boolean isOptional() {
            return native_isOptional(this.nativeRef);
        }
        private native boolean native_isOptional(long _nativeRef);

        @Override public void setOptional(boolean isOptional) {
            native_setOptional(this.nativeRef, isOptional);
        }
        private native void native_setOptional(long _nativeRef, boolean isOptional);

        @Override public Integer getNumberOfMandatoryInstances() {
            return native_getNumberOfMandatoryInstances(this.nativeRef);
        }
        private native Integer native_getNumberOfMandatoryInstances(long _nativeRef);

        @Override public void setNumberOfMandatoryInstances(Integer numberOfMandatoryInstances) {
            native_setNumberOfMandatoryInstances(this.nativeRef, numberOfMandatoryInstances);
        }
        private native void native_setNumberOfMandatoryInstances(long _nativeRef, Integer numberOfMandatoryInstances);

        @Override public NativeLabelDateFormat getLabelDateFormat() {
            return native_getLabelDateFormat(this.nativeRef);
        }
        private native NativeLabelDateFormat native_getLabelDateFormat(long _nativeRef);

        @Override public String getHiddenProperties() {
            return native_getHiddenProperties(this.nativeRef);
        }
        private native String native_getHiddenProperties(long _nativeRef);

        @Override public void setHiddenProperties(String hiddenProperties) {
            native_setHiddenProperties(this.nativeRef, hiddenProperties);
        }
        private native void native_setHiddenProperties(long _nativeRef, String hiddenProperties);

        @Override public void setPatterns(ArrayList<String> patterns) {
            native_setPatterns(this.nativeRef, patterns);
        }
        private native void native_setPatterns(long _nativeRef, ArrayList<String> patterns);

        @Override public ArrayList<String> getPatterns() {
            return native_getPatterns(this.nativeRef);
        }
        private native ArrayList<String> native_getPatterns(long _nativeRef);

        @Override public void setDataTypePatterns(ArrayList<String> dataTypePatterns) {
            native_setDataTypePatterns(this.nativeRef, dataTypePatterns);
        }
        private native void native_setDataTypePatterns(long _nativeRef, ArrayList<String> dataTypePatterns);

        @Override public ArrayList<String> getDataTypePatterns() {
            return native_getDataTypePatterns(this.nativeRef);
        }
        private native ArrayList<String> native_getDataTypePatterns(long _nativeRef);

        @Override public void resetDataTypePatterns() {
            native_resetDataTypePatterns(this.nativeRef);
        }
        private native void native_resetDataTypePatterns(long _nativeRef);

        @Override public NativeLabelFieldDefinition asLabelFieldDefinition() {
            return native_asLabelFieldDefinition(this.nativeRef);
        }
        private native NativeLabelFieldDefinition native_asLabelFieldDefinition(long _nativeRef);

        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        /**
         * Throws on a zero handle before storing or registering it, so a proxy never forwards
         * zero. The constructor is private, so Java code outside this class cannot wrap a handle.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }
        /**
         * Static and takes a raw handle, so it can be called without any proxy instance.
         */
        public static native void nativeDestroy(long nativeRef);
    }
}
