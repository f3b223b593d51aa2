/*
 * Groups the libraries to acknowledge with a map of licenses by string key.
 */
package com.belritra.demoapp.acknowledgments

data class OpenSourceLibraries(
    val libraries: List<Library>,
    val licenses: Map<String, License>
)
