/*
 * Declares a callback that receives a view and x and y coordinates.
 */
package com.belritra.datacapture.design.widget

import android.view.View

public interface DragListener {

    public fun onDrag(view: View, x: Float, y: Float)

}
