package com.belritra.demoapp.list

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.belritra.datacapture.parser.ParserDataFormat
import com.belritra.demoapp.R
import com.belritra.demoapp.analytics.Analytics
import com.belritra.demoapp.common.ClipboardHelper
import com.belritra.demoapp.storage.ResultItemStore
import com.belritra.demoapp.utility.ResourceResolver
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Manages the bottom sheet result list UI, including item display, clipboard support, and persistence.
 *
 * This presenter handles the visual presentation of scan results in a bottom sheet, providing functionality
 * for displaying, adding, removing, and clipboard-copying scan result items. It integrates with
 * [ResultItemStore] for data persistence and [ClipboardHelper] for clipboard operations.
 *
 * @param context Android context for resource access
 * @param containerView The parent layout containing the bottom sheet and UI components
 * @param initialListAdapter Optional pre-configured [ResultListAdapter], creates default if null
 * @param showSymbolCountInResults Whether to display symbol counts in barcode result items
 * @param persistentBehavior Configuration for item persistence and visibility
 * @param parserDataFormatForLabel Parser data format passed on when creating result items
 * @param hidingBehavior Controls when the bottom sheet is shown/hidden during scanning
 * @param showingBehavior Controls expansion restrictions of the bottom sheet
 * @param resourceResolver Provides access to application resources and localized strings
 * @param parserHelper Helper for parsing barcode data
 * @param resultListItemFactory Factory for creating [ResultListItem] instances
 * @param resultItemStore Storage for persisting result items, defaults to singleton instance
 * @param listener Optional listener for bottom sheet state and item interaction events
 */
class ResultListPresenter(
    context: Context,
    private val containerView: ConstraintLayout,
    initialListAdapter: ResultListAdapter? = null,
    private val showSymbolCountInResults: Boolean,
    private val persistentBehavior: PersistentBehavior,
    private val parserDataFormatForLabel: ParserDataFormat? = null,
    private val hidingBehavior: HidingBehavior,
    private val showingBehavior: ShowingBehavior,
    private val resourceResolver: ResourceResolver,
    parserHelper: BarcodeParserHelper = BarcodeParserHelper(resourceResolver),
    private val resultListItemFactory: ResultListItemFactory = ResultListItemFactory(
        parserHelper,
        resourceResolver
    ),
    private val resultItemStore: ResultItemStore = ResultItemStore.getInstance(context),
    private val listener: Listener? = null
) {
    /**
     * Defines when the bottom sheet should be visible during the scanning session.
     * Controls the initial visibility state and when to show the sheet after user interactions.
     */
    enum class HidingBehavior {
        /** Always visible - shown immediately, cannot be hidden or dragged. */
        VisibleAlways,

        /** Hidden initially - once collapsed, it can no longer be hidden. */
        VisibleAfterFirstScan,

        /** Hidden by default - hidden again when collapsed after having been shown. */
        Hidden
    }

    /** Defines whether the bottom sheet should have a collapsed visible size. */
    enum class ShowingBehavior {
        /** Always shown expanded - the collapsed state is skipped. */
        ExpandedOnly,

        /** Can be collapsed to its peek height. */
        CanCollapse
    }

    /**
     * Configures which persistent data this presenter manages and displays.
     */
    class PersistentBehavior constructor(
        /** Controls which historical items the UI fetches and shows from the database. */
        val visibleItems: VisibleItems = VisibleItems.AllHistory,

        /** Controls how new runtime items are stored in the database. */
        val onAddItem: ItemStoreMode = ItemStoreMode.Global,

        /** Controls how runtime item removals are persisted in the database. */
        val onRemoveItem: ItemStoreMode = ItemStoreMode.Global
    )
    /**
     * Specifies which items should be included in the initial list population.
     */
    enum class VisibleItems {
        /**
         * AllHistory loads every stored item, LabelsOnly loads only Label items, and SessionOnly
         * loads nothing.
         */
        AllHistory,
        LabelsOnly,
        SessionOnly
    }

    /** Defines how the presenter persists new items in the database. */
    enum class ItemStoreMode {
        /** The presenter operates on the database. */
        Global,

        /** The presenter operates on the current list only. */
        SessionOnly
    }

    private companion object {
        /** Duration of clipboard confirmation animation in milliseconds. */
        @Deprecated("This value is hardcoded.")
        const val CLIPBOARD_SNACK_ANIM_DURATION = 50L

        /** Duration to display clipboard confirmation message in milliseconds. */
        @Deprecated("This value is hardcoded.")
        const val CLIPBOARD_SNACK_DURATION = 2000L
    }

    /**
     * Callback interface for monitoring user interactions with the result list.
     */
    interface Listener {
        /**
         * Called when an item has been deleted by the user using the list interface.
         * @param resultItem The item that was deleted
         */
        fun itemDeleted(resultItem: ResultListItem)

        /**
         * Called when the entire item list has been cleared.
         */
        fun itemListCleared()

        /**
         * Called when the bottom sheet becomes visible.
         */
        fun listSheetShown()

        /**
         * Called when the bottom sheet's state changes (expanded, collapsed, hidden, etc.).
         * @param state The new BottomSheetBehavior state constant
         */
        fun listSheetStateChanged(state: Int)

        /**
         * Called when a dialog is shown or dismissed.
         * @param shown True if dialog is now visible, false if dismissed
         * @param isExpanded True if the bottom sheet is currently expanded
         */
        fun dialogStateChanged(shown: Boolean, isExpanded: Boolean)

        /**
         * Called to provide formatted text for clipboard copy operations.
         * @param resultItem The item being copied to clipboard
         * @return Formatted string for clipboard, or null to skip copying
         */
        fun parseItemForClipboard(resultItem: ResultListItem): String?
    }

    /** Currently displayed dialog, null if no dialog is showing. */
    private var currentDialog: AlertDialog? = null

    /** Tracks whether hint constraints have been modified for collapsed state. */
    private var isHintConstraintsModified = false

    /** Original hint text constraints before modification. */
    private var originalHintConstraints: ConstraintSet? = null

    /** Adapter for managing the list of result items displayed in the bottom sheet. */
    lateinit var listViewAdapter: ResultListAdapter

    // UI components
    private val handleView: WeakReference<ImageView> =
        WeakReference(containerView.findViewById<ImageView>(R.id.bottom_sheet_handle))
    /**
     * Every view is read through get(); if the view has been collected, the caller skips its work.
     */
    private val headerTextView: WeakReference<TextView> =
        WeakReference(containerView.findViewById<TextView>(R.id.text_scanned_count))
    private val removeAllButton: WeakReference<TextView> =
        WeakReference(containerView.findViewById<TextView>(R.id.button_clear))
    private val resumeButton: WeakReference<TextView> =
        WeakReference(containerView.findViewById<TextView>(R.id.button_resume))
    private val listView: WeakReference<RecyclerView> =
        WeakReference(containerView.findViewById<RecyclerView>(R.id.listview))
    private val guidanceView: WeakReference<Group> =
        WeakReference(containerView.findViewById<Group>(R.id.guidance_group))
    private val hintText: WeakReference<TextView> =
        WeakReference(containerView.findViewById<TextView>(R.id.text_hint))

    /** Job for managing the hiding animation of the clipboard confirmation message. */
    private var showHintJob: Job = Job()

    /** Helper for clipboard operations (copy to clipboard functionality). */
    private lateinit var clipboardHelper: ClipboardHelper

    // State management
    private var bottomSheetHasBeenShown = false
    /**
     * Assigned in init only after the list setup. isExpanded, isCollapsed and hide() must not be
     * used before that point.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    /** Indicates whether the bottom sheet is currently in expanded state. */
    private val isExpanded: Boolean
        get() = bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED

    /** Indicates whether the bottom sheet is currently in collapsed state. */
    private val isCollapsed: Boolean
        get() = bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED

    /** Indicates whether the result list contains no items. */
    private val isEmpty: Boolean
        get() = listViewAdapter.totalItemCount == 0

    /**
     * R.id.listview must exist in containerView. Otherwise listViewAdapter and clipboardHelper are
     * never assigned and the updateUI call below throws.
     */
    init {
        // Initialize list view adapter and listeners
        listView.get()?.let {
            listViewAdapter = initialListAdapter ?: ResultListAdapter(
                resourceResolver,
                object : ResultListAdapter.Listener {
                override fun itemDeleted(resultItem: ResultListItem) {
                    listener?.itemDeleted(resultItem)
                }

                override fun itemListCleared() {
                    listener?.itemListCleared()
                }
            })
            listViewAdapter.setOnItemSwipeActionListener {
                removeItem(it.identifier)
            }
            listViewAdapter.setOnItemLongPressListener {
                copyContentToClipboard(it)
            }
            it.adapter = listViewAdapter

            // Add divider between list items.
            val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            // If the drawable cannot be loaded, the decoration keeps its default divider.
            ContextCompat.getDrawable(context, R.drawable.list_divider).let { drawable ->
                drawable?.let { itemDecoration.setDrawable(it) }
            }
            it.addItemDecoration(itemDecoration)
            // The application context is used, so the helper does not hold on to the context
            // passed in.
            clipboardHelper = ClipboardHelper(context.applicationContext)
        }

        // BottomSheetBehavior.from throws unless containerView's layout params carry a
        // BottomSheetBehavior, as in a CoordinatorLayout child.
        bottomSheetBehavior = BottomSheetBehavior.from(containerView)
        when (hidingBehavior) {
            HidingBehavior.VisibleAlways -> {
                // VisibleAlways pins the sheet. It cannot be hidden or dragged and counts as shown
                // from the start.
                bottomSheetBehavior.isHideable = false
                bottomSheetBehavior.isDraggable = false
                bottomSheetBehavior.state = defaultShowState()
                bottomSheetHasBeenShown = true
            }
            HidingBehavior.VisibleAfterFirstScan,
            HidingBehavior.Hidden -> {
                bottomSheetBehavior.isHideable = true
                bottomSheetBehavior.isDraggable = true
                // Both hiding modes start out of sight and not yet shown, so the first collapse is
                // treated as the first showing.
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                bottomSheetHasBeenShown = false
            }
        }
        when (showingBehavior) {
            // With skipped collapse, the sheet goes straight between expanded and hidden.
            ShowingBehavior.ExpandedOnly -> bottomSheetBehavior.skipCollapsed = true
            ShowingBehavior.CanCollapse -> bottomSheetBehavior.skipCollapsed = false
        }
        // The callback is added only after this call. The initial state changes above therefore
        // never reach handleStateChange.
        hide()

        // The callback keeps only a weak reference to this presenter, so the behavior does not
        // keep the presenter alive.
        bottomSheetBehavior.addBottomSheetCallback(ResultListSheetCallback(this))
        handleView.get()?.apply {
            visibility = when (hidingBehavior) {
                // The handle is hidden when the sheet cannot be dragged.
                HidingBehavior.VisibleAlways -> View.GONE
                HidingBehavior.VisibleAfterFirstScan,
                HidingBehavior.Hidden -> View.VISIBLE
            }
        }

        setupListeners()
        updateUI()
        // AllHistory and LabelsOnly load from the store after layout. SessionOnly starts empty and
        // never reads the store.
        when (persistentBehavior.visibleItems) {
            VisibleItems.AllHistory,
            VisibleItems.LabelsOnly -> loadItemsFromDatabase()
            VisibleItems.SessionOnly -> { /* Start with empty list */ }
        }
    }

    /**
     * Phases the clipboard confirmation message animation in or out.
     * @param show True to show the message, false to animate it out
     */
    internal fun showClipboardSnackMessage(show: Boolean) {
        val hintView = hintText.get() ?: return

        // If showing and in collapsed state, reposition the hint text
        if (show && isCollapsed) {
            // When the sheet is collapsed, the hint is moved into the peek area, since its usual
            // place may be below the visible part.
            repositionHintForCollapsedState()
        }

        hintView.animate()
            .alpha(if (show) 1f else 0f)
            .withEndAction {
                // Constraints are restored only once the fade-out has ended, so the hint never
                // jumps while it is still visible.
                if (!show && isHintConstraintsModified) { restoreOriginalHintConstraints() }
            }
            .setDuration(CLIPBOARD_SNACK_ANIM_DURATION)
    }

    /**
     * Repositions the hint text for collapsed state visibility.
     */
    private fun repositionHintForCollapsedState() {
        // The original layout is captured only once, before the first change, so later calls never
        // take the already moved hint as the original.
        if (originalHintConstraints == null) {
            originalHintConstraints = ConstraintSet().apply {
                clone(containerView)
            }
        }
        val hintView = hintText.get() ?: return

        // Force measurement if needed
        if (hintView.measuredHeight == 0) {
            // Measures only when the hint has not been laid out yet. Width is capped at the
            // container width and height is unbounded, so measuredHeight holds the full wrapped
            // text height.
            hintView.measure(
                View.MeasureSpec.makeMeasureSpec(containerView.width, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
        }
        val margin = containerView.context.resources
            .getDimensionPixelSize(R.dimen.default_dimen_mid_big)
        // Places the hint bottom inside the peek area, one margin above its edge. For example,
        // peekHeight 300, hint height 60 and margin 24 give a top margin of 216. A peek smaller
        // than hint plus margin clamps to 0.
        val newTopMargin =
            maxOf(0, bottomSheetBehavior.peekHeight - hintView.measuredHeight - margin)
        ConstraintSet().apply {
            clone(containerView)

            // Clear current positioning
            clear(R.id.text_hint, ConstraintSet.BOTTOM)
            clear(R.id.text_hint, ConstraintSet.TOP)

            // Position near the top of the sheet
            connect(
                R.id.text_hint,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP,
                newTopMargin
            )
            applyTo(containerView)
        }
        isHintConstraintsModified = true
    }

    /**
     * Restores hint text to its original position.
     */
    private fun restoreOriginalHintConstraints() {
        // If the hint was never moved, there is nothing to restore and the flag stays unchanged.
        originalHintConstraints?.let {
            it.applyTo(containerView)
            isHintConstraintsModified = false
        }
    }

    /**
     * Adds a new result item to the list.
     * @param identifier Unique ID for the item, also used to remove/replace the item
     * @param content The content to display, can be pre-parsed labels or raw data objects
     */
    fun addItem(identifier: String, content: Any) {
        // Both creating and persisting the item run inside the posted block. If the list view is
        // gone, the item is neither shown nor stored.
        listView.get()?.post {
            // Every new item starts with a count of 1.
            val newItem = resultListItemFactory.createResultListItem(
                identifier,
                content,
                1,
                showSymbolCountInResults,
                parserDataFormatForLabel
            )

            // Handle global persistence based on behavior (persist the item).
            if (persistentBehavior.onAddItem == ItemStoreMode.Global) {
                (newItem as? ResultListItemData)?.let {
                    resultItemStore.updateOrInsertItem(it)
                }
            }
            listViewAdapter.addItem(newItem) {
                listView.get()?.let { recycler ->
                    recycler.scrollToPosition(0)
                    // The 50 ms delay gives the scroll time to bind position 0. If that holder is
                    // missing or is not a DataViewHolder, no flash happens.
                    recycler.postDelayed({
                        (recycler.findViewHolderForAdapterPosition(0) as? ResultListAdapter.DataViewHolder)
                            ?.flashBackground()
                    }, 50)
                }
                // This runs before updateUI, so the sheet can leave the hidden state as soon as
                // the list stops being empty.
                showIfHasItems()
                updateUI()
            }
        }
    }

    /**
     * Removes an item by its identifier.
     * @param identifier The unique ID of the item to remove
     */
    fun removeItem(identifier: String) {
        // Handle resultItemStore based on behavior (delete the item).
        if (persistentBehavior.onRemoveItem == ItemStoreMode.Global) {
            // The store removal happens at once, outside the post. It still happens even when the
            // list view is gone and the adapter keeps the item.
            resultItemStore.removeItem(identifier)
        }

        listView.get()?.post {
            listViewAdapter.removeItemWithIdentifier(identifier) {
                showIfHasItems()
                updateUI()
            }
        }
    }

    /**
     * Removes all items from the list.
     * @param onDone Optional callback invoked when removal is complete
     */
    fun removeAllItems(onDone: () -> Unit = {}) {
        // Handle resultItemStore based on behavior (delete the items).
        if (persistentBehavior.onRemoveItem == ItemStoreMode.Global) {
            // Clearing follows the visible scope. AllHistory wipes the store, LabelsOnly deletes
            // only Label rows, and SessionOnly leaves stored items even in Global mode.
            when (persistentBehavior.visibleItems) {
                VisibleItems.AllHistory -> resultItemStore.clear()
                VisibleItems.LabelsOnly -> resultItemStore.clearByType(ResultItemStore.ItemType.Label)
                VisibleItems.SessionOnly -> { /* Do nothing - items remain in database */ }
            }
        }

        listView.get()?.post {
            // onDone runs only after the adapter has finished. If the list view is gone, it never
            // runs, and the dialog never reports being dismissed.
            listViewAdapter.removeAllItems {
                updateUI()
                onDone()
            }
        }
    }

    /** Hides the bottom sheet by setting its state to hidden. */
    fun hide() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Shows the bottom sheet if it currently has items and is hidden.
     */
    private fun showIfHasItems() {
        // Shows only from the hidden state and only with items present. A collapsed or expanded
        // sheet keeps its state.
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN && !isEmpty) {
            bottomSheetBehavior.state = defaultShowState()
        }
    }

    /**
     * Determines the default show state based on showing behavior.
     * @return BottomSheetBehavior state constant
     */
    private fun defaultShowState(): Int {
        return when (showingBehavior) {
            ShowingBehavior.ExpandedOnly -> BottomSheetBehavior.STATE_EXPANDED
            ShowingBehavior.CanCollapse -> BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Copies the item's text, as formatted by the listener, to the clipboard.
     * @param item The item to copy to clipboard
     */
    private fun copyContentToClipboard(item: ResultListItem) {
        // With no listener, or a null result, nothing is copied and no confirmation is shown.
        listener?.parseItemForClipboard(item)?.let { stringToCopy ->
            clipboardHelper.copyToClipboard(
                clipboardHelper.buildClipData(stringToCopy)
            ) {
                if (clipboardHelper.shouldShowClipConfirmation()) {
                    // Cancel any existing job and start fresh
                    showHintJob.cancel()
                    // Runs on Main because showClipboardSnackMessage touches views.
                    showHintJob = CoroutineScope(Dispatchers.Main).launch {
                        // Show clipboard message
                        showClipboardSnackMessage(true)
                        // Auto-hide after delay
                        delay(CLIPBOARD_SNACK_DURATION)
                        showClipboardSnackMessage(false)
                    }
                }
            }
        }
    }

    /**
     * Sets up click listeners for UI buttons.
     */
    private fun setupListeners() {
        removeAllButton.get()?.let { removeButton ->
            removeButton.setOnClickListener {
                Analytics.logUserClick(removeButton.text.toString())
                // The context is read again at click time, so a collected button shows no dialog.
                removeAllButton.get()?.context?.let { showClearResultListDialog(it) }
            }
        }

        resumeButton.get()?.let { resumeButton ->
            resumeButton.setOnClickListener {
                when (hidingBehavior) {
                    HidingBehavior.VisibleAlways -> {
                        // No action needed - already visible and can't be hidden
                    }
                    // Collapsing here also triggers the one-time lock in handleStateChange.
                    HidingBehavior.VisibleAfterFirstScan -> {
                        // Collapse the sheet with list peeking out.
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                    HidingBehavior.Hidden -> {
                        // Move the sheet out of sight.
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                    }
                }
            }
        }
    }

    /**
     * Shows confirmation dialog for clearing all list items.
     * @param context Context for creating the dialog
     */
    private fun showClearResultListDialog(context: Context) {
        currentDialog = MaterialAlertDialogBuilder(context)
            .setTitle(R.string.clear_list)
            .setMessage(R.string.all_items_will_be_removed)
            .setPositiveButton(R.string.clear_list) { _, _ ->
                removeAllItems {
                    currentDialog = null
                    // isExpanded is read when the dialog closes, not when it opened.
                    listener?.dialogStateChanged(shown = false, isExpanded)
                }
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                currentDialog = null
                dialog.dismiss()
                listener?.dialogStateChanged(shown = false, isExpanded)
            }
            .setCancelable(true)
            .setOnCancelListener {
                currentDialog = null
                listener?.dialogStateChanged(shown = false, isExpanded)
            }.show()
        // Reported after show(), so the shown event always comes before any dismiss event.
        listener?.dialogStateChanged(shown = true, isExpanded)
    }

    /**
     * Updates UI elements based on current list state.
     */
    private fun updateUI() {
        val itemCount = listViewAdapter.totalItemCount

        // Update header text
        headerTextView.get()?.let { header ->
            if (itemCount == 0) {
                // A separate zero string is used because getQuantityString picks the "zero" plural
                // form only in languages whose grammar needs it. English would use "other".
                header.text = header.resources.getString(R.string.result_list_header_quantity_zero)
            } else {
                header.text = header.resources.getQuantityString(
                    R.plurals.result_list_header_quantity,
                    itemCount,
                    itemCount
                )
            }
        }

        // Show/hide guidance based on item count
        guidanceView.get()?.visibility = if (itemCount == 0) View.VISIBLE else View.GONE

        // Show/hide remove all button based on item count
        removeAllButton.get()?.visibility = if (itemCount > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }

        resumeButton.get()?.let { resumeButton ->
            resumeButton.visibility = when (hidingBehavior) {
                HidingBehavior.VisibleAlways -> View.GONE
                HidingBehavior.VisibleAfterFirstScan,
                HidingBehavior.Hidden -> View.VISIBLE
            }
        }
    }

    /**
     * Loads items from database and populates the list.
     */
    private fun loadItemsFromDatabase() {
        // Posted so that loading happens after the list view is attached, and setItems replaces
        // the current content.
        listView.get()?.post {
            val items = when (persistentBehavior.visibleItems) {
                VisibleItems.AllHistory -> resultItemStore.getAllItemsFromDatabase()
                VisibleItems.LabelsOnly -> resultItemStore.getItemsFromDatabase(ResultItemStore.ItemType.Label)
                VisibleItems.SessionOnly -> emptyList()
            }

            listViewAdapter.setItems(items) {
                // Update UI after items are loaded
                updateUI()
            }
        }
    }

    /**
     * Handles bottom sheet state changes and coordinates bottom sheet behavior for the chosen hiding behavior.
     * @param newState The new BottomSheetBehavior state
     */
    private fun handleStateChange(newState: Int) {
        // In VisibleAlways mode the listener never receives state changes or listSheetShown.
        when (hidingBehavior) {
            HidingBehavior.VisibleAlways -> {
                return
            }

            HidingBehavior.VisibleAfterFirstScan -> {
                // Only report state changes once the bottom sheet has been shown.
                if (bottomSheetHasBeenShown) {
                    listener?.listSheetStateChanged(newState)
                }

                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    // After the first collapse the sheet can no longer be hidden by dragging or by
                    // hide().
                    bottomSheetHasBeenShown = true

                    // Prevent the bottom sheet from being hidden once it has been collapsed once.
                    bottomSheetBehavior.isHideable = false

                    // Close swiped result items, if any.
                    listViewAdapter.closeAllSwipeViews()

                    // Warn the listener that the bottom sheet is being shown.
                    listener?.listSheetShown()
                }
            }

            HidingBehavior.Hidden -> {
                // In Hidden mode every state change is reported, including the initial hidden
                // ones.
                listener?.listSheetStateChanged(newState)

                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    // A second collapse hides the sheet again. The resulting STATE_HIDDEN callback
                    // resets bottomSheetHasBeenShown, so the next collapse counts as a first
                    // showing.
                    if (bottomSheetHasBeenShown) {
                        // Collapsing after having been shown moves the sheet out of sight.
                        hide()
                        return
                    } else {
                        bottomSheetHasBeenShown = true

                        // Close swiped result items, if any.
                        listViewAdapter.closeAllSwipeViews()

                        // Warn the listener that the bottom sheet is being shown.
                        listener?.listSheetShown()
                    }
                } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // The bottom sheet is being hidden from view, it can now be shown again.
                    bottomSheetHasBeenShown = false
                }
            }
        }
    }

    /**
     * BottomSheetBehavior callback for handling sheet state changes.
     */
    private class ResultListSheetCallback(
        owner: ResultListPresenter
    ) : BottomSheetBehavior.BottomSheetCallback() {

        /** Weak reference to the parent ResultListPresenter. */
        private val owner: WeakReference<ResultListPresenter> = WeakReference(owner)

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Once the presenter has been collected, state changes are ignored.
            owner.get()?.handleStateChange(newState)
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) { /* No action */ }
    }
}
