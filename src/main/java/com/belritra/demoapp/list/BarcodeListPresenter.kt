/*
 * Drives a bottom sheet that lists scanned barcodes. The constructor finds the sheet's views and
 * wires a BarcodeListAdapter, either the one given or a new one, with swipe-to-delete and
 * long-press-to-copy. It then starts the sheet hidden and registers a state callback. The public
 * add and remove calls post adapter changes to the list view, and once each change completes,
 * updateUI refreshes the header, guidance and clear button. The sheet rises to collapsed when the
 * list first has items, and after its first collapse it can no longer be hidden. Listener gets
 * item, dialog and sheet-state events.
 */
package com.belritra.demoapp.list

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.demoapp.R
import com.belritra.demoapp.api.helpers.printableData
import com.belritra.demoapp.common.ClipboardHelper
import com.belritra.utils.ResourceResolver
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BarcodeListPresenter(
    dataCaptureContext: DataCaptureContext,
    containerView: ConstraintLayout,
    initialListAdapter: BarcodeListAdapter? = null,
    private val showSymbolCountInResults: Boolean,
    private val listener: Listener? = null
) {

    /**
     * Assigned only when R.id.listview is found in the container; without that view, the updateUI
     * call in init reads it before assignment and throws.
     */
    lateinit var listViewAdapter: BarcodeListAdapter
    /**
     * These views are held weakly, so every access goes through get() and does nothing once a view
     * is gone.
     */
    private val headerTextView = WeakReference<TextView?>(
        containerView.findViewById(R.id.text_scanned_count)
    )
    private val removeAllButton = WeakReference<TextView?>(
        containerView.findViewById(R.id.button_clear)
    )
    private val resumeButton = WeakReference<TextView?>(
        containerView.findViewById(R.id.button_resume)
    )
    private val listView = WeakReference<RecyclerView?>(
        containerView.findViewById(R.id.listview)
    )
    private val guidanceView = WeakReference<Group?>(
        containerView.findViewById(R.id.guidance_group)
    )
    private val hintText = WeakReference<TextView?>(
        containerView.findViewById(R.id.text_hint)
    )

    /**
     * Starts as an idle Job so the first cancel in copyBarcodeToClipboard always has a target.
     */
    private var showHintJob: Job = Job()

    /**
     * Like listViewAdapter, this is set only when the list view exists.
     */
    private lateinit var clipboardHelper: ClipboardHelper

    /**
     * Becomes true on the first collapse and gates listSheetStateChanged reports in
     * BarcodeListSheetCallback.
     */
    private var bottomSheetHasBeenShown = false
    private val bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    /**
     * Non-null while the clear-list dialog is open; every way of closing it resets this to null.
     */
    private var currentDialog: AlertDialog? = null

    init {
        listView.get()?.let { lv ->
            val context = lv.context
            // A supplied adapter is used as is, without the delete/clear forwarding listener built
            // here, but its swipe and long-press handlers are still replaced below.
            listViewAdapter = initialListAdapter ?: BarcodeListAdapter(
                dataCaptureContext,
                ResourceResolver(context),
                showSymbolCountInResults,
                object : BarcodeListAdapter.Listener {
                    override fun itemDeleted(barcode: Barcode) {
                        listener?.itemDeleted(barcode)
                    }

                    override fun itemListCleared() {
                        listener?.itemListCleared()
                    }
                }
            )
            listViewAdapter.onItemSwipeActionListener = { listItem ->
                removeItemFromList(listItem)
            }
            listViewAdapter.onItemLongPressListener = { listItem ->
                copyBarcodeToClipboard(listItem)
            }

            lv.adapter = listViewAdapter

            val itemDecoration =
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            // If the divider drawable can't be loaded, the decoration keeps its default divider.
            ContextCompat.getDrawable(context, R.drawable.list_divider)?.let {
                itemDecoration.setDrawable(it)
            }
            lv.addItemDecoration(itemDecoration)

            clipboardHelper = ClipboardHelper(context.applicationContext)
        }

        // Material's from() throws unless containerView sits in a CoordinatorLayout with a
        // BottomSheetBehavior attached.
        bottomSheetBehavior = BottomSheetBehavior.from(containerView)
        bottomSheetBehavior.apply {
            // The sheet is hideable only until its first collapse, when the callback turns this
            // off.
            isHideable = true
            state = BottomSheetBehavior.STATE_HIDDEN
        }
        bottomSheetHasBeenShown = false
        bottomSheetBehavior.addBottomSheetCallback(BarcodeListSheetCallback(this))

        // Must run after bottomSheetBehavior is assigned, because updateUI reads its state; a
        // non-empty initial adapter therefore collapses the sheet at once.
        setupListeners()
        updateUI()
    }

    private fun removeItemFromList(listItem: BarcodeListItem) {
        listViewAdapter.removeItemWithPrintableData(listItem.barcode.printableData) {
            updateUI()
        }
    }

    /**
     * Copies the item's printable data; when confirmation is wanted, it fades the hint in, waits
     * 2000 ms and fades it out. Cancelling the earlier job first means a second copy within 2 s
     * restarts the timer, so the old job can't hide the new hint early.
     */
    private fun copyBarcodeToClipboard(listItem: BarcodeListItem) {
        clipboardHelper.run {
            copyToClipboard(buildClipData(listItem.barcode.printableData)) {
                if (shouldShowClipConfirmation()) {
                    showHintJob.cancel()
                    showHintJob = CoroutineScope(Dispatchers.Main).launch {
                        showClipboardSnackMessage(true)
                        delay(CLIPBOARD_SNACK_DURATION)
                        showClipboardSnackMessage(false)
                    }
                }
            }
        }
    }

    /**
     * Each call starts a 50 ms alpha animation to fully shown or fully hidden.
     */
    private fun showClipboardSnackMessage(show: Boolean) {
        hintText.get()?.animate()?.alpha(if (show) 1f else 0f)?.duration =
            CLIPBOARD_SNACK_ANIM_DURATION
    }

    private fun setupListeners() {
        removeAllButton.get()?.setOnClickListener {
            removeAllButton.get()?.context?.let {
                showClearBarcodeListDialog(it)
            }
        }
        resumeButton.get()?.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Reports dialogStateChanged(true) right after show. Each way out reports false with the
     * current expansion: clear reports only after the adapter has emptied, while the cancel button
     * and a back or outside cancel report at once.
     */
    private fun showClearBarcodeListDialog(context: Context) {
        currentDialog =
            MaterialAlertDialogBuilder(context)
                .setTitle(R.string.clear_list)
                .setMessage(R.string.all_items_will_be_removed)
                .setPositiveButton(R.string.clear_list) { _, _ ->
                    listViewAdapter.removeAllItems {
                        currentDialog = null
                        // Runs after removeAllItems completes, so the count read here is already
                        // 0.
                        updateUI()
                        listener?.dialogStateChanged(
                            false,
                            isExpanded()
                        )
                    }
                }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    currentDialog = null
                    dialog.dismiss()
                    listener?.dialogStateChanged(
                        false,
                        isExpanded()
                    )
                }
                .setCancelable(true)
                .setOnCancelListener {
                    currentDialog = null
                    listener?.dialogStateChanged(
                        false,
                        isExpanded()
                    )
                }
                .show()
        listener?.dialogStateChanged(true, isExpanded())
    }

    /**
     * Every header and visibility value comes from the adapter's total count. For example, 0 shows
     * the zero-quantity text and the guidance and hides the clear button, while 3 shows the plural
     * text for 3.
     */
    private fun updateUI() {
        val totalCount = listViewAdapter.getTotalItemCount()
        headerTextView.get()?.apply {
            text =
                if (totalCount == 0) resources.getString(R.string.barcode_list_header_quantity_zero)
                else resources.getQuantityString(
                    R.plurals.barcode_list_header_quantity,
                    totalCount,
                    totalCount
                )
        }

        // This only lifts the sheet out of hidden; updateUI never hides or expands it, so a
        // collapsed or expanded sheet stays as the user left it.
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN && totalCount > 0) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        guidanceView.get()?.visibility = if (totalCount == 0) View.VISIBLE else View.GONE
        removeAllButton.get()?.visibility = if (totalCount <= 0) View.GONE else View.VISIBLE
    }

    fun isVisible() = bottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN

    fun isExpanded() = bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED

    fun addBarcode(barcode: Barcode) {
        // View.post runs the adapter change on the UI thread; if the list view is gone, nothing
        // happens.
        listView.get()?.post {
            listViewAdapter.addItem(barcode) {
                listView.get()?.apply {
                    // Scrolls to the top and, 50 ms later, flashes the holder at position 0 only
                    // if one is bound there.
                    scrollToPosition(0)
                    postDelayed({
                        (findViewHolderForAdapterPosition(0) as? BarcodeListAdapter.ViewHolder)?.flashBackground()
                    }, CLIPBOARD_SNACK_ANIM_DURATION)
                }
                updateUI()
            }
        }
    }

    fun removeBarcode(barcode: Barcode) {
        listView.get()?.post {
            // Removal is keyed by the barcode's printable data, not by object identity.
            listViewAdapter.removeItemWithPrintableData(barcode.printableData) {
                updateUI()
            }
        }
    }

    fun removeAllBarcodes() {
        listView.get()?.post {
            listViewAdapter.removeAllItems {
                updateUI()
            }
        }
    }

    /**
     * Holds the presenter weakly so the behavior's callback does not keep it alive.
     */
    private class BarcodeListSheetCallback(owner: BarcodeListPresenter) :
        BottomSheetBehavior.BottomSheetCallback() {
        private val ownerReference = WeakReference(owner)

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            ownerReference.get()?.also { owner ->
                // State changes are only reported once the sheet has been collapsed for the first time
                if (owner.bottomSheetHasBeenShown) {
                    owner.listener?.listSheetStateChanged(newState)
                }
                // On the very first collapse the flag is still false at the check above, so that
                // transition is not reported through listSheetStateChanged, only through
                // listSheetShown. Every collapse also closes open swipe rows.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    owner.bottomSheetHasBeenShown = true
                    // Once collapsed, the sheet can't be swiped away, so its state stays collapsed
                    // or higher.
                    owner.bottomSheetBehavior.isHideable = false
                    owner.listViewAdapter.closeAllSwipeViews()
                    owner.listener?.listSheetShown()
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    interface Listener {
        fun itemDeleted(barcode: Barcode)
        fun itemListCleared()
        fun listSheetStateChanged(state: Int)
        fun listSheetShown()
        fun dialogStateChanged(shown: Boolean, isExpanded: Boolean)
    }

    private companion object {
        /**
         * Also used as the delay before a newly added row is flashed.
         */
        const val CLIPBOARD_SNACK_ANIM_DURATION = 50L
        const val CLIPBOARD_SNACK_DURATION = 2000L
    }
}
