/*
 * Shared brush with transparent fill and stroke and a stroke width of 1.
 */
package com.belritra.demoapp.api.core

import android.graphics.Color
import com.belritra.datacapture.core.ui.style.Brush

val transparentBrush = Brush(Color.TRANSPARENT, Color.TRANSPARENT, 1f)
