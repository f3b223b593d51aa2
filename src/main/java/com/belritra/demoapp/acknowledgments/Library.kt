/*
 * One acknowledged library. Its licenses holds keys into the Acknowledgments license map.
 */
package com.belritra.demoapp.acknowledgments

data class Library(
    val name: String,
    val uniqueId: String,
    val artifactVersion: String,
    val licenses: List<String>,
)
