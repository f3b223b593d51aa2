// Stand-in for the capture SDK's camera frame support types, written from FrameDataProcessor: the auto-focus states
// reported with a frame, and the cache of direct byte buffers that frames are copied into.
package com.belritra.datacapture.core.internal.module.source

enum class AfState { MISSING_CAMERA_SUPPORT, INACTIVE, ACTIVE_SCAN, FOCUS_DISTANCE_APPLIED, FOCUSED_LOCKED, NOT_FOCUSED_LOCKED }

class DirectByteBufferCache
