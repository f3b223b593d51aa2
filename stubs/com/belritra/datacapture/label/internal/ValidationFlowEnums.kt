// Stand-in for the label SDK's validation-flow enums: what the overlay does on resume (START_SCANNING starts
// a complete scan, RESUME_SCANNING resumes the paused one), the edges of the pulsing border and the
// lifecycle states that ValidationFlowLifecycle moves between.
package com.belritra.datacapture.label.internal

enum class ResumeAction { START_SCANNING, RESUME_SCANNING, NONE }

internal enum class EdgePosition { TOP_LEFT, TOP, TOP_RIGHT, RIGHT, BOTTOM_RIGHT, BOTTOM, BOTTOM_LEFT, LEFT }

internal enum class LifecycleState { Initialized, Resumed, Paused }
