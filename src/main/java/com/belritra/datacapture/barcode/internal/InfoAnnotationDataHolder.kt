/*
 * Immutable bundle of an info annotation's text, width, anchor, tip styling and tap behaviour,
 * with data-class equality and copy.
 */
package com.belritra.datacapture.barcode.internal

internal data class InfoAnnotationDataHolder(
    val description: String?,
    val width: InfoAnnotationWidth,
    val anchor: InfoAnnotationAnchor,
    val hasTip: Boolean,
    val tipColor: Int,
    val isEntireAnnotationTappable: Boolean,
    val annotationTapped: AnnotationTappedListener,
)
