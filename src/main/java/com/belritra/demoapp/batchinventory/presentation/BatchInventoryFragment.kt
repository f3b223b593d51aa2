/*
 * Hosts a barcode count scanning view and shows what it has scanned in a bottom sheet list. Scan
 * results from the view model are turned into header and item rows by groupByTypeWithHeaders, then
 * passed to updateBindings, which feeds the adapter and the total count. UI events from the view
 * provider go to onUiEvent, which stores the event in the view model, expands the sheet and sets
 * up the scan button for that event. When the sheet becomes hidden, the stored event is cleared,
 * and scanning resumes if the event was an exit. A long press on a row copies its barcode and
 * briefly fades in a snackbar view.
 */
package com.belritra.demoapp.batchinventory.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.annotation.StringRes
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.belritra.demoapp.analytics.Analytics
import com.belritra.demoapp.api.barcodecount.BarcodeCountUiEvent
import com.belritra.demoapp.batchinventory.R
import com.belritra.demoapp.batchinventory.data.BatchInventoryItem
import com.belritra.demoapp.batchinventory.databinding.BatchInventoryFragmentBinding
import com.belritra.demoapp.common.ClipboardHelper
import com.belritra.demoapp.core.ui.createChannel
import com.belritra.demoapp.core.ui.disableDragging
import com.belritra.demoapp.core.ui.expand
import com.belritra.demoapp.core.ui.hide
import com.belritra.demoapp.core.ui.isExpanded
import com.belritra.demoapp.core.ui.navigateSafely
import com.belritra.demoapp.core.ui.onStateChanged
import com.belritra.demoapp.core.ui.toBottomSheetBehaviour
import com.belritra.demoapp.scanning.barcodecount.BarcodeCountViewProvider
import com.belritra.utils.ui.SimpleDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class BatchInventoryFragment :
    Hilt_BatchInventoryFragment<BatchInventoryViewModel, BatchInventoryFragmentBinding>(),
    MenuProvider {

    override val viewModel: BatchInventoryViewModel by viewModels()

    /**
     * The localized mode title is looked up again on every read rather than cached.
     */
    override val analyticsScreenName: String
        get() = resourceResolver.getString(R.string.batch_inventory_mode_title)

    @Inject
    lateinit var viewProvider: BarcodeCountViewProvider

    @Inject
    lateinit var clipboardHelper: ClipboardHelper

    /**
     * Assigned in setupListBottomSheet during onBindingCreated; the back callback, onUiEvent and
     * the home menu item all read it, so they must not run before the view exists.
     */
    private lateinit var listBottomSheet: BottomSheetBehavior<View>
    /**
     * Enabled only while the sheet is shown, so back presses otherwise fall through to the
     * dispatcher's other handlers.
     */
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    private val adapter: ScannedItemsListAdapter by lazy {
        // The channel is scoped to the fragment's lifecycleScope rather than the view's, and
        // delivers each long-press action to onItemAction.
        ScannedItemsListAdapter(
            resourceResolver,
            lifecycleScope.createChannel(this::onItemAction),
        )
    }

    /**
     * Starts as an empty Job so the first cancel in copyBarcodeToClipboard has nothing real to
     * stop.
     */
    private var snackbarJob: Job = Job()

    private fun onItemAction(action: ItemLongPressAction) =
        copyBarcodeToClipboard(action.item)

    private fun copyBarcodeToClipboard(item: BatchInventoryListItem.Item) {
        clipboardHelper.copyToClipboard(
            clipboardHelper.buildClipData(item.barcode),
        ) {
            if (clipboardHelper.shouldShowClipConfirmation()) {
                // Cancelling the earlier timer means a second copy within 2000 ms restarts the
                // full window instead of being faded out by the first copy's delay.
                snackbarJob.cancel()
                snackbarJob = viewLifecycleOwner.lifecycleScope.launch {
                    showClipboardSnackMessage(true)
                    delay(CLIPBOARD_SNACK_DURATION)
                    showClipboardSnackMessage(false)
                }
            }
        }
    }

    private fun showClipboardSnackMessage(show: Boolean) {
        // Only alpha changes, over 50 ms; the view keeps its place in the layout while invisible.
        bindings.clipboardSnackBarView.animate()
            .alpha(if (show) 1f else 0f)
            .setDuration(CLIPBOARD_SNACK_ANIM_DURATION)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list is cleared only on a fresh creation, so a recreated fragment keeps its scanned
        // items.
        if (savedInstanceState == null) {
            viewModel.clearList()
        }
        onBackPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            // When the callback is enabled but the sheet is not expanded, the back press is
            // consumed and nothing happens.
            if (listBottomSheet.isExpanded()) {
                hideBottomSheet()
            }
        }
        // Starts disabled because the sheet starts hidden; showBottomSheet and hideBottomSheet
        // keep the flag in step with the sheet.
        onBackPressedCallback.isEnabled = false
    }

    override fun createBindings(inflater: LayoutInflater) =
        BatchInventoryFragmentBinding.inflate(inflater)

    override fun onBindingCreated(binding: BatchInventoryFragmentBinding, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, savedInstanceState)
        handleBindings()
        // Must run before the observers, since onUiEvent calls expand on listBottomSheet as soon
        // as an event arrives.
        setupListBottomSheet()
        observeViewModel()
        observeUiEvents()
    }

    private fun handleBindings() {
        bindings.clearItemsBtn.setOnClickListener {
            Analytics.logUserClick(bindings.clearItemsBtn.text.toString())
            showClearItemsConfirmationDialog()
        }

        // The preview is built from the view model's barcodeCount; onDestroyView removes it and
        // calls removeBarcodeCount.
        bindings.previewWindow.addView(
            viewProvider.createView(requireContext(), viewModel.barcodeCount),
        )

        bindings.scannedItems.adapter = adapter
        bindings.scannedItems.addItemDecoration(
            SimpleDividerItemDecoration(
                context = requireContext(),
                drawableRes = R.drawable.batch_inventory_item_divider,
            ),
        )
    }

    private fun showClearItemsConfirmationDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.clear_list)
            .setMessage(R.string.all_items_will_be_removed)
            .setPositiveButton(R.string.clear_list) { _, _ ->
                viewModel.reset()
                // Hiding fires the STATE_HIDDEN callback, which clears the stored UI event.
                hideBottomSheet()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .setCancelable(true)
            .show()
    }

    private fun setupListBottomSheet() {
        listBottomSheet = bindings.bottomSheetLayout
            .toBottomSheetBehaviour()
            .apply {
                // With skipCollapsed, hiding goes straight from expanded to hidden, so the sheet
                // has only two visible states.
                skipCollapsed = true
                hide()
                // Dragging is off, so the sheet closes only through the scan button, a confirmed
                // dialog, back or the home item.
                disableDragging()
                onStateChanged { state ->
                    if (state == BottomSheetBehavior.STATE_HIDDEN) {
                        handleBottomSheetHiddenState()
                    }
                }
            }
    }

    private fun handleBottomSheetHiddenState() {
        // Only an exit event resumes scanning and restores the badge; after a list-button event
        // the scanner is left as it was.
        if (viewModel.uiEventState.value == BarcodeCountUiEvent.ExitButtonTapped) {
            viewModel.resumeScanning()
            viewModel.restoreBadge()
        }
        // Clearing in every case stops the uiEventState observer from reopening the sheet with a
        // stale event.
        viewModel.saveUiEvent(null)
    }

    private fun observeViewModel() {
        // Registered with the fragment lifecycle; onDestroyView undoes it with unregister.
        viewModel.observe(lifecycle)
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and starts it
            // again on return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.scanningResults
                    .map { groupByTypeWithHeaders(it) }
                    .onEach { updateBindings(it) }
                    .collect()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A non-null stored event runs onUiEvent again when collection resumes, bringing
                // the sheet back for an event that was never cleared.
                viewModel.uiEventState
                    .filterNotNull()
                    .onEach { onUiEvent(it) }
                    .collect()
            }
        }
    }

    private fun updateBindings(items: List<BatchInventoryListItem>) {
        // The scroll runs in the commit callback, after the new list is applied, so it lands on
        // the new first row.
        adapter.submitList(items) {
            bindings.scannedItems.scrollToPosition(0)
        }
        val allItems = items.filterIsInstance<BatchInventoryListItem.Item>()
        // Only item rows count, and each adds its quantity. Barcodes with quantities 2 and 3 plus
        // a cluster of 4 barcodes give 9.
        val count = allItems.fold(0) { count, item -> count + item.quantity }
        bindings.scannedCount.text =
            resourceResolver.getString(R.string.total_items_scanned, count)

        // The button and the guidance are mutually exclusive; an empty result list shows only the
        // guidance.
        bindings.clearItemsBtn.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE
        bindings.guidanceGroup.visibility = if (items.isNotEmpty()) View.GONE else View.VISIBLE
    }

    // Single barcodes go under one header, each cluster gets its own numbered header.
    private fun groupByTypeWithHeaders(items: List<BatchInventoryItem>): List<BatchInventoryListItem> {
        if (items.isEmpty()) return emptyList()

        val result = mutableListOf<BatchInventoryListItem>()

        // Items of any other subtype produce no rows.
        val barcodes = items.filterIsInstance<BatchInventoryItem.BatchInventoryBarcodeItem>()
        val clusters = items.filterIsInstance<BatchInventoryItem.BatchInventoryClusterItem>()

        if (barcodes.isNotEmpty()) {
            val barcodeItems = barcodes
                .map { BatchInventoryListItem.Item(it.barcode, it.symbology, it.quantity) }
            result.add(
                BatchInventoryListItem.Header(
                    resourceResolver.getString(R.string.batch_inventory_header_title_barcodes),
                    barcodeItems.sumOf { it.quantity },
                ),
            )
            result.addAll(barcodeItems)
        }

        // Clusters are numbered from 1 in list order. A cluster with barcodes a, b, c and the
        // single symbology x gives three rows, all with x and quantity 1, under a header with 3.
        clusters.forEachIndexed { index, cluster ->
            val clusterItems = cluster.barcodes.mapIndexed { idx, barcode ->
                BatchInventoryListItem.Item(
                    barcode = barcode,
                    symbology = cluster.symbologies.getOrElse(idx) { cluster.symbologies.first() },
                    quantity = 1,
                )
            }
            result.add(
                BatchInventoryListItem.Header(
                    resourceResolver.getString(
                        R.string.batch_inventory_header_title_cluster,
                        index + 1,
                    ),
                    clusterItems.count(),
                ),
            )
            result.addAll(clusterItems)
        }

        return result
    }

    private fun observeUiEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewProvider.uiEvents.collect { uiEvent ->
                    onUiEvent(uiEvent)
                }
            }
        }
    }

    private fun onUiEvent(uiEvent: BarcodeCountUiEvent) {
        // Saved before the sheet opens, so the hidden-state handler later sees which event opened
        // it.
        viewModel.saveUiEvent(uiEvent)
        showBottomSheet()

        Analytics.logResultView(
            analyticsScreenName,
        )

        // Other event types still open the sheet but leave the scan button's text and action as
        // they were.
        if (uiEvent == BarcodeCountUiEvent.ListButtonTapped) {
            handleScanBtnBindings(R.string.batch_inventory_resume_scanning) {
                Analytics.logUserClick(bindings.scanButton.text.toString())
                hideBottomSheet()
            }
        } else if (uiEvent == BarcodeCountUiEvent.ExitButtonTapped) {
            handleScanBtnBindings(R.string.batch_inventory_scan_new_batch) {
                showScanNewBatchConfirmationDialog()
            }
        }
    }

    private fun showBottomSheet() {
        listBottomSheet.expand()
        onBackPressedCallback.isEnabled = true
    }

    private fun hideBottomSheet() {
        listBottomSheet.hide()
        onBackPressedCallback.isEnabled = false
    }

    private fun handleScanBtnBindings(
        @StringRes textResId: Int,
        onClick: (View) -> Unit,
    ) {
        bindings.scanButton.text = resourceResolver.getString(textResId)
        // setOnClickListener replaces any earlier listener, so the button performs only the latest
        // event's action.
        bindings.scanButton.setOnClickListener {
            onClick(it)
        }
    }

    private fun showScanNewBatchConfirmationDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.batch_inventory_confirm_scan_new_batch)
            .setMessage(R.string.batch_inventory_all_items_to_be_removed)
            .setPositiveButton(R.string.confirm) { _, _ ->
                viewModel.reset()
                hideBottomSheet()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .setCancelable(true)
            .show()
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.settings_menu, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        var consumed = true

        // While the sheet is expanded, the home button closes it instead of being passed on.
        if (menuItem.itemId == android.R.id.home) {
            if (listBottomSheet.isExpanded()) {
                hideBottomSheet()
                return consumed
            }
        }

        when (menuItem.itemId) {
            R.id.mode_settings_menu -> {
                findNavController().navigateSafely(
                    BatchInventoryFragmentDirections.actionBatchInventoryFragmentToBatchInventorySettingsFragment(),
                )
            }

            else -> consumed = super.onMenuItemSelected(menuItem)
        }

        return consumed
    }

    override fun onPause() {
        super.onPause()
        // Passed on to the view model on every pause, including pauses during configuration
        // changes.
        viewModel.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with observe in observeViewModel, then releases the scanning view and detaches the
        // adapter from the list.
        viewModel.unregister(lifecycle)
        viewModel.removeBarcodeCount()
        bindings.previewWindow.removeAllViews()
        bindings.scannedItems.adapter = null
    }

    private companion object {
        /**
         * The snackbar stays visible for 2000 ms after a 50 ms fade-in, then fades out over 50 ms.
         */
        private const val CLIPBOARD_SNACK_DURATION = 2_000L
        private const val CLIPBOARD_SNACK_ANIM_DURATION = 50L
    }
}
