/*
 * The divider is drawn in onDrawOver, so it sits above the children. It is centred on each child's
 * bottom edge plus its bottom margin, and it follows the child's horizontal translation and alpha,
 * so it moves and fades with item animations.
 */
package com.belritra.utils.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the given drawable as a divider below each child, inset by the
 * parent's horizontal padding plus the given offsets.
 */
class SimpleDividerItemDecoration(
    context: Context,
    drawable: Int,
    private val leftOffset: Int = 0,
    private val rightOffset: Int = 0
) : RecyclerView.ItemDecoration() {

    /**
     * The constructor throws if the drawable resource cannot be resolved.
     */
    private val divider: Drawable = ContextCompat.getDrawable(context, drawable)
        ?: throw IllegalArgumentException("Cannot find drawable $drawable")

    override fun onDrawOver(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val left: Int = parent.paddingLeft + leftOffset
        val right: Int = parent.width - parent.paddingRight - rightOffset

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            val params =
                child.layoutParams as RecyclerView.LayoutParams
            // For example, a bottom of 200, a margin of 0 and an intrinsic height of 3 give 3/2 =
            // 1, so top is 199 and bottom is 202.
            val top: Int = child.bottom + params.bottomMargin -
                divider.intrinsicHeight / 2
            val bottom: Int = top + divider.intrinsicHeight
            // A child alpha of 0.5 gives 127.
            divider.alpha = (child.alpha * 255).toInt()
            divider.setBounds(
                child.translationX.toInt() + left,
                top,
                child.translationX.toInt() + right,
                bottom
            )
            divider.draw(c)
        }
    }
}
