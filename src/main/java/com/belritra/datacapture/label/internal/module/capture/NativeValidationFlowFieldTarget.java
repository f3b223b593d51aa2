/*
 * Immutable pair that names one validation flow field by name and an optional instance index. The
 * handler's partial scan and value update calls take it. Both values are stored exactly as given,
 * so either may be null.
 */
package com.belritra.datacapture.label.internal.module.capture;

public final class NativeValidationFlowFieldTarget {

    /*package*/ final String fieldName;

    /*package*/ final Integer instanceIndex;

    public NativeValidationFlowFieldTarget(
            String fieldName,
            Integer instanceIndex) {
        this.fieldName = fieldName;
        this.instanceIndex = instanceIndex;
    }

    public String getFieldName() {
        return this.fieldName;
    }

    public Integer getInstanceIndex() {
        return this.instanceIndex;
    }

    @Override
    public String toString() {
        return "NativeValidationFlowFieldTarget{" +
                "fieldName=" + fieldName +
                ",instanceIndex=" + instanceIndex +
                "}";
    }
}
