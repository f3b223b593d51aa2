// Stand-in for the capture SDK's text directions (how text runs in a recognition area).
package com.belritra.datacapture.core.common

enum class Direction { NONE, HORIZONTAL, LEFT_TO_RIGHT, RIGHT_TO_LEFT, VERTICAL, TOP_TO_BOTTOM, BOTTOM_TO_TOP }
