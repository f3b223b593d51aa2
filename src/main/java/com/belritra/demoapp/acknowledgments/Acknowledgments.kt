/*
 * Pairs the libraries to acknowledge with a string-keyed map of their licenses.
 */
package com.belritra.demoapp.acknowledgments

data class Acknowledgments(val libraries: List<Library>, val licenses: Map<String, License>)
