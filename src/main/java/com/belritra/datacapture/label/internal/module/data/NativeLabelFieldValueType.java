/*
 * Five constants naming a label field's value kind, returned by getValueType.
 */
package com.belritra.datacapture.label.internal.module.data;

public enum NativeLabelFieldValueType {
    DATE,
    PRICE,
    WEIGHT,
    TEXT,
    NUMERIC;
}
