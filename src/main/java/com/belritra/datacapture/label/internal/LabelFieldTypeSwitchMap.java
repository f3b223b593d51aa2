/*
 * Builds a table once, at class load, indexed by LabelFieldType ordinal. It gives BARCODE, TEXT,
 * OBJECT and UNKNOWN the case numbers 1 to 4 for switch dispatch.
 */
package com.belritra.datacapture.label.internal;

import com.belritra.datacapture.label.data.LabelFieldType;

public abstract class LabelFieldTypeSwitchMap {

    public static final int[] $SwitchMap$com$belritra$datacapture$label$data$LabelFieldType;

    static {
        int[] mapping = new int[LabelFieldType.values().length];

        // A NoSuchFieldError for a missing constant is swallowed and that slot stays at 0, so the
        // class still loads.
        try {
            mapping[LabelFieldType.BARCODE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            mapping[LabelFieldType.TEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            mapping[LabelFieldType.OBJECT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            mapping[LabelFieldType.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }

        $SwitchMap$com$belritra$datacapture$label$data$LabelFieldType = mapping;
    }
}
