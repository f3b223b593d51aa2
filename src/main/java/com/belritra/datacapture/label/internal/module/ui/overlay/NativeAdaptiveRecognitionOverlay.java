/*
 * Defines the Java side of a native overlay that works with a label capture mode. The abstract
 * class lists the operations, and the nested CppProxy carries each one out by forwarding it to a
 * matching private native method, together with the handle it stores. Instances come only from the
 * static native create, which takes the capture mode; the proxy constructor is private, so other
 * Java code cannot build one. Settings go in and come out as NativeReceiptScanningSettings
 * objects, scan results enter through onReceiptScanned, and a listener is attached with
 * setListener.
 */
package com.belritra.datacapture.label.internal.module.ui.overlay;

import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay;
import com.belritra.datacapture.label.internal.module.capture.NativeAdaptiveRecognitionListener;
import com.belritra.datacapture.label.internal.module.capture.NativeLabelCapture;
import com.belritra.datacapture.label.internal.module.data.NativeReceiptScanningResult;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeAdaptiveRecognitionOverlay {

  public abstract NativeDataCaptureOverlay asDataCaptureOverlay();

  public abstract void applySettings(NativeReceiptScanningSettings settings);

  public abstract void onReceiptScanned(NativeReceiptScanningResult result);

  public abstract void setListener(NativeAdaptiveRecognitionListener listener);

  public abstract NativeReceiptScanningSettings currentSettings();

  /**
   * This is the only factory. Because CppProxy's constructor is private, the returned proxy is
   * built from native code around the given mode.
   */
  public static native NativeAdaptiveRecognitionOverlay create(NativeLabelCapture mode);

  public static final class CppProxy extends NativeAdaptiveRecognitionOverlay {
    /**
     * Holds the handle to the native object. The field is final, so one proxy addresses the same
     * native object for its whole life, and every forwarding method passes it as the first
     * argument.
     */
    private final long nativeRef;

    private final AtomicBoolean released = new AtomicBoolean(false);

    private CppProxy(long nativeRef) {
      // A zero handle is rejected before it is stored or registered with NativeObjectManager, so
      // no proxy can exist that would hand zero to a native method.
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
    public void applySettings(NativeReceiptScanningSettings settings) {
      native_applySettings(this.nativeRef, settings);
    }

    private native void native_applySettings(long nativeRef,
        NativeReceiptScanningSettings settings);

    @Override
    public void onReceiptScanned(NativeReceiptScanningResult result) {
      native_onReceiptScanned(this.nativeRef, result);
    }

    private native void native_onReceiptScanned(long nativeRef,
        NativeReceiptScanningResult result);

    @Override
    public void setListener(NativeAdaptiveRecognitionListener listener) {
      native_setListener(this.nativeRef, listener);
    }

    private native void native_setListener(long nativeRef,
        NativeAdaptiveRecognitionListener listener);

    @Override
    public NativeReceiptScanningSettings currentSettings() {
      return native_currentSettings(this.nativeRef);
    }

    private native NativeReceiptScanningSettings native_currentSettings(long nativeRef);
  }
}
