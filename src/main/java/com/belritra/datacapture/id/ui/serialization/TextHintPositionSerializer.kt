/*
 * A Java-callable wrapper around the internal TextHintPosition.toJson extension, which Java cannot
 * see.
 */
package com.belritra.datacapture.id.ui.serialization

import com.belritra.datacapture.id.ui.TextHintPosition

object TextHintPositionSerializer {
    @JvmStatic
    fun toJson(position: TextHintPosition): String {
        return position.toJson()
    }
}
