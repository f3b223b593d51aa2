/*
 * The two ways an ID scan can fail, as singleton objects.
 */
package com.belritra.demoapp.modes.idscanning.data

sealed interface ScanError {
    data object IdRejected : ScanError
    data object TimedOut : ScanError
}
