// Stand-in for the label SDK's CapturedLabel proxy interface: what CapturedLabel and its adapter expose
// of the engine's captured label.
package com.belritra.datacapture.label.data

import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.label.internal.module.data.NativeCapturedLabel

internal interface CapturedLabelProxy {
    fun _impl(): NativeCapturedLabel
    val fields: List<LabelField>
    val name: String
    val predictedBounds: Quadrilateral
    val trackingId: Int
    val isComplete: Boolean
    fun toJson(): String
}
