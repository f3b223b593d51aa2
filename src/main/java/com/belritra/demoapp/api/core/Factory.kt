package com.belritra.demoapp.api.core

/**
 * Makes an O from an I (the capture-mode factories of the api package).
 */
interface Factory<I, O> {
    fun create(input: I): O
}
