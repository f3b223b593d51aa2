// Stand-in for the SDK's path clipping helper (its package has no served library): clips a canvas to a path.
package clipping

import android.graphics.Canvas
import android.graphics.Path

object PathClipper {
    @JvmStatic
    fun clip(canvas: Canvas, path: Path) {
        canvas.clipPath(path)
    }
}
