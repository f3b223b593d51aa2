/*
 * Lets RecyclerView rows be swiped away in the given directions but never dragged, and reports
 * each finished swipe's adapter position on dismissStream. canBeSwipedAway decides per row
 * whenever ItemTouchHelper asks for movement flags.
 */
package com.belritra.utils

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.subjects.PublishSubject

/**
 * Callback for swiping view's inside a RecyclerView.
 *
 * @param directions Flags for directions.
 */
class SwipeItemTouchHelperCallback(
    private val directions: Int,
    private val canBeSwipedAway: (Int) -> Boolean = { true }
) : ItemTouchHelper.Callback() {

    val dismissStream: PublishSubject<Int> = PublishSubject.create()

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // A row refused by canBeSwipedAway gets zero swipe flags, and drag flags are always zero.
        val swipeFlags = if (canBeSwipedAway.invoke(viewHolder.adapterPosition)) directions else 0
        return makeMovementFlags(0, swipeFlags)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Subscribers get only the position and must update the adapter themselves.
        dismissStream.onNext(viewHolder.adapterPosition)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun isItemViewSwipeEnabled(): Boolean = true
    override fun isLongPressDragEnabled(): Boolean = false

}
