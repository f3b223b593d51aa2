package com.belritra.utils.ui

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * ItemDecoration to add a vertical and horizontal divider to a GridView.
 *
 *
 * @param columns The number of columns on the grid.
 * @param dividerSpace The space between the dividers.
 * @param dividerColor The color to fill the divider space with.
 */
class GridItemDecoration(
    private val columns: Int,
    private val dividerSpace: Int,
    dividerColor: Int = Color.LTGRAY
) : RecyclerView.ItemDecoration() {

    private val dividerPaint = Paint().apply {
        color = dividerColor
        isAntiAlias = true
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Cells outside the first column get a left gap, and cells below the first row get a top
        // gap. With 3 columns, position 4 gets both, and position 2 gets only the left gap.
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.getChildAdapterPosition(view) %
            columns != 0
        ) {
            outRect.left = dividerSpace
        }
        if (parent.getChildAdapterPosition(view) < columns) return
        outRect.top = dividerSpace
    }

    override fun onDraw(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        drawHorizontalDividers(c, parent)
        drawVerticalDividers(c, parent)
    }

    /**
     * Indices here count attached children, not adapter positions. With 7 children and 3 columns,
     * the gap after column 0 ends at child 6, and the gap after column 1 ends at child 4. A
     * negative or missing index makes getChildAt return null, which ends the loop.
     */
    private fun drawVerticalDividers(
        canvas: Canvas,
        parent: RecyclerView
    ) {
        val childCount = parent.childCount
        val fullRowCount = childCount / columns // number of full rows
        val itemCountLastRow = childCount % columns // number of items on last row
        val nbColumnBetweenTwoCells = columns - 1 // number of gaps between columns
        for (item in 0 until nbColumnBetweenTwoCells) {
            // Cell of this column in the first row
            val childNewCell = parent.getChildAt(item) ?: break
            // Cell of this column in the last row
            val cellFromLastRow =
                parent.getChildAt(if (item < itemCountLastRow) (fullRowCount * columns) + item else ((fullRowCount - 1) * columns) + item)
                    ?: break
            // Divider runs from the top of the first row to the bottom of the last row
            canvas.drawRect(
                childNewCell.right.toFloat(),
                childNewCell.top.toFloat(),
                childNewCell.right.toFloat() + dividerSpace,
                cellFromLastRow.bottom.toFloat(),
                dividerPaint
            )
        }
    }

    /**
     * Only full rows get a band, drawn in the dividerSpace gap above the row's cells.
     */
    private fun drawHorizontalDividers(
        canvas: Canvas,
        parent: RecyclerView
    ) {
        val fullRowCount = parent.childCount / columns // number of full rows
        for (j in 0 until fullRowCount) {
            // First cell of the row
            val childNewLine = parent.getChildAt(j * columns) ?: break
            // Last cell of the row
            val cellsFromCurrentLine = parent.getChildAt(j * columns + columns - 1) ?: break
            // The first adapter row has no top gap
            if (parent.getChildAdapterPosition(childNewLine) < columns) continue
            canvas.drawRect(
                childNewLine.left.toFloat(),
                childNewLine.top.toFloat() - dividerSpace,
                cellsFromCurrentLine.right.toFloat(),
                childNewLine.top.toFloat(),
                dividerPaint
            )
        }
    }
}
