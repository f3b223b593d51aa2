/*
 * Three singleton choices: front only, back only, or both.
 */
package com.belritra.demoapp.modes.idscanning.domain

sealed interface IdScanningSide {
    object Front : IdScanningSide
    object Back : IdScanningSide
    object FrontAndBack : IdScanningSide
}
