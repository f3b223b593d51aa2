/*
 * Defines the Java side of a native overlay bound to a label capture mode. It exposes a
 * scan-area-guides flag, a feature-availability query and a view of itself as a generic
 * NativeDataCaptureOverlay. The nested CppProxy carries out each abstract operation by forwarding
 * the call, with its handle, to a private native method. It adds no logic of its own, so all
 * behaviour and state live on the native side.
 */
package com.belritra.datacapture.label.internal.module.ui.overlay;

import com.belritra.datacapture.core.internal.sdk.capture.NativeFeatureAvailability;
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay;
import com.belritra.datacapture.label.internal.module.capture.NativeLabelCapture;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeLabelCaptureAdvancedOverlay {

  public abstract NativeDataCaptureOverlay asDataCaptureOverlay();

  public abstract boolean getShouldShowScanAreaGuides();

  public abstract void setShouldShowScanAreaGuides(boolean shouldShow);

  public abstract NativeFeatureAvailability requireArFeatureAvailabilityFromContext();

  /**
   * This is the only source of instances in this file, since CppProxy's private constructor can
   * only be reached from native code.
   */
  public static native NativeLabelCaptureAdvancedOverlay create(NativeLabelCapture mode);

  public static final class CppProxy extends NativeLabelCaptureAdvancedOverlay {
    private final long nativeRef;

    private final AtomicBoolean released = new AtomicBoolean(false);

    /**
     * Throws a RuntimeException for a zero handle, so every later native call receives a non-zero
     * value.
     */
    private CppProxy(long nativeRef) {
      if (nativeRef == 0) {
        throw new RuntimeException("nativeRef is zero");
      }
      this.nativeRef = nativeRef;
      NativeObjectManager.register(this, nativeRef);
    }

    public static native void nativeDestroy(long nativeRef);

    @Override
    public NativeDataCaptureOverlay asDataCaptureOverlay() {
      return native_asDataCaptureOverlay(this.nativeRef);
    }

    private native NativeDataCaptureOverlay native_asDataCaptureOverlay(long _nativeRef);

    @Override
    public boolean getShouldShowScanAreaGuides() {
      return native_getShouldShowScanAreaGuides(this.nativeRef);
    }

    private native boolean native_getShouldShowScanAreaGuides(long nativeRef);

    @Override
    public void setShouldShowScanAreaGuides(boolean shouldShow) {
      native_setShouldShowScanAreaGuides(this.nativeRef, shouldShow);
    }

    private native void native_setShouldShowScanAreaGuides(long nativeRef,
        boolean shouldShow);

    @Override
    public NativeFeatureAvailability requireArFeatureAvailabilityFromContext() {
      return native_requireArFeatureAvailabilityFromContext(this.nativeRef);
    }

    private native NativeFeatureAvailability native_requireArFeatureAvailabilityFromContext(
        long nativeRef);
  }
}
