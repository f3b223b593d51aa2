// Stand-in for the SDK's internal canvas helper graphics.clipTo, used by PulsingView: clips a canvas to a path.
package graphics

import android.graphics.Canvas
import android.graphics.Path

fun Canvas.clipTo(path: Path) {
    clipPath(path)
}
