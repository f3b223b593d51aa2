/*
 * Container for the validation flow UI: it takes content as a Kotlin Function1, and its visibility
 * can be set, queried or hidden.
 */
package com.belritra.datacapture.label.internal.module.capture.ui.overlay.validation.views;

import kotlin.jvm.functions.Function1;

public interface LabelCaptureValidationFlowRoot {

    void setContent(Function1 content);

    void setVisible(boolean visible);

    boolean isVisible();

    void hide();
}
