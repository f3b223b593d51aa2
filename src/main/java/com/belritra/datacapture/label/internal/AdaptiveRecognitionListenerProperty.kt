/*
 * Provides a bound, mutable reflective reference to the controller's adaptiveRecognitionListener
 * property. Code holding it can read or replace the listener through plain get and set calls. The
 * receiver given at construction is the controller, and each accessor casts it back before use.
 */
package com.belritra.datacapture.label.internal

import com.belritra.datacapture.label.ui.overlay.adaptiverecognition.LabelCaptureAdaptiveRecognitionListener
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Bound mutable reference to the controller's adaptiveRecognitionListener property
internal class AdaptiveRecognitionListenerProperty(
    controller: AdaptiveRecognitionController
) : MutablePropertyReference0(controller) {
    override fun get(): Any? {
        return (receiver as AdaptiveRecognitionController).adaptiveRecognitionListener
    }

    override val name: String
        get() = "adaptiveRecognitionListener"

    override fun getSignature(): String {
        return "getAdaptiveRecognitionListener()Lcom/belritra/datacapture/label/ui/overlay/adaptiverecognition/LabelCaptureAdaptiveRecognitionListener;"
    }

    /**
     * The nullable cast accepts null, which clears the listener. A value of any other type throws
     * ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as AdaptiveRecognitionController).adaptiveRecognitionListener =
            value as LabelCaptureAdaptiveRecognitionListener?
    }

    /**
     * The owner is the controller class, which matches the receiver type cast in get and set.
     */
    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(AdaptiveRecognitionController::class.java)
    }
}
