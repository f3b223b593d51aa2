// Stand-in for the capture engine's pool of camera frame data (no engine here: it only keeps its capacity).
package com.belritra.datacapture.core.internal.sdk.source

class CameraFrameDataStack(val capacity: Int)
