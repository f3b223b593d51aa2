/*
 * Declares an abstract method that turns a non-null NativeFrameData into a non-null string.
 */
package com.belritra.datacapture.id.internal.module.data;

import androidx.annotation.NonNull;

import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData;

public abstract class NativeIdCaptureFrameDataSerializer {
    @NonNull
    public abstract String serialize(@NonNull NativeFrameData frameData);
}
