/*
 * Backs a swipeable RecyclerView list of scanned barcodes, merging repeat scans into one row with
 * a count that moves to the top. addItem, removeItemWithPrintableData and removeAllItems each
 * build a new list and hand it to submitList, and their callbacks run only once that list is
 * committed. ViewHolders bind each row, fill in parsed extra fields from BarcodeListParserHelper,
 * and report delete and long-press actions back through the adapter's listener properties. The
 * adapter keeps weak references to every holder it creates, so toggling interactions or closing
 * swipe views reaches all live rows.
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
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.demoapp.R
import com.belritra.demoapp.api.helpers.printableData
import com.belritra.demoapp.common.animateBackgroundTo
import com.belritra.demoapp.utility.ParserResultFormatter
import com.belritra.utils.ResourceResolver
import java.lang.ref.WeakReference

class BarcodeListAdapter(
    private val dataCaptureContext: DataCaptureContext,
    private val resourceResolver: ResourceResolver,
    private val includeSymbolCount: Boolean,
    private val listener: Listener? = null,
) : ListAdapter<BarcodeListItem, BarcodeListAdapter.ViewHolder>(DIFF_CALLBACK) {

    private val parserHelper = BarcodeListParserHelper(resourceResolver)

    interface Listener {
        fun itemDeleted(barcode: Barcode)

        fun itemListCleared()
    }

    companion object {
        /**
         * A row keeps its identity while its Barcode is equal, so a change in amount alone counts
         * as a content change and the row is rebound rather than replaced.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BarcodeListItem>() {

            override fun areItemsTheSame(oldItem: BarcodeListItem, newItem: BarcodeListItem) =
                oldItem.barcode == newItem.barcode

            override fun areContentsTheSame(oldItem: BarcodeListItem, newItem: BarcodeListItem) =
                oldItem == newItem
        }
    }

    /**
     * Setting this locks or unlocks swipe dragging on every holder still alive, so rows already on
     * screen change at once.
     */
    var areListItemInteractionsEnabled = true
        set(value) {
            field = value
            views.forEach { it.get()?.setSwipeActionEnabled(value) }
        }

    var onItemSwipeActionListener: (BarcodeListItem) -> Unit = {}

    var onItemLongPressListener: (BarcodeListItem) -> Unit = {}

    /**
     * This list only grows, with one entry per created holder; references whose holder is gone
     * return null and are skipped.
     */
    private val views = mutableListOf<WeakReference<ViewHolder>>()

    @Suppress("DEPRECATION")
    private val viewBinderHelper = ViewBinderHelper().apply {
        // Opening one row's swipe menu closes any other open row.
        setOpenOnlyOne(true)
    }

    private fun getExtraFields(barcode: Barcode): List<ParserResultFormatter.Result> {
        return parserHelper.getExtraFields(dataCaptureContext, barcode, includeSymbolCount)
    }

    /**
     * Counts every scan, not rows: two rows with amounts 2 and 3 give 5.
     */
    fun getTotalItemCount(): Int = currentList.sumOf { it.amount }

    fun addItem(barcode: Barcode, onCompleted: () -> Unit) {
        val newList = currentList.toMutableList()
        // A scan matches an existing row when both the printable data and the add-on data are
        // equal; the first match is used.
        val existingItem =
            newList.find { it.barcode.printableData() == barcode.printableData() && it.barcode.addOnData == barcode.addOnData }
        // The matched row is removed and a new one is put at index 0 with its amount plus one, so
        // scanning the same code twice leaves a single top row with amount 2.
        val initialAmount =
            if (existingItem != null) {
                newList.remove(existingItem)
                existingItem.amount
            } else {
                0
            }
        newList.add(0, BarcodeListItem(barcode, initialAmount + 1))
        submitList(newList, onCompleted)
    }

    fun removeItemWithPrintableData(printableData: String, onCompleted: () -> Unit) {
        // Only the first row with this printable data is removed; if none matches, no list is
        // submitted and onCompleted is never called.
        currentList.find { it.barcode.printableData() == printableData }?.let { item ->
            submitList(currentList - item) {
                // The listener fires only after the diff has been applied, so it sees the list
                // without the item.
                listener?.itemDeleted(item.barcode)
                onCompleted()
            }
        }
    }

    fun removeAllItems(onCompleted: () -> Unit) {
        submitList(emptyList()) {
            // The listener fires after the empty list has been committed.
            listener?.itemListCleared()
            onCompleted()
        }
    }

    fun closeAllSwipeViews() {
        views.forEach { it.get()?.closeSwipeView() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_barcode_list_item, parent, false)
        val holder = ViewHolder(this, itemView)
        // Registered so the interaction toggle and closeAllSwipeViews can reach this holder later.
        views.add(WeakReference(holder))
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, resourceResolver, viewBinderHelper)
    }

    class ViewHolder(owner: BarcodeListAdapter, itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        companion object {
            @Suppress("MemberVisibilityCanBePrivate")
            @Deprecated("")
            const val ITEM_HIGHLIGHT_DURATION = 3_000
        }

        private val owner = WeakReference(owner)

        private val swipeRevealLayout: SwipeRevealLayout by lazy {
            itemView.findViewById(R.id.swipeRevealLayout)
        }

        private val mainLayout: View by lazy { itemView.findViewById(R.id.mainLayout) }

        private val deleteButton: View by lazy { itemView.findViewById(R.id.button_delete) }

        private val barcode: TextView by lazy { itemView.findViewById(R.id.text_title) }

        private val symbology: TextView by lazy { itemView.findViewById(R.id.text_subtitle) }

        private val quantity: TextView by lazy { itemView.findViewById(R.id.text_side) }

        private val extraFieldsLayout: LinearLayout by lazy {
            itemView.findViewById(R.id.layout_extra_fields)
        }

        fun bind(
            item: BarcodeListItem,
            resourceResolver: ResourceResolver,
            viewBinderHelper: ViewBinderHelper,
        ) {
            // Swipe state is keyed by printable data, so an open or closed row keeps that state
            // when its holder is recycled.
            viewBinderHelper.bind(swipeRevealLayout, item.barcode.printableData())
            barcode.text = item.barcode.getDataWithAddon()
            symbology.text = item.barcode.symbology.name
            // The quantity label shows only for repeat scans; an amount of 1 hides it.
            quantity.isVisible = item.amount > 1
            quantity.text = resourceResolver.getString(R.string.qty, item.amount)
            populateExtraFieldsLayout(item)
            correctCellDimensions()
            setupDeleteButtonClickListener(item)
            setupItemLongClickListener(item)
        }

        /**
         * EAN13_UPCA codes with a non-blank add-on show as the data and add-on joined by a hyphen;
         * all others show the printable data alone.
         */
        private fun Barcode.getDataWithAddon() =
            if (symbology == Symbology.EAN13_UPCA && !addOnData.isNullOrBlank()) {
                "${printableData()}-$addOnData"
            } else {
                printableData()
            }

        private fun correctCellDimensions() {
            // Posting waits until after layout, when mainLayout.height is known.
            swipeRevealLayout.post {
                // the delete button takes the height of the main layout once it has been laid out
                deleteButton.layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, mainLayout.height)
            }
        }

        private fun populateExtraFieldsLayout(item: BarcodeListItem) {
            // Old field views are cleared first because holders are reused across items.
            extraFieldsLayout.removeAllViews()
            // If the adapter is gone, the layout stays empty and its visibility is left as it was.
            owner.get()?.getExtraFields(item.barcode)?.let { extraFields ->
                addExtraFields(extraFieldsLayout, extraFields)
                extraFieldsLayout.isVisible = extraFields.isNotEmpty()
            }
        }

        private fun addExtraFields(layout: LinearLayout, fields: List<ParserResultFormatter.Result>) {
            for (field in fields) {
                val fieldView =
                    LayoutInflater.from(layout.context)
                        .inflate(R.layout.view_barcode_list_item_parsable_field, layout, false)
                fieldView.findViewById<TextView>(R.id.text_title).text = field.title
                fieldView.findViewById<TextView>(R.id.text_data).text = field.data
                layout.addView(fieldView)
            }
        }

        private fun setupDeleteButtonClickListener(item: BarcodeListItem) {
            deleteButton.setOnClickListener {
                // The swipe action is handed to the adapter's callback, and then the row is closed
                // with animation.
                owner.get()?.let { it.onItemSwipeActionListener(item) }
                swipeRevealLayout.close(true)
            }
        }

        private fun setupItemLongClickListener(item: BarcodeListItem) {
            mainLayout.setOnLongClickListener {
                // Returning false when interactions are off leaves the long press unconsumed.
                if (owner.get()?.areListItemInteractionsEnabled == true) {
                    flashBackground()
                    owner.get()?.let { it.onItemLongPressListener(item) }
                    true
                } else {
                    false
                }
            }
        }

        fun setSwipeActionEnabled(enabled: Boolean) {
            swipeRevealLayout.setLockDrag(!enabled)
        }

        fun closeSwipeView() {
            swipeRevealLayout.close(true)
        }

        /**
         * Sets the background to the foreground color at once, then animates it to white over
         * ITEM_HIGHLIGHT_DURATION.
         */
        fun flashBackground() {
            owner.get()?.resourceResolver?.let { resolver ->
                mainLayout.background =
                    ColorDrawable(
                        resolver.getColor(R.color.list_item_foreground_color)
                    )
                mainLayout.animateBackgroundTo(
                    ColorDrawable(
                        resolver.getColor(android.R.color.white)
                    ),
                    ITEM_HIGHLIGHT_DURATION
                )
            }
        }
    }
}
