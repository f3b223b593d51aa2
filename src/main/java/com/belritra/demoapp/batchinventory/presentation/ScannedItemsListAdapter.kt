/*
 * Shows scanned inventory as a RecyclerView of header rows and item rows, and diffs updates with
 * BatchInventoryListItemDiffUtil. Each row kind has its own view type, binding and holder, so
 * getItemViewType, onCreateViewHolder and onBindViewHolder must stay in step. Long-pressing an
 * item row sends an ItemLongPressAction to actionChannel and flashes the row's background.
 */
package com.belritra.demoapp.batchinventory.presentation

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.belritra.demoapp.batchinventory.R
import com.belritra.demoapp.batchinventory.databinding.BatchInventoryHeaderItemBinding
import com.belritra.demoapp.batchinventory.databinding.BatchInventoryListItemBinding
import com.belritra.demoapp.common.animateBackgroundTo
import com.belritra.utils.ResourceResolver

import kotlinx.coroutines.channels.SendChannel

internal class ScannedItemsListAdapter(
    private val resourceResolver: ResourceResolver,
    private val actionChannel: SendChannel<ItemLongPressAction>
) : ListAdapter<BatchInventoryListItem, ViewHolder>(BatchInventoryListItemDiffUtil()) {

    /**
     * onCreateViewHolder relies on these two values to choose which binding to inflate.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is BatchInventoryListItem.Header -> VIEW_TYPE_HEADER
            is BatchInventoryListItem.Item -> VIEW_TYPE_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                // attachToParent is false because RecyclerView attaches the row view itself.
                val binding = BatchInventoryHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(binding)
            }

            VIEW_TYPE_ITEM -> {
                val binding = BatchInventoryListItemBinding.inflate(
                    /* inflater = */ LayoutInflater.from(parent.context),
                    /* parent = */ parent,
                    /* attachToParent = */ false
                )
                ItemViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Unknown view type ${viewType}")
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // These casts hold only because getItemViewType gave this position the holder type that
        // matches its item.
        when (item) {
            is BatchInventoryListItem.Header -> (holder as HeaderViewHolder).bind(item)
            is BatchInventoryListItem.Item -> (holder as ItemViewHolder).bind(item)
        }
    }

    inner class HeaderViewHolder(
        private val binding: BatchInventoryHeaderItemBinding
    ) : ViewHolder(binding.root) {

        fun bind(header: BatchInventoryListItem.Header) {
            // Applies the new variable at once so the row shows the current data before layout.
            binding.header = header
            binding.executePendingBindings()
        }
    }

    inner class ItemViewHolder(
        private val binding: BatchInventoryListItemBinding
    ) : ViewHolder(binding.root), View.OnLongClickListener {

        init {
            // Set once per holder. onLongClick looks up the item at press time because holders are
            // recycled across positions.
            binding.mainLayout.setOnLongClickListener(this)
        }

        fun bind(item: BatchInventoryListItem.Item) {
            binding.item = item
            binding.executePendingBindings()
        }

        /**
         * bindingAdapterPosition can be NO_POSITION (-1) or stale after a list update, so the
         * lookup uses getOrNull. Header rows send nothing. Returns true to consume the press.
         */
        override fun onLongClick(view: View): Boolean {
            // Just to be sure we don't have an IndexOutOfBoundsException.
            currentList.getOrNull(bindingAdapterPosition)?.let { item ->
                when (item) {
                    is BatchInventoryListItem.Item -> {
                        // trySend does not suspend; if the channel is full or closed, the action
                        // is lost.
                        actionChannel.trySend(ItemLongPressAction(item))
                    }

                    is BatchInventoryListItem.Header -> Unit
                }
            }
            // The row jumps to the foreground color and then fades to white over
            // ITEM_HIGHLIGHT_DURATION.
            view.background = ColorDrawable(resourceResolver.getColor(R.color.list_item_foreground_color))
            animateBackgroundTo(
                view = view,
                toBackground = ColorDrawable(resourceResolver.getColor(android.R.color.white)),
                duration = ITEM_HIGHLIGHT_DURATION
            )
            return true
        }
    }

    private companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_ITEM = 1
        const val ITEM_HIGHLIGHT_DURATION = 1000
    }
}
