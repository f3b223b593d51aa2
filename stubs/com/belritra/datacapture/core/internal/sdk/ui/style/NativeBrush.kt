// Stand-in for the capture SDK engine's brush: the colours (ARGB) and stroke width that the engine draws with.
package com.belritra.datacapture.core.internal.sdk.ui.style

class NativeBrush(val fillColor: Int, val strokeColor: Int, val strokeWidth: Float)
