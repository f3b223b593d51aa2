/*
 * Defines the Java side of a native object that holds the validation flow's user-facing strings.
 * These are texts for scanning, adaptive scanning, errors and hints, and for the pause, restart,
 * finish and manual-input buttons, plus placeholder texts looked up by a label definition name.
 * Every string lives on the native side. CppProxy forwards each getter and setter with its handle
 * and returns or passes the strings unchanged. A new object comes from create.
 * NativeValidationFlowSettingsDefaults has static getters with the same names for the eleven
 * single texts, and their results fit the matching setters here.
 */
package com.belritra.datacapture.label.internal.module.ui.overlay;

import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeValidationFlowSettings {

  public abstract String getValidationScanningText();

  public abstract void setValidationScanningText(String scanningText);

  public abstract String getValidationAdaptiveScanningText();

  public abstract void setValidationAdaptiveScanningText(String adaptivePostScanningText);

  public abstract String getValidationErrorText();

  public abstract void setValidationErrorText(String validationErrorText);

  public abstract String getStandbyHintText();

  public abstract void setStandbyHintText(String standbyHintText);

  public abstract String getMissingFieldsHintText();

  public abstract void setMissingFieldsHintText(String missingFieldsHintText);

  public abstract String getValidationHintText();

  public abstract void setValidationHintText(String validationHintText);

  public abstract String getValidationPauseButtonText();

  public abstract void setValidationPauseButtonText(String validationPauseButtonText);

  public abstract String getValidationRestartButtonText();

  public abstract void setValidationRestartButtonText(String validationRestartButtonText);

  public abstract String getValidationFinishButtonText();

  public abstract void setValidationFinishButtonText(String validationFinishButtonText);

  public abstract String getManualInputButtonText();

  public abstract void setManualInputButtonText(String manualInputButtonText);

  public abstract String getRequiredFieldErrorText();

  public abstract void setRequiredFieldErrorText(String requiredFieldErrorText);

  /**
   * Unlike the eleven single texts, placeholders are addressed by a label definition name.
   * NativeValidationFlowSettingsDefaults has no getter for them.
   */
  public abstract String getPlaceholderTextForLabelDefinition(String labelDefinitionName);

  /**
   * Takes the name first and the text second, and the native call keeps that order after the
   * handle.
   */
  public abstract void setPlaceholderTextForLabelDefinition(String labelDefinitionName,
      String placeholderText);

  /**
   * Returns a new native-backed settings object, which can be passed to
   * NativeValidationFlowOverlay.applySettings.
   */
  public static native NativeValidationFlowSettings create();

  public static final class CppProxy extends NativeValidationFlowSettings {
    /**
     * This handle is the only link to the strings, which are never copied into Java fields.
     */
    private final long nativeRef;

    private final AtomicBoolean released = new AtomicBoolean(false);

    private CppProxy(long nativeRef) {
      // A zero handle throws before registration, so none of the getters or setters below ever
      // forwards zero.
      if (nativeRef == 0) {
        throw new RuntimeException("nativeRef is zero");
      }
      this.nativeRef = nativeRef;
      NativeObjectManager.register(this, nativeRef);
    }

    public static native void nativeDestroy(long nativeRef);

    @Override
    public String getValidationScanningText() {
      // No Java cache sits between the getters and the native object, so a read always reflects
      // the most recent native state.
      return native_getValidationScanningText(this.nativeRef);
    }

    private native String native_getValidationScanningText(long _nativeRef);

    @Override
    public void setValidationScanningText(String scanningText) {
      // The text is passed through unchanged; any checks on empty or null text happen natively.
      native_setValidationScanningText(this.nativeRef, scanningText);
    }

    private native void native_setValidationScanningText(long nativeRef,
        String scanningText);

    @Override
    public String getValidationAdaptiveScanningText() {
      return native_getValidationAdaptiveScanningText(this.nativeRef);
    }

    private native String native_getValidationAdaptiveScanningText(long _nativeRef);

    @Override
    public void setValidationAdaptiveScanningText(String adaptivePostScanningText) {
      native_setValidationAdaptiveScanningText(this.nativeRef, adaptivePostScanningText);
    }

    private native void native_setValidationAdaptiveScanningText(long nativeRef,
        String adaptivePostScanningText);

    @Override
    public String getValidationErrorText() {
      return native_getValidationErrorText(this.nativeRef);
    }

    private native String native_getValidationErrorText(long _nativeRef);

    @Override
    public void setValidationErrorText(String validationErrorText) {
      // The error text is forwarded as is, like every other setter in this class.
      native_setValidationErrorText(this.nativeRef, validationErrorText);
    }

    private native void native_setValidationErrorText(long nativeRef, String validationErrorText);

    @Override
    public String getStandbyHintText() {
      // Reads the standby hint text straight from the native object on every call.
      return native_getStandbyHintText(this.nativeRef);
    }

    private native String native_getStandbyHintText(long _nativeRef);

    @Override
    public void setStandbyHintText(String standbyHintText) {
      native_setStandbyHintText(this.nativeRef, standbyHintText);
    }

    private native void native_setStandbyHintText(long nativeRef, String standbyHintText);

    @Override
    public String getMissingFieldsHintText() {
      return native_getMissingFieldsHintText(this.nativeRef);
    }

    private native String native_getMissingFieldsHintText(long _nativeRef);

    @Override
    public void setMissingFieldsHintText(String missingFieldsHintText) {
      // Forwards the missing-fields hint text with the handle, adding no Java-side check.
      native_setMissingFieldsHintText(this.nativeRef, missingFieldsHintText);
    }

    private native void native_setMissingFieldsHintText(long nativeRef,
        String missingFieldsHintText);

    @Override
    public String getValidationHintText() {
      return native_getValidationHintText(this.nativeRef);
    }

    private native String native_getValidationHintText(long _nativeRef);

    @Override
    public void setValidationHintText(String validationHintText) {
      native_setValidationHintText(this.nativeRef, validationHintText);
    }

    private native void native_setValidationHintText(long nativeRef,
        String validationHintText);

    @Override
    public String getValidationPauseButtonText() {
      return native_getValidationPauseButtonText(this.nativeRef);
    }

    private native String native_getValidationPauseButtonText(long _nativeRef);

    @Override
    public void setValidationPauseButtonText(String validationPauseButtonText) {
      // The three button-text setters for pause, restart and finish each forward one string with
      // the handle.
      native_setValidationPauseButtonText(this.nativeRef, validationPauseButtonText);
    }

    private native void native_setValidationPauseButtonText(long nativeRef,
        String validationPauseButtonText);

    @Override
    public String getValidationRestartButtonText() {
      return native_getValidationRestartButtonText(this.nativeRef);
    }

    private native String native_getValidationRestartButtonText(long _nativeRef);

    @Override
    public void setValidationRestartButtonText(String validationRestartButtonText) {
      native_setValidationRestartButtonText(this.nativeRef, validationRestartButtonText);
    }

    private native void native_setValidationRestartButtonText(long nativeRef,
        String validationRestartButtonText);

    @Override
    public String getValidationFinishButtonText() {
      return native_getValidationFinishButtonText(this.nativeRef);
    }

    private native String native_getValidationFinishButtonText(long _nativeRef);

    @Override
    public void setValidationFinishButtonText(String validationFinishButtonText) {
      native_setValidationFinishButtonText(this.nativeRef, validationFinishButtonText);
    }

    private native void native_setValidationFinishButtonText(long nativeRef,
        String validationFinishButtonText);

    @Override
    public String getManualInputButtonText() {
      return native_getManualInputButtonText(this.nativeRef);
    }

    private native String native_getManualInputButtonText(long _nativeRef);

    @Override
    public void setManualInputButtonText(String manualInputButtonText) {
      // Forwards the manual-input button text unchanged.
      native_setManualInputButtonText(this.nativeRef, manualInputButtonText);
    }

    private native void native_setManualInputButtonText(long nativeRef,
        String manualInputButtonText);

    @Override
    public String getRequiredFieldErrorText() {
      return native_getRequiredFieldErrorText(this.nativeRef);
    }

    private native String native_getRequiredFieldErrorText(long _nativeRef);

    @Override
    public void setRequiredFieldErrorText(String requiredFieldErrorText) {
      // Forwards the required-field error text unchanged.
      native_setRequiredFieldErrorText(this.nativeRef, requiredFieldErrorText);
    }

    private native void native_setRequiredFieldErrorText(long nativeRef,
        String requiredFieldErrorText);

    @Override
    public String getPlaceholderTextForLabelDefinition(String labelDefinitionName) {
      // The name is passed through unchanged. What comes back for a name that has no placeholder
      // is decided natively.
      return native_getPlaceholderTextForLabelDefinition(this.nativeRef, labelDefinitionName);
    }

    private native String native_getPlaceholderTextForLabelDefinition(long nativeRef,
        String labelDefinitionName);

    @Override
    public void setPlaceholderTextForLabelDefinition(String labelDefinitionName,
        String placeholderText) {
      // Passes the handle, the name and the text in parameter order.
      native_setPlaceholderTextForLabelDefinition(this.nativeRef, labelDefinitionName, placeholderText);
    }

    private native void native_setPlaceholderTextForLabelDefinition(long nativeRef,
        String labelDefinitionName, String placeholderText);
  }
}
