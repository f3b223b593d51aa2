/*
 * Refreshes an entire AnnotationView by calling applyState with all four flags, so data is applied
 * first and then the body, header and footer are bound.
 */
package com.belritra.datacapture.barcode.internal

internal class ShowAllAnnotationAction : (AnnotationView) -> Unit {
    override fun invoke(view: AnnotationView) {
        view.applyState(
            updateBody = true,
            updateHeader = true,
            updateFooter = true,
            updateData = true
        )
    }

    companion object {
        val shared = ShowAllAnnotationAction()
    }
}
