/*
 * Immutable pair of a NativeLabelResultUpdateType and an async id, both final and set once in the
 * constructor.
 */
package com.belritra.datacapture.label.internal.module.capture;

public final class NativeLabelResultUpdate {
    final NativeLabelResultUpdateType type;

    final Long asyncId;

    public NativeLabelResultUpdate(
            NativeLabelResultUpdateType type,
            Long asyncId
    ) {
        this.type = type;
        this.asyncId = asyncId;
    }

    public Long getAsyncId() {
        return this.asyncId;
    }

    public NativeLabelResultUpdateType getType() {
        return this.type;
    }

    @Override
    public String toString() {
        // String concatenation prints a null Long as "null", so type SYNC with no id gives
        // NativeLabelResultUpdate{type=SYNC,asyncId=null}.
        return "NativeLabelResultUpdate{" +
                "type=" + type +
                "," + "asyncId=" + asyncId +
                "}";
    }
}
