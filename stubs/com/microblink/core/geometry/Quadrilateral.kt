// Stand-in for the BlinkID core's geometry (a point and a four-corner shape), as the image
// analysis result and the VIZ backend use them.
package com.microblink.core.geometry

import kotlinx.serialization.Serializable

@Serializable
data class Point(val x: Float, val y: Float)

@Serializable
data class Quadrilateral(val upperLeft: Point, val upperRight: Point, val lowerRight: Point, val lowerLeft: Point)
