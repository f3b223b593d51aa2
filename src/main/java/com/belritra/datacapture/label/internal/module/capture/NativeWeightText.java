/*
 * Definition of a named label field, created with the static native create. Its patterns, data
 * type patterns, optional flag, mandatory instance count and hidden properties are read and
 * written through getter and setter pairs. CppProxy implements each method by forwarding to a
 * private native method with its stored handle. Because of this, the proxy keeps no field values
 * in Java and every read reflects native state. asLabelFieldDefinition returns the same field as a
 * NativeLabelFieldDefinition.
 */
package com.belritra.datacapture.label.internal.module.capture;

import com.belritra.djinni.NativeObjectManager;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeWeightText {

    /**
     * Static native factory that takes only the field name; all other properties must be set
     * afterwards through the setters.
     */
    public static native NativeWeightText create(
            String name);

    public abstract NativeLabelFieldDefinition asLabelFieldDefinition();

    public abstract String getName();

    public abstract ArrayList<String> getPatterns();

    public abstract void setPatterns(ArrayList<String> patterns);

    /**
     * Kept separate from getPatterns; both return lists of strings.
     */
    public abstract ArrayList<String> getDataTypePatterns();

    public abstract void setDataTypePatterns(ArrayList<String> dataTypePatterns);

    /**
     * Takes no argument, unlike setDataTypePatterns; the native side decides what the patterns
     * return to.
     */
    public abstract void resetDataTypePatterns();

    public abstract boolean isOptional();

    /**
     * Sets whether a field is optional or not.
     */
    public abstract void setOptional(boolean optional);

    /**
     * Number of mandatory instances to be found.
     */
    public abstract Integer getNumberOfMandatoryInstances();

    /**
     * Number of mandatory instances to be found.
     */
    public abstract void setNumberOfMandatoryInstances(Integer numberOfMandatoryInstances);

    /**
     * A single String, unlike the pattern properties, which are lists.
     */
    public abstract String getHiddenProperties();

    public abstract void setHiddenProperties(String hiddenProperties);

    /**
     * Follows the same pattern as the handler's proxy: a final handle that must not be zero,
     * registered with NativeObjectManager when the proxy is built.
     */
    public static final class CppProxy extends NativeWeightText
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Rejecting zero here means no proxy is ever registered or used with a zero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        /**
         * Each public method below passes this.nativeRef and its arguments to the private native
         * method of the same name and returns that method's result unchanged.
         */
        public NativeLabelFieldDefinition asLabelFieldDefinition()
        {
            return native_asLabelFieldDefinition(this.nativeRef);
        }

        private native NativeLabelFieldDefinition native_asLabelFieldDefinition(long _nativeRef);

        public String getName()
        {
            return native_getName(this.nativeRef);
        }

        private native String native_getName(long _nativeRef);

        public ArrayList<String> getPatterns()
        {
            return native_getPatterns(this.nativeRef);
        }

        private native ArrayList<String> native_getPatterns(long _nativeRef);

        public void setPatterns(ArrayList<String> patterns)
        {
            native_setPatterns(this.nativeRef, patterns);
        }

        private native void native_setPatterns(long _nativeRef, ArrayList<String> patterns);

        public ArrayList<String> getDataTypePatterns()
        {
            return native_getDataTypePatterns(this.nativeRef);
        }

        private native ArrayList<String> native_getDataTypePatterns(long _nativeRef);

        public void setDataTypePatterns(ArrayList<String> dataTypePatterns)
        {
            native_setDataTypePatterns(this.nativeRef, dataTypePatterns);
        }

        private native void native_setDataTypePatterns(long _nativeRef, ArrayList<String> dataTypePatterns);

        public void resetDataTypePatterns()
        {
            native_resetDataTypePatterns(this.nativeRef);
        }

        private native void native_resetDataTypePatterns(long _nativeRef);

        public boolean isOptional()
        {
            return native_isOptional(this.nativeRef);
        }

        private native boolean native_isOptional(long _nativeRef);

        public void setOptional(boolean optional)
        {
            native_setOptional(this.nativeRef, optional);
        }

        private native void native_setOptional(long _nativeRef, boolean optional);

        public Integer getNumberOfMandatoryInstances()
        {
            return native_getNumberOfMandatoryInstances(this.nativeRef);
        }

        private native Integer native_getNumberOfMandatoryInstances(long _nativeRef);

        public void setNumberOfMandatoryInstances(Integer numberOfMandatoryInstances)
        {
            native_setNumberOfMandatoryInstances(this.nativeRef, numberOfMandatoryInstances);
        }

        private native void native_setNumberOfMandatoryInstances(long _nativeRef, Integer numberOfMandatoryInstances);

        public String getHiddenProperties()
        {
            return native_getHiddenProperties(this.nativeRef);
        }

        private native String native_getHiddenProperties(long _nativeRef);

        public void setHiddenProperties(String hiddenProperties)
        {
            native_setHiddenProperties(this.nativeRef, hiddenProperties);
        }

        private native void native_setHiddenProperties(long _nativeRef, String hiddenProperties);
    }
}
