/*
 * Maps NativeValidationFlowState ordinals to switch case numbers. Only IDLE gets 1, and every
 * other state keeps the default 0.
 */
package com.belritra.datacapture.label.internal;

import com.belritra.datacapture.label.internal.module.capture.NativeValidationFlowState;

public abstract class NativeValidationFlowStateSwitchMap {
  public static final int[] $SwitchMap$com$belritra$datacapture$label$internal$module$capture$NativeValidationFlowState;

  static {
    int[] mapping = new int[NativeValidationFlowState.values().length];
    // If IDLE is missing at run time, the error is ignored and the table stays all zero.
    try {
      mapping[NativeValidationFlowState.IDLE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$com$belritra$datacapture$label$internal$module$capture$NativeValidationFlowState = mapping;
  }
}
