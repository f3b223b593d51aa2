/*
 * Stateless function that calls applyState(true) on the annotation view it receives.
 */
package com.belritra.datacapture.barcode.internal

internal object ItemVisibilityUpdater : (AnnotationView) -> Unit {
    override fun invoke(view: AnnotationView) = view.applyState(true)
}
