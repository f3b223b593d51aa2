// Stand-in for the ID SDK's physical-document scanner types that the present scanner classes name:
// the sealed face of SingleSideScanner, and the scanner that reads every zone of both sides.
package com.belritra.datacapture.id.capture

sealed interface PhysicalDocumentScanner

class FullDocumentScanner : PhysicalDocumentScanner {
    override fun equals(other: Any?) = other is FullDocumentScanner

    override fun hashCode() = FullDocumentScanner::class.hashCode()
}
