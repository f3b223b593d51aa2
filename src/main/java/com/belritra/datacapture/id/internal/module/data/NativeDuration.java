/*
 * Native value made of separate day, month and year counts, built once through create and read
 * back through three int getters. The interface has no setters, and CppProxy reads every count
 * from the native object on each call.
 */
package com.belritra.datacapture.id.internal.module.data;

import androidx.annotation.NonNull;

import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeDuration {
    /**
     * Returns a plain int, so there is no null state; each count is one of the three parts, not
     * the whole span expressed in days.
     */
    public abstract int getDays();

    public abstract int getMonths();

    public abstract int getYears();

    /**
     * Argument order is days, months, years, smallest unit first. All three are int, so swapping
     * two compiles without error. For example, create(1, 0, 0) passes one day, not one year.
     */
    public static native @NonNull NativeDuration create(int days, int months, int years);

    public static final class CppProxy extends NativeDuration
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Zero handles throw before the proxy is registered.
            if (nativeRef == 0L) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        @Override
        public int getDays()
        {
            return native_getDays(this.nativeRef);
        }

        private native int native_getDays(long _nativeRef);

        @Override
        public int getMonths()
        {
            return native_getMonths(this.nativeRef);
        }

        private native int native_getMonths(long _nativeRef);

        @Override
        public int getYears()
        {
            return native_getYears(this.nativeRef);
        }

        private native int native_getYears(long _nativeRef);

        public static native void nativeDestroy(long nativeRef);
    }
}
