/*
 * A mutable property reference to the listener of one InfoAnnotation, which is held as the
 * receiver. get reads the listener and set writes it. set casts the value to a nullable
 * InfoAnnotationListener, so null clears the listener and a value of another type throws
 * ClassCastException.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.InfoAnnotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationListener

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class InfoAnnotationListenerProperty(
    annotation: InfoAnnotation
) : MutablePropertyReference0Impl(
    annotation,
    InfoAnnotation::class.java,
    "listener",
    "getListener()Lcom/belritra/datacapture/barcode/internal/module/ui/augmentations/annotations/info/InfoAnnotationListener;",
    0
) {
    override fun get(): Any? = (receiver as InfoAnnotation).listener

    override fun set(value: Any?) {
        (receiver as InfoAnnotation).listener = value as InfoAnnotationListener?
    }
}
