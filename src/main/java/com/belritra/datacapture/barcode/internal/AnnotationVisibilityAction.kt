/*
 * Stateless function object that reapplies an annotation view's state with animation enabled.
 */
package com.belritra.datacapture.barcode.internal

internal object AnnotationVisibilityAction : (AnnotationView) -> Unit {
    override fun invoke(annotationView: AnnotationView) {
        annotationView.applyState(animated = true)
    }
}
