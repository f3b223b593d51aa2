/*
 * Names the two sides of a scanned document, front and back.
 */
package com.belritra.demoapp.idscanning

enum class DocumentSide {

    FRONT,

    BACK

}
