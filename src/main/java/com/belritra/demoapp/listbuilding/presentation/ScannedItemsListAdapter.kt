/*
 * Shows scanned items as swipe-to-reveal rows. Taps on the clear button and long presses on a row
 * are not handled here; they become ListBuildingItemAction messages sent to actionChannel.
 * ViewBinderHelper tracks which row is open. Each row is keyed by its item's uniqueId, so a
 * recycled view restores the state of the item it now shows. A long press also plays a brief
 * background highlight.
 */
package com.belritra.demoapp.listbuilding.presentation

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.belritra.demoapp.common.animateBackgroundTo
import com.belritra.demoapp.listbuilding.R
import com.belritra.demoapp.listbuilding.data.ListBuildingItem
import com.belritra.demoapp.listbuilding.data.uniqueId
import com.belritra.demoapp.listbuilding.databinding.ListBuildingListItemBinding
import com.belritra.utils.ResourceResolver
import kotlinx.coroutines.channels.SendChannel

class ScannedItemsListAdapter(
    private val resourceResolver: ResourceResolver,
    private val actionChannel: SendChannel<ListBuildingItemAction>
) : ListAdapter<ListBuildingItem, ScannedItemsListAdapter.ViewHolder>(ListBuildingItemDiffUtil()) {

    /**
     * With open-only-one set, opening one row's swipe layout closes any other open row.
     */
    private val helper by lazy { ViewBinderHelper().apply { setOpenOnlyOne(true) } }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListBuildingListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Keying by uniqueId rather than position keeps the open state with the item when rows are
        // inserted or removed.
        helper.bind(holder.binding.swipeRevealLayout, item.uniqueId)
        holder.bind(item)
    }

    inner class ViewHolder(val binding: ListBuildingListItemBinding)
        : RecyclerView.ViewHolder(binding.root), View.OnClickListener, View.OnLongClickListener {

        init {
            binding.mainLayout.setOnLongClickListener(this)
            binding.clearItemBtn.setOnClickListener(this)
        }

        fun bind(item: ListBuildingItem) {
            binding.item = item
            // Applies the binding now rather than on the next frame, so a recycled view never
            // briefly shows the previous item.
            binding.executePendingBindings()
        }

        override fun onClick(view: View) {
            // During a removal the position can be -1; getOrNull then yields null and no action is
            // sent.
            val item = currentList.getOrNull(bindingAdapterPosition)
            // trySend does not suspend; if the channel cannot accept the action, it is dropped.
            item?.let { actionChannel.trySend(ListBuildingItemAction.ClearBtnPressAction(it)) }
        }

        override fun onLongClick(view: View): Boolean {
            val item = currentList.getOrNull(bindingAdapterPosition)
            item?.let { actionChannel.trySend(ListBuildingItemAction.ItemLongPressAction(it)) }
            // Highlight animation:
            // from a color similar to the list item's background to white.
            view.background = ColorDrawable(resourceResolver.getColor(R.color.list_item_foreground_color))
            view.animateBackgroundTo(
                ColorDrawable(resourceResolver.getColor(android.R.color.white)),
                ITEM_HIGHLIGHT_DURATION
            )

            // Returning true consumes the long press, so no click is also delivered for it.
            return true
        }
    }

    private companion object {
        const val ITEM_HIGHLIGHT_DURATION = 1000
    }
}
