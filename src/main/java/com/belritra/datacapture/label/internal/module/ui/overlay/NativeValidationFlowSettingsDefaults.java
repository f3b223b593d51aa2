/*
 * Provides static native getters for the built-in validation flow texts, one for each single text
 * that NativeValidationFlowSettings can set, and none of them needs an instance. The nested
 * CppProxy holds a handle and runs the same zero check as the other proxies, but it exposes no
 * instance operations.
 */
package com.belritra.datacapture.label.internal.module.ui.overlay;

import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeValidationFlowSettingsDefaults {

  /**
   * Each getter asks native code on every call; nothing is cached in Java.
   */
  public static native String getValidationScanningText();

  public static native String getValidationAdaptiveScanningText();

  public static native String getValidationErrorText();

  public static native String getStandbyHintText();

  public static native String getMissingFieldsHintText();

  public static native String getValidationHintText();

  public static native String getValidationPauseButtonText();

  public static native String getValidationRestartButtonText();

  public static native String getValidationFinishButtonText();

  public static native String getManualInputButtonText();

  /**
   * This is the last of the eleven getters. The placeholder texts of NativeValidationFlowSettings
   * have no default getter here.
   */
  public static native String getRequiredFieldErrorText();

  public static final class CppProxy extends NativeValidationFlowSettingsDefaults {
    private final long nativeRef;

    private CppProxy(long nativeRef) {
      new AtomicBoolean(false);
      // A zero handle throws before it is stored or registered with NativeObjectManager.
      if (nativeRef == 0) {
        throw new RuntimeException("nativeRef is zero");
      }
      this.nativeRef = nativeRef;
      NativeObjectManager.register(this, nativeRef);
    }

    public static native void nativeDestroy(long nativeRef);
  }
}
