/*
 * Computes scan area margins, with units, from the given size and flags for tablet and tall aspect
 * ratio. Height comes before width.
 */
package com.belritra.datacapture.label.internal.module.capture.ui.overlay.validation;

import com.belritra.datacapture.core.common.geometry.MarginsWithUnit;

public interface ValidationFlowOverlayScanAreaMarginCalculator {

    MarginsWithUnit calculateMargins(
            int height,
            int width,
            boolean isTablet,
            boolean isTallAspectRatio);
}
