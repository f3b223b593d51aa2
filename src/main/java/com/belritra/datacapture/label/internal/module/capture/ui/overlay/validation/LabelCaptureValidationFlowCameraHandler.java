/*
 * Four camera controls for the validation flow: start and stop, and pause and resume.
 */
package com.belritra.datacapture.label.internal.module.capture.ui.overlay.validation;

public interface LabelCaptureValidationFlowCameraHandler {

    void startCamera();

    void stopCamera();

    void pauseCamera();

    void resumeCamera();
}
