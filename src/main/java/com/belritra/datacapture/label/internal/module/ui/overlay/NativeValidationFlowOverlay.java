/*
 * Defines the Java side of a native validation-flow overlay tied to a label capture mode. It can
 * be viewed as a generic NativeDataCaptureOverlay, takes a NativeValidationFlowSettings through
 * applySettings, reports its settings through currentSettings, and accepts a viewfinder. CppProxy
 * forwards each operation with its handle to a private native method and adds no checks, so the
 * handling of arguments such as null is left to native code.
 */
package com.belritra.datacapture.label.internal.module.ui.overlay;

import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay;
import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeViewfinder;
import com.belritra.datacapture.label.internal.module.capture.NativeLabelCapture;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeValidationFlowOverlay {

  public abstract NativeDataCaptureOverlay asDataCaptureOverlay();

  public abstract void applySettings(NativeValidationFlowSettings settings);

  public abstract NativeValidationFlowSettings currentSettings();

  public abstract void setViewfinder(NativeViewfinder viewfinder);

  /**
   * The only factory; CppProxy's private constructor cannot be reached from other Java code.
   */
  public static native NativeValidationFlowOverlay create(NativeLabelCapture mode);

  public static final class CppProxy extends NativeValidationFlowOverlay {
    private final long nativeRef;

    private final AtomicBoolean released = new AtomicBoolean(false);

    private CppProxy(long nativeRef) {
      // Rejects a zero handle with a RuntimeException before it is registered, so every forwarded
      // call gets a non-zero handle.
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
    public void applySettings(NativeValidationFlowSettings settings) {
      native_applySettings(this.nativeRef, settings);
    }

    private native void native_applySettings(long nativeRef,
        NativeValidationFlowSettings settings);

    @Override
    public NativeValidationFlowSettings currentSettings() {
      // Each call goes to native code; nothing is kept in Java between applySettings and this
      // read.
      return native_currentSettings(this.nativeRef);
    }

    private native NativeValidationFlowSettings native_currentSettings(long nativeRef);

    @Override
    public void setViewfinder(NativeViewfinder viewfinder) {
      native_setViewfinder(this.nativeRef, viewfinder);
    }

    private native void native_setViewfinder(long nativeRef,
        NativeViewfinder viewfinder);
  }
}
