/*
 * Tells whether to switch the scanned document side, and to which.
 */
package com.belritra.demoapp.modes.idscanning.data

enum class ChangeDocumentSideType {
    NONE, CHANGE_TO_BACK, CHANGE_TO_FRONT;
}
