/*
 * Defines the Java side of a native settings object that holds one processing hint string. The
 * string is read and written through CppProxy, which forwards each call with its handle to a
 * private native method. New instances come from the static create. This is the type that
 * NativeAdaptiveRecognitionOverlay.applySettings accepts and currentSettings returns.
 */
package com.belritra.datacapture.label.internal.module.ui.overlay;

import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeReceiptScanningSettings {

  public abstract String getProcessingHintText();

  public abstract void setProcessingHintText(String processingHintText);

  /**
   * The only factory; CppProxy's private constructor is reached from native code.
   */
  public static native NativeReceiptScanningSettings create();

  public static final class CppProxy extends NativeReceiptScanningSettings {
    private final long nativeRef;

    private final AtomicBoolean released = new AtomicBoolean(false);

    private CppProxy(long nativeRef) {
      // A zero handle throws before it is stored or registered, so a bad handle leaves nothing
      // registered.
      if (nativeRef == 0) {
        throw new RuntimeException("nativeRef is zero");
      }
      this.nativeRef = nativeRef;
      NativeObjectManager.register(this, nativeRef);
    }

    public static native void nativeDestroy(long nativeRef);

    @Override
    public String getProcessingHintText() {
      // No Java field holds the text, so each read returns whatever the native object currently
      // has.
      return native_getProcessingHintText(this.nativeRef);
    }

    private native String native_getProcessingHintText(long _nativeRef);

    @Override
    public void setProcessingHintText(String processingHintText) {
      native_setProcessingHintText(this.nativeRef, processingHintText);
    }

    private native void native_setProcessingHintText(long nativeRef,
        String processingHintText);
  }
}
