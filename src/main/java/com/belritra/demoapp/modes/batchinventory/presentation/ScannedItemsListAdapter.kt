/*
 * Shows a RecyclerView list that mixes header rows and scanned-item rows. It picks a view type
 * from each item's class and inflates a data-binding layout for that type. ListAdapter compares
 * each submitted list with BatchInventoryListItemDiffUtil. onBindViewHolder casts the holder to
 * the class that onCreateViewHolder built for that position's view type. A long press on an item
 * row sends an ItemLongPressAction through the given channel and animates the row's background
 * toward white.
 */
package com.belritra.demoapp.modes.batchinventory.presentation

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belritra.demoapp.R
import com.belritra.demoapp.common.animateBackgroundTo
import com.belritra.demoapp.databinding.BatchInventoryHeaderItemBinding
import com.belritra.demoapp.databinding.BatchInventoryListItemBinding
import com.belritra.demoapp.utility.ResourceResolver
import kotlinx.coroutines.channels.SendChannel

/** Adapter to be used as the list of scanned items */
class ScannedItemsListAdapter(
    private val resourceResolver: ResourceResolver,
    private val actionChannel: SendChannel<in ItemLongPressAction>,
) : ListAdapter<BatchInventoryListItem, RecyclerView.ViewHolder>(BatchInventoryListItemDiffUtil()) {

    /**
     * These two constants decide which holder class onCreateViewHolder builds. The casts in
     * onBindViewHolder rely on that match, so a new item class needs an entry in all three
     * methods.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is BatchInventoryListItem.Header -> VIEW_TYPE_HEADER
        is BatchInventoryListItem.Item -> VIEW_TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // attachToParent is false because RecyclerView adds the row to the parent itself.
            VIEW_TYPE_HEADER -> HeaderViewHolder(
                BatchInventoryHeaderItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
            VIEW_TYPE_ITEM -> ItemViewHolder(
                BatchInventoryListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
            else -> throw IllegalArgumentException("Unknown view type $viewType")
        }

    /**
     * Each cast matches the holder that onCreateViewHolder built for the view type getItemViewType
     * gave this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is BatchInventoryListItem.Header -> (holder as HeaderViewHolder).bind(item)
            is BatchInventoryListItem.Item -> (holder as ItemViewHolder).bind(item)
        }
    }

    /** ViewHolder used to display the list header */
    inner class HeaderViewHolder(
        private val binding: BatchInventoryHeaderItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(header: BatchInventoryListItem.Header) {
            // executePendingBindings applies the new variable at once, so the row shows this
            // header before it is laid out rather than on a later frame.
            binding.header = header
            binding.executePendingBindings()
        }
    }

    /** ViewHolder used to display a scanned item in the list */
    inner class ItemViewHolder(
        private val binding: BatchInventoryListItemBinding,
    ) : RecyclerView.ViewHolder(binding.root), View.OnLongClickListener {

        init {
            // The listener is set once per holder, not on each bind, because onLongClick looks up
            // the current item by position when the press happens.
            binding.mainLayout.setOnLongClickListener(this)
        }

        fun bind(item: BatchInventoryListItem.Item) {
            binding.item = item
            binding.executePendingBindings()
        }

        override fun onLongClick(view: View): Boolean {
            // bindingAdapterPosition is NO_POSITION (-1) while the row is being removed, so
            // getOrNull returns null and nothing is sent. Header rows are skipped by the type
            // check.
            currentList.getOrNull(bindingAdapterPosition)?.let { item ->
                if (item is BatchInventoryListItem.Item) {
                    // trySend never suspends, so the UI callback returns at once; an action the
                    // channel cannot take is not retried.
                    actionChannel.trySend(ItemLongPressAction(item))
                }
            }

            // The background is first set to the normal foreground color, which gives
            // animateBackgroundTo a known starting drawable before it moves to white.
            val normalColor = resourceResolver.getColor(R.color.list_item_foreground_color)
            view.background = ColorDrawable(normalColor)
            val highlightedColor = resourceResolver.getColor(android.R.color.white)
            val endDrawable = ColorDrawable(highlightedColor)
            view.animateBackgroundTo(endDrawable, ITEM_HIGHLIGHT_DURATION)

            // Returning true marks the long press as consumed.
            return true
        }
    }

    /**
     * The view-type values only need to be distinct from each other.
     */
    private companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_ITEM = 1

        const val ITEM_HIGHLIGHT_DURATION = 1000 // in ms
    }
}
