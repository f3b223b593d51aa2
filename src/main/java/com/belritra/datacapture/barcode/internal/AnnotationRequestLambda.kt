/*
 * Adapts a BarcodeSequenceView into a plain function value that forwards each tracked item and its
 * callback, unchanged, to the view's requestAnnotation.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.sequence.ui.augmentations.SequencedTrackedItem
import com.belritra.datacapture.barcode.sequence.ui.BarcodeSequenceView

internal class AnnotationRequestLambda(
    private val view: BarcodeSequenceView,
) : (SequencedTrackedItem, (Any?) -> Unit) -> Unit {

    override fun invoke(item: SequencedTrackedItem, callback: (Any?) -> Unit) {
        view.requestAnnotation(item, callback)
    }
}
