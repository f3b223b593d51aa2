// Stand-in for the capture engine's shelf orientation, the engine side of ShelfSequencingOrientation.
package com.belritra.datacapture.core.internal.module.capture

enum class NativeShelfSequencingOrientation { LANDSCAPE, PORTRAIT, DISABLED }
