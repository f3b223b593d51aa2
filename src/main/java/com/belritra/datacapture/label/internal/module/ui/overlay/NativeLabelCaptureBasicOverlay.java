/*
 * Defines the Java side of the native overlay that draws captured labels and their fields for a
 * label capture mode. Its operations cover a viewfinder, a listener, a scan-area-guides flag and a
 * set of brushes. The brushes are a default label brush, per-label overrides, default field
 * brushes chosen by LabelFieldState, and per-field overrides that name both the field and its
 * captured label. Three static native factories return brushes without needing any overlay
 * instance. The nested CppProxy carries out every instance operation by forwarding it with its
 * handle to a private native method, so all state sits on the native side.
 */
package com.belritra.datacapture.label.internal.module.ui.overlay;

import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay;
import com.belritra.datacapture.core.internal.sdk.ui.style.NativeBrush;
import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeViewfinder;
import com.belritra.datacapture.label.data.LabelFieldState;
import com.belritra.datacapture.label.internal.module.capture.NativeLabelCapture;
import com.belritra.datacapture.label.internal.module.data.NativeCapturedLabel;
import com.belritra.datacapture.label.internal.module.data.NativeLabelField;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeLabelCaptureBasicOverlay {

  /**
   * Takes the capture mode the overlay will draw for. Instances come only from here, because
   * CppProxy's constructor is private.
   */
  public static native NativeLabelCaptureBasicOverlay create(NativeLabelCapture labelCapture);

  public abstract NativeViewfinder getViewfinder();

  public abstract void setViewfinder(NativeViewfinder viewfinder);

  public abstract NativeDataCaptureOverlay asDataCaptureOverlay();

  public abstract NativeLabelCaptureBasicOverlayListener getListener();

  public abstract void setListener(NativeLabelCaptureBasicOverlayListener listener);

  public abstract boolean getShouldShowScanAreaGuides();

  public abstract void setShouldShowScanAreaGuides(boolean shouldShowScanAreaGuides);

  public abstract NativeBrush getDefaultLabelBrush();

  public abstract void setDefaultLabelBrush(NativeBrush brush);

  /**
   * Sets a brush for one specific captured label, unlike setDefaultLabelBrush, which takes no
   * label.
   */
  public abstract void setBrushForLabel(NativeBrush brush,
      NativeCapturedLabel capturedLabel);

  /**
   * Default field brushes are addressed by a LabelFieldState. The getter below takes the same enum
   * to read one back.
   */
  public abstract void setDefaultFieldBrush(LabelFieldState state, NativeBrush brush);

  public abstract NativeBrush getDefaultFieldBrush(LabelFieldState state);

  /**
   * Takes both the field and the captured label that contains it, unlike setDefaultFieldBrush,
   * which is addressed by state alone.
   */
  public abstract void setBrushForField(NativeBrush brush, NativeLabelField field,
      NativeCapturedLabel capturedLabel);

  /**
   * Each of these three factories returns a NativeBrush, the type that setDefaultLabelBrush,
   * setBrushForLabel and the field brush setters accept. None of them needs an overlay instance.
   */
  public static native NativeBrush createDefaultLabelBrush();

  public static native NativeBrush createDefaultCapturedBrush();

  public static native NativeBrush createDefaultPredictedBrush();

  public static final class CppProxy extends NativeLabelCaptureBasicOverlay {
    /**
     * The native handle is fixed at construction. Each forwarding method below passes it as the
     * first argument.
     */
    private final long nativeRef;

    private final AtomicBoolean released = new AtomicBoolean(false);

    private CppProxy(long nativeRef) {
      // A zero handle throws before registration, so no half-built proxy is left registered with
      // NativeObjectManager.
      if (nativeRef == 0) {
        throw new RuntimeException("nativeRef is zero");
      }
      this.nativeRef = nativeRef;
      NativeObjectManager.register(this, nativeRef);
    }

    public static native void nativeDestroy(long nativeRef);

    @Override
    public NativeViewfinder getViewfinder() {
      return native_getViewfinder(this.nativeRef);
    }

    private native NativeViewfinder native_getViewfinder(long _nativeRef);

    @Override
    public void setViewfinder(NativeViewfinder viewfinder) {
      native_setViewfinder(this.nativeRef, viewfinder);
    }

    private native void native_setViewfinder(long nativeRef, NativeViewfinder viewfinder);

    @Override
    public NativeDataCaptureOverlay asDataCaptureOverlay() {
      return native_asDataCaptureOverlay(this.nativeRef);
    }

    private native NativeDataCaptureOverlay native_asDataCaptureOverlay(long nativeRef);

    @Override
    public NativeLabelCaptureBasicOverlayListener getListener() {
      return native_getListener(this.nativeRef);
    }

    private native NativeLabelCaptureBasicOverlayListener native_getListener(long _nativeRef);

    @Override
    public void setListener(NativeLabelCaptureBasicOverlayListener listener) {
      native_setListener(this.nativeRef, listener);
    }

    private native void native_setListener(long nativeRef,
        NativeLabelCaptureBasicOverlayListener listener);

    @Override
    public boolean getShouldShowScanAreaGuides() {
      return native_getShouldShowScanAreaGuides(this.nativeRef);
    }

    private native boolean native_getShouldShowScanAreaGuides(long _nativeRef);

    @Override
    public void setShouldShowScanAreaGuides(boolean shouldShowScanAreaGuides) {
      native_setShouldShowScanAreaGuides(this.nativeRef, shouldShowScanAreaGuides);
    }

    private native void native_setShouldShowScanAreaGuides(long nativeRef,
        boolean shouldShowScanAreaGuides);

    @Override
    public NativeBrush getDefaultLabelBrush() {
      return native_getDefaultLabelBrush(this.nativeRef);
    }

    private native NativeBrush native_getDefaultLabelBrush(long _nativeRef);

    @Override
    public void setDefaultLabelBrush(NativeBrush brush) {
      native_setDefaultLabelBrush(this.nativeRef, brush);
    }

    private native void native_setDefaultLabelBrush(long nativeRef, NativeBrush brush);

    @Override
    public void setBrushForLabel(NativeBrush brush,
        NativeCapturedLabel capturedLabel) {
      native_setBrushForLabel(this.nativeRef, brush, capturedLabel);
    }

    private native void native_setBrushForLabel(long nativeRef, NativeBrush brush,
        NativeCapturedLabel capturedLabel);

    /**
     * The state comes before the brush here, while setBrushForLabel and setBrushForField take the
     * brush first. The native call keeps this same order.
     */
    @Override
    public void setDefaultFieldBrush(LabelFieldState state, NativeBrush brush) {
      native_setDefaultFieldBrush(this.nativeRef, state, brush);
    }

    private native void native_setDefaultFieldBrush(long nativeRef,
        LabelFieldState state, NativeBrush brush);

    @Override
    public NativeBrush getDefaultFieldBrush(LabelFieldState state) {
      // The state is passed through unchanged. What is returned for a state that has never been
      // set is decided natively.
      return native_getDefaultFieldBrush(this.nativeRef, state);
    }

    private native NativeBrush native_getDefaultFieldBrush(long nativeRef,
        LabelFieldState state);

    @Override
    public void setBrushForField(NativeBrush brush,
        NativeLabelField field, NativeCapturedLabel capturedLabel) {
      // Forwards the brush, field and label in the same order as the parameters, after the handle.
      native_setBrushForField(this.nativeRef, brush, field, capturedLabel);
    }

    private native void native_setBrushForField(long nativeRef, NativeBrush brush,
        NativeLabelField field, NativeCapturedLabel capturedLabel);
  }
}
