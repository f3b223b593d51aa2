// Stand-in for the BlinkID core's document detection status, with the values the VIZ backend maps.
package com.microblink.core.session

enum class DetectionStatus { DocumentPartiallyVisible, CameraTooClose, DocumentTooCloseToCameraEdge, CameraTooFar }
