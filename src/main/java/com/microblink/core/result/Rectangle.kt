/*
 * Holds a serializable box as float x, y, width and height.
 */
package com.microblink.core.result

import kotlinx.serialization.Serializable

@Serializable
data class Rectangle(
    val x: Float,
    val y: Float,
    val width: Float,
    val height: Float,
)
