/*
 * Positions for the balloon's tip, relative to its content.
 */
package com.belritra.demoapp.core.ui.statusballoon

enum class StatusBalloonAnchor {
    TOP, BOTTOM, LEFT, RIGHT
}
