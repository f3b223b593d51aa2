/*
 * One license entry. content is nullable when the license is given only by URL.
 */
package com.belritra.demoapp.acknowledgments

data class License(
    val name: String,
    val content: String?,
    val url: String,
)
