/*
 * Start and stop hooks for the lifecycle of a validation flow.
 */
package com.belritra.datacapture.label.internal.module.capture.ui.overlay.validation;

public interface ValidationFlowLifecycleManager {

    void start();

    void stop();
}
