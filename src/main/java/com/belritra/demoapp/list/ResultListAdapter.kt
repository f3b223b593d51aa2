/*
 * Feeds a recycler view with result rows. Each row has a swipe-to-reveal delete button, optional
 * extra fields, and a long press that flashes the row and reports it. Every change is a new list
 * passed to submitList, which DiffUtil compares by identifier and then by instance, and
 * onCompleted tells callers when the list is applied. Holders reach the adapter only through a
 * weak reference, and the adapter keeps weak references to its holders for closeAllSwipeViews.
 */
package com.belritra.demoapp.list

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.belritra.demoapp.R
import com.belritra.demoapp.common.animateBackgroundTo
import com.belritra.demoapp.utility.ResourceResolver
import java.lang.ref.WeakReference

/**
 * The rows of the result list sheet, newest first, on the barcode list's row layout. A barcode
 * row whose title is already listed replaces that row at the top with its amount raised by one
 * (as ResultItemStore counts it); an item with a listed identifier replaces that row.
 */
class ResultListAdapter(
    private val resourceResolver: ResourceResolver,
    private val listener: Listener? = null,
) : ListAdapter<ResultListItem, ResultListAdapter.DataViewHolder>(DIFF_CALLBACK) {

    /**
     * Called once a removal has been applied: itemDeleted by removeItemWithIdentifier and
     * itemListCleared by removeAllItems.
     */
    interface Listener {
        fun itemDeleted(resultItem: ResultListItem)

        fun itemListCleared()
    }

    private companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ResultListItem>() {
            // A merged barcode keeps the old identifier, so DiffUtil sees it as the same row moved
            // and changed, not as a removal and an insertion.
            override fun areItemsTheSame(oldItem: ResultListItem, newItem: ResultListItem) =
                oldItem.identifier == newItem.identifier

            // Items are replaced, never changed in place, so a new instance is new content.
            override fun areContentsTheSame(oldItem: ResultListItem, newItem: ResultListItem) =
                oldItem === newItem
        }

        const val ITEM_HIGHLIGHT_DURATION = 3_000
    }

    /**
     * Empty defaults let rows call these before any listener is set.
     */
    private var onItemSwipeActionListener: (ResultListItem) -> Unit = {}

    private var onItemLongPressListener: (ResultListItem) -> Unit = {}

    /** Weak references keep this list from holding recycled or detached holders alive. */
    private val views = mutableListOf<WeakReference<DataViewHolder>>()

    /**
     * Opening one row's swipe view closes any other row that is open.
     */
    private val viewBinderHelper = ViewBinderHelper().apply { setOpenOnlyOne(true) }

    /** Sum of the rows' amounts; an empty list gives 0. */
    val totalItemCount: Int
        get() = currentList.sumOf { it.amount }

    fun setOnItemSwipeActionListener(listener: (ResultListItem) -> Unit) {
        onItemSwipeActionListener = listener
    }

    fun setOnItemLongPressListener(listener: (ResultListItem) -> Unit) {
        onItemLongPressListener = listener
    }

    /**
     * Replaces the whole list, and onCompleted runs once the diff has been applied.
     */
    fun setItems(items: List<ResultListItem>, onCompleted: () -> Unit) {
        submitList(items, onCompleted)
    }

    fun addItem(item: ResultListItem, onCompleted: () -> Unit) {
        val newList = currentList.toMutableList()
        // A match by identifier wins over a match by title. The title match applies only when both
        // rows are barcodes.
        val existing = newList.find { it.identifier == item.identifier } ?: newList.find {
            it is ResultListItemBarcodeData && item is ResultListItemBarcodeData && it.title == item.title
        }
        val newItem = if (existing != null) {
            newList.remove(existing)
            if (existing is ResultListItemBarcodeData && item is ResultListItemBarcodeData) {
                // For example, listed row a has title X and amount 2, and new barcode b has title
                // X and amount 1. Row a is removed, and b is put first with identifier a and
                // amount 3.
                item.copy(identifier = existing.identifier, amount = existing.amount + item.amount)
            } else {
                // Any other match is replaced by the new item as given, including its amount.
                item
            }
        } else {
            item
        }
        newList.add(0, newItem)
        submitList(newList, onCompleted)
    }

    /** With no row of that identifier nothing changes and onCompleted is not called. */
    fun removeItemWithIdentifier(identifier: String, onCompleted: () -> Unit) {
        // Subtracting item drops its first equal element, and the listener is told only after the
        // new list is applied.
        currentList.find { it.identifier == identifier }?.let { item ->
            submitList(currentList - item) {
                listener?.itemDeleted(item)
                onCompleted()
            }
        }
    }

    fun removeAllItems(onCompleted: () -> Unit) {
        submitList(emptyList()) {
            listener?.itemListCleared()
            onCompleted()
        }
    }

    fun closeAllSwipeViews() {
        // Holders that were already collected are skipped, but their entries stay in the list.
        views.forEach { it.get()?.closeSwipeView() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_barcode_list_item, parent, false)
        return DataViewHolder(this, itemView).also { views.add(WeakReference(it)) }
    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class DataViewHolder(owner: ResultListAdapter, itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val owner = WeakReference(owner)
        private val swipeRevealLayout: SwipeRevealLayout = itemView.findViewById(R.id.swipeRevealLayout)
        private val mainLayout: View = itemView.findViewById(R.id.mainLayout)
        private val deleteButton: View = itemView.findViewById(R.id.button_delete)
        private val title: TextView = itemView.findViewById(R.id.text_title)
        private val subtitle: TextView = itemView.findViewById(R.id.text_subtitle)
        private val quantity: TextView = itemView.findViewById(R.id.text_side)
        private val extraFieldsLayout: LinearLayout = itemView.findViewById(R.id.layout_extra_fields)

        fun bind(item: ResultListItem) {
            // Once the adapter is gone, the row keeps whatever it last showed.
            val adapter = owner.get() ?: return
            // The helper stores the open or closed state by identifier, so a recycled holder shows
            // the state of the item it now holds.
            adapter.viewBinderHelper.bind(swipeRevealLayout, item.identifier)
            // Rows that cannot be deleted cannot be dragged open.
            swipeRevealLayout.setLockDrag(!item.canDelete)
            title.text = when (item) {
                is ResultListItemBarcodeData -> item.title
                is ResultListItemHeader -> item.title
                is ResultListItemFieldListData -> ""
            }
            title.isVisible = title.text.isNotEmpty()
            subtitle.text = (item as? ResultListItemBarcodeData)?.subtitle.orEmpty()
            subtitle.isVisible = subtitle.text.isNotEmpty()
            // Shown only above 1. For example, amount 3 shows the qty string with 3, while amount
            // 1 hides it even though its text is still set.
            quantity.isVisible = item.amount > 1
            quantity.text = adapter.resourceResolver.getString(R.string.qty, item.amount)
            // Holders are reused, so the previous item's fields must be removed before this item's
            // are added.
            extraFieldsLayout.removeAllViews()
            val extraFields = (item as? ResultListItemData)?.extraFields.orEmpty()
            for ((fieldTitle, data) in extraFields) {
                val fieldView = LayoutInflater.from(extraFieldsLayout.context)
                    .inflate(R.layout.view_barcode_list_item_parsable_field, extraFieldsLayout, false)
                fieldView.findViewById<TextView>(R.id.text_title).text = fieldTitle
                fieldView.findViewById<TextView>(R.id.text_data).text = data
                extraFieldsLayout.addView(fieldView)
            }
            extraFieldsLayout.isVisible = extraFields.isNotEmpty()
            deleteButton.setOnClickListener {
                // The item captured here is the one from this bind, so a rebound holder reports
                // its current item.
                owner.get()?.onItemSwipeActionListener?.invoke(item)
                swipeRevealLayout.close(true)
            }
            mainLayout.setOnLongClickListener {
                if (item.canCopyToClipboard) {
                    flashBackground()
                    owner.get()?.onItemLongPressListener?.invoke(item)
                }
                // Returning canCopyToClipboard consumes the long press only for rows that can be
                // copied.
                item.canCopyToClipboard
            }
        }

        fun closeSwipeView() {
            swipeRevealLayout.close(true)
        }

        /** Starts from the list's foreground colour and fades back to white. */
        fun flashBackground() {
            val resolver = owner.get()?.resourceResolver ?: return
            mainLayout.background = ColorDrawable(resolver.getColor(R.color.list_item_foreground_color))
            mainLayout.animateBackgroundTo(ColorDrawable(resolver.getColor(android.R.color.white)), ITEM_HIGHLIGHT_DURATION)
        }
    }
}

/**
 * Reads the amount from either item kind. The when is an expression with no else branch, so these
 * two kinds cover every ResultListItem.
 */
private val ResultListItem.amount: Int
    get() = when (this) {
        is ResultListItemData -> amount
        is ResultListItemHeader -> amount
    }
