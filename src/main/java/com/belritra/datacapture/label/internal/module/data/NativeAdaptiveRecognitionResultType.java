/*
 * Distinguishes receipt results from shipping label results with two constants.
 */
package com.belritra.datacapture.label.internal.module.data;

public enum NativeAdaptiveRecognitionResultType {
    RECEIPT,
    SHIPPING_LABEL;
}
