/*
 * Kinds of document the adaptive recognition flow can be set to recognize.
 */
package com.belritra.datacapture.label.ui.overlay.adaptiverecognition

enum class AdaptiveRecognitionResultType {

    RECEIPT,
    SHIPPING_LABEL

}
