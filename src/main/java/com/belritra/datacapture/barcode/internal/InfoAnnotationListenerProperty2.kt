/*
 * A mutable property reference bound to one InfoAnnotation's listener property, for use where a
 * Kotlin mutable property reference is expected. get and set read and write annotation.listener
 * directly through the bound receiver. set casts its argument to InfoAnnotationListener?, so a
 * value of any other type throws ClassCastException.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.InfoAnnotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationListener
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class InfoAnnotationListenerProperty2(
    annotation: InfoAnnotation
) : MutablePropertyReference0Impl(
    annotation,
    InfoAnnotation::class.java,
    "listener",
    "getListener()Lcom/belritra/datacapture/barcode/internal/module/ui/augmentations/annotations/info/InfoAnnotationListener;",
    0
) {
    override fun get(): Any? {
        return (receiver as InfoAnnotation).listener
    }

    override fun set(value: Any?) {
        (receiver as InfoAnnotation).listener = value as InfoAnnotationListener?
    }
}
