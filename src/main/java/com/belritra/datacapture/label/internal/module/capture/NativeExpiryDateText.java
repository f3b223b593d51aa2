/*
 * Describes an expiry date text field of a label that is backed by a native object. Only the name
 * is given to create. Unlike the date text type, the label date format here has both a getter and
 * a setter, so it can change after creation. The optional flag, a nullable mandatory-instance
 * count, hidden properties and two pattern lists are changeable, and the data type patterns can be
 * reset. There are no location methods. CppProxy forwards each call with its stored handle to a
 * private native method, so nothing is cached in Java.
 */
package com.belritra.datacapture.label.internal.module.capture;

import com.belritra.djinni.NativeObjectManager;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("positional-method-name")
public abstract class NativeExpiryDateText {

    /**
     * Static native factory that takes just the field name. It has no date format parameter, so
     * the starting format is whatever native code assigns, and it is readable through
     * getLabelDateFormat.
     */
    public static native NativeExpiryDateText create(String name);

    public abstract String getName();

    public abstract boolean isOptional();

    public abstract void setOptional(boolean isOptional);

    /**
     * Boxed Integer, so null can cross in either direction. Java does no range or null check.
     */
    public abstract Integer getNumberOfMandatoryInstances();

    public abstract void setNumberOfMandatoryInstances(Integer numberOfMandatoryInstances);

    public abstract NativeLabelDateFormat getLabelDateFormat();

    /**
     * Sends the new format to native code unchecked. getLabelDateFormat reads it back from there
     * on each call.
     */
    public abstract void setLabelDateFormat(NativeLabelDateFormat labelDateFormat);

    public abstract String getHiddenProperties();

    public abstract void setHiddenProperties(String hiddenProperties);

    public abstract void setPatterns(ArrayList<String> patterns);

    public abstract ArrayList<String> getPatterns();

    public abstract void setDataTypePatterns(ArrayList<String> dataTypePatterns);

    public abstract ArrayList<String> getDataTypePatterns();

    /**
     * Asks native code to reset the data type patterns. The values afterwards come from native
     * code and can be seen through getDataTypePatterns.
     */
    public abstract void resetDataTypePatterns();

    /**
     * Returns a NativeLabelFieldDefinition built natively for this expiry date field.
     */
    public abstract NativeLabelFieldDefinition asLabelFieldDefinition();

    /**
     * Wraps one native handle and forwards every abstract method, including the date format setter
     * and resetDataTypePatterns, to its native_ counterpart.
     */
    public static final class CppProxy extends NativeExpiryDateText {
        /**
         * Final handle, so one proxy always addresses the same native object and passes it first
         * on each call.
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

        @Override public void setLabelDateFormat(NativeLabelDateFormat labelDateFormat) {
            native_setLabelDateFormat(this.nativeRef, labelDateFormat);
        }
        private native void native_setLabelDateFormat(long _nativeRef, NativeLabelDateFormat labelDateFormat);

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
         * A zero handle is refused with a RuntimeException before it is stored or registered with
         * NativeObjectManager, so each proxy holds a nonzero handle. The constructor is private,
         * so Java code outside this class cannot wrap a handle.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }
        /**
         * Static and keyed by the raw handle, so it can be called when only the handle, and no
         * proxy, is at hand.
         */
        public static native void nativeDestroy(long nativeRef);
    }
}
