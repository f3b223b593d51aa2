/*
 * Runs a batch inventory scan screen: a camera preview built by the view model, a hidden bottom
 * sheet listing scanned items, and a toolbar with a settings menu. Results from the view model's
 * scanningResults are regrouped into header and item rows, which drive the list, the total count
 * and button visibility. Taps on the preview's list, exit and single-scan buttons come back
 * through the listener overrides and open the sheet, and hiding the sheet resumes scanning. The
 * navigatingInternally flag, shared by those taps, the hidden-state handler and onResume, decides
 * whether the badge is restored.
 */
package com.belritra.demoapp.modes.batchinventory.presentation

import android.Manifest
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuProvider
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountViewListener
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountViewUiListener
import com.belritra.demoapp.R
import com.belritra.demoapp.analytics.Analytics
import com.belritra.demoapp.common.ClipboardHelper
import com.belritra.demoapp.core.ui.createChannel
import com.belritra.demoapp.core.ui.disableDragging
import com.belritra.demoapp.core.ui.expand
import com.belritra.demoapp.core.ui.hide
import com.belritra.demoapp.core.ui.isExpanded
import com.belritra.demoapp.core.ui.navigateSafely
import com.belritra.demoapp.core.ui.onStateChanged
import com.belritra.demoapp.core.ui.registerCameraPermissionLauncher
import com.belritra.demoapp.core.ui.requestCameraPermission
import com.belritra.demoapp.core.ui.toBottomSheetBehaviour
import com.belritra.demoapp.databinding.BatchInventoryFragmentBinding
import com.belritra.demoapp.modes.batchinventory.data.BatchInventoryItem
import com.belritra.demoapp.utility.ResourceResolver
import com.belritra.utils.IntentUtils
import com.belritra.utils.ui.SimpleDividerItemDecoration
import com.belritra.utils.ui.SnackbarManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BatchInventoryFragment : Hilt_BatchInventoryFragment(), MenuProvider, BarcodeCountViewListener,
    BarcodeCountViewUiListener {

    private lateinit var bindings: BatchInventoryFragmentBinding
    private val viewModel: BatchInventoryViewModel by viewModels()
    /**
     * Applied to the activity in onCreateView, so the screen is forced to portrait each time its
     * view is built.
     */
    private val orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    @Inject
    lateinit var snackbarManager: SnackbarManager

    @Inject
    lateinit var intentUtils: IntentUtils

    @Inject
    lateinit var resourceResolver: ResourceResolver

    @Inject
    lateinit var clipboardHelper: ClipboardHelper

    /**
     * Lazy and held by the fragment, so one adapter survives view recreation; long-press actions
     * arrive through a channel on lifecycleScope and are routed to onItemAction.
     */
    private val adapter: ScannedItemsListAdapter by lazy {
        ScannedItemsListAdapter(resourceResolver, lifecycleScope.createChannel(::onItemAction))
    }

    /**
     * Set when the sheet is opened from the list or exit button; while set, hiding the sheet skips
     * restoreBadge, and the hidden handler then clears it.
     */
    private var navigatingInternally = false
    private lateinit var listBottomSheet: BottomSheetBehavior<View>
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    /**
     * Starts as an empty Job so the first cancel in copyBarcodeToClipboard has something to
     * cancel.
     */
    private var snackbarJob: Job = Job()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null state means a fresh start, so the list is cleared only then and kept across
        // recreation.
        if (savedInstanceState == null) viewModel.clearList()
        onBackPressedCallback =
            requireActivity().onBackPressedDispatcher.addCallback(this, false) {
                if (listBottomSheet.isExpanded()) hideBottomSheet()
            }
        onBackPressedCallback.isEnabled = false
        // Registered here, in onCreate, so it already exists when onStart requests the permission;
        // a grant leads to the same viewModel.onStart as an existing grant.
        requestPermissionLauncher = registerCameraPermissionLauncher(
            onSuccess = {
                viewModel.onStart()
            },
            onDenied = ::handlePermissionDenied
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        requireActivity().requestedOrientation = orientation
        bindings = BatchInventoryFragmentBinding.inflate(inflater)
        return bindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findToolbar(view)?.let(::setupToolbar)
        onBindingCreated(bindings)
    }

    /**
     * Depth-first search that returns the first Toolbar found in pre-order, or null when the tree
     * has none, in which case no toolbar setup happens.
     */
    private fun findToolbar(view: View): Toolbar? {
        if (view is ViewGroup) {
            for (child in view.children) {
                if (child is Toolbar) return child
                findToolbar(child)?.let { return it }
            }
        }
        return null
    }

    private fun setupToolbar(toolbar: Toolbar) {
        val navController = findNavController()
        val appBarConfiguration =
            AppBarConfiguration.Builder(navController.graph)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener {
                    false
                }
                .build()

        toolbar.setupWithNavController(navController, appBarConfiguration)

        toolbar.addMenuProvider(this)
        // Replaces the click listener set by setupWithNavController, so Up first collapses an open
        // sheet and only otherwise logs and navigates up.
        toolbar.setNavigationOnClickListener {
            if (onHomeButtonClicked()) {
                return@setNavigationOnClickListener
            }
            Analytics.logUpPressed()
            navController.navigateUp()
        }
    }

    /**
     * Returns true when the click was used to hide the sheet, telling the caller not to navigate.
     */
    private fun onHomeButtonClicked(): Boolean {
        if (listBottomSheet.isExpanded()) {
            hideBottomSheet()
            return true
        } else {
            return false
        }
    }

    private fun onBindingCreated(binding: BatchInventoryFragmentBinding) {
        binding.lifecycleOwner = viewLifecycleOwner
        handleBindings()
        setupListBottomSheet()
        observeViewModel()
    }

    private fun handleBindings() {
        bindings.clearItemsBtn.setOnClickListener {
            Analytics.logUserClick(bindings.clearItemsBtn.text.toString())
            showClearItemsConfirmationDialog()
        }
        // The fragment is passed as both the view listener and the UI listener, so the preview's
        // list, exit and single-scan taps land in the overrides at the end of this class.
        bindings.previewWindow.addView(
            viewModel.createView(
                requireContext(),
                viewModel.api,
                this,
                this
            )
        )
        bindings.scannedItems.adapter = adapter
        bindings.scannedItems.addItemDecoration(
            SimpleDividerItemDecoration(
                requireContext(),
                R.drawable.batch_inventory_item_divider
            )
        )
    }

    private fun showClearItemsConfirmationDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.clear_list)
            .setMessage(R.string.all_items_will_be_removed)
            .setPositiveButton(R.string.clear_list) { _, _ ->
                viewModel.reset()
                hideBottomSheet()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(true)
            .show()
    }

    /**
     * The sheet starts hidden and cannot be dragged, so only code opens or closes it;
     * skipCollapsed makes hide go straight to hidden, where the state callback fires.
     */
    private fun setupListBottomSheet() {
        listBottomSheet = bindings.bottomSheetLayout.toBottomSheetBehaviour().apply {
            skipCollapsed = true
            hide()
            disableDragging()

            onStateChanged { state ->
                if (state == BottomSheetBehavior.STATE_HIDDEN) handleBottomSheetHiddenState()
            }
        }
    }

    /**
     * Single-scan taps leave the flag false, so hiding after them restores the badge, while hiding
     * after a list or exit tap does not.
     */
    private fun handleBottomSheetHiddenState() {
        viewModel.resumeScanning()
        if (!navigatingInternally) {
            viewModel.restoreBadge()
        }
        navigatingInternally = false
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least started, is cancelled on stop and
            // restarts from the flow's current state on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.scanningResults
                    .map { scannedItems ->
                        scannedItems.groupByTypeWithHeaders()
                    }
                    .onEach(::updateBindings)
                    .collect()
            }
        }
    }

    /**
     * The scroll to the top runs only after the new list is committed.
     */
    private fun updateBindings(scannedItems: List<BatchInventoryListItem>) {
        adapter.submitList(scannedItems) { bindings.scannedItems.scrollToPosition(0) }
        val items = scannedItems.filterIsInstance<BatchInventoryListItem.Item>()
        // Header rows are left out, so only item quantities count: barcode items of quantity 2 and
        // 3 plus one cluster of 4 barcodes give 2+3+1+1+1+1 = 9.
        val totalItemsCount = items.sumOf(BatchInventoryListItem.Item::quantity)
        bindings.scannedCount.text = resourceResolver.resources.getQuantityString(
            R.plurals.total_items_scanned,
            totalItemsCount,
            totalItemsCount
        )

        // An empty result shows the guidance and hides the clear button; any row flips both.
        bindings.clearItemsBtn.isVisible = scannedItems.isNotEmpty()
        bindings.guidanceGroup.isVisible = scannedItems.isEmpty()
    }

    private fun showBottomSheet() {
        listBottomSheet.expand()
        onBackPressedCallback.isEnabled = true
    }

    private fun hideBottomSheet() {
        listBottomSheet.hide()
        onBackPressedCallback.isEnabled = false
    }

    /**
     * Each call replaces the previous listener, so the scan button's text and action follow
     * whichever of the list or exit buttons last opened the sheet.
     */
    private fun handleScanBtnBindings(@StringRes text: Int, onClickListener: (View) -> Unit) {
        bindings.scanButton.text = resourceResolver.getString(text)
        bindings.scanButton.setOnClickListener { onClickListener.invoke(it) }
    }

    private fun showScanNewBatchConfirmationDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.batch_inventory_confirm_scan_new_batch)
            .setMessage(R.string.batch_inventory_all_items_to_be_removed)
            .setPositiveButton(R.string.confirm) { _, _ ->
                viewModel.reset()
                // Hiding the sheet then resumes scanning through the hidden-state handler.
                hideBottomSheet()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(true)
            .show()
    }

    private fun handlePermissionDenied() {
        // No rationale after a denial is read as permanent refusal, so the snackbar sends the user
        // to app settings; otherwise it offers to ask again.
        if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            showSnackBar(bindings.root, R.string.permission_camera_always_denied, R.string.go_to_settings) {
                intentUtils.goToAppDetailSettings()
            }
        } else {
            showSnackBar(bindings.root, R.string.permission_camera_required, R.string.retry) {
                requestPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    private fun showSnackBar(view: View, @StringRes text: Int, @StringRes actionText: Int, action: () -> Unit) {
        // The snackbar is indefinite, so it stays until its action is taken or it is dismissed
        // elsewhere.
        snackbarManager.showSnackbar(view, text, Snackbar.LENGTH_INDEFINITE, actionText) { action.invoke() }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.settings_menu, menu)
    }

    /**
     * Only the settings item is handled and reports true after navigating; other items return
     * false so other handlers can take them.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
        when (menuItem.itemId) {
            R.id.mode_settings_menu -> findNavController().navigateSafely(
                BatchInventoryFragmentDirections
                    .actionBatchInventoryFragmentToBatchInventorySettingsFragment()
            ).let { true }
            else -> false
        }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so a permission withdrawn while stopped is asked for again before
        // scanning restarts.
        requestCameraPermission(requestPermissionLauncher) {
            viewModel.onStart()
        }
    }

    override fun onResume() {
        super.onResume()
        logCurrentScreen()
        // Any flag left from before a pause is cleared on resume, unless the sheet is still open.
        if (navigatingInternally && !listBottomSheet.isExpanded()) navigatingInternally = false
        viewModel.onResume()
    }

    private fun logCurrentScreen() = Analytics.logScreenView(getAnalyticsScreenName())

    private fun getAnalyticsScreenName(): String {
        return resourceResolver.getString(R.string.batch_inventory_mode_title)
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onStop()
    }

    /**
     * Detaching the adapter drops the RecyclerView's hold on the fragment-level adapter, and the
     * preview is removed so a new one can be added when the view is rebuilt.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.removeBarcodeCount()
        bindings.previewWindow.removeAllViews()
        bindings.scannedItems.adapter = null
    }

    private fun onItemAction(itemAction: ItemLongPressAction) =
        copyBarcodeToClipboard(itemAction.item)

    /**
     * The confirmation only runs when the helper asks for it; the prior job is cancelled first, so
     * a second long-press within 2 seconds restarts the full 2-second window rather than letting
     * the old job fade the message early.
     */
    private fun copyBarcodeToClipboard(item: BatchInventoryListItem.Item) {
        clipboardHelper.copyToClipboard(clipboardHelper.buildClipData(item.barcode)) {
            if (clipboardHelper.shouldShowClipConfirmation()) {
                snackbarJob.cancel()
                snackbarJob = viewLifecycleOwner.lifecycleScope.launch {
                    showClipboardSnackMessage(true)
                    delay(CLIPBOARD_SNACK_DURATION)
                    showClipboardSnackMessage(false)
                }
            }
        }
    }

    /**
     * Only alpha changes, over 50 ms, so the view keeps its place in the layout while invisible.
     */
    private fun showClipboardSnackMessage(show: Boolean) {
        val alpha = if (show) 1f else 0f
        bindings.clipboardSnackBarView.animate().alpha(alpha).apply {
            duration = CLIPBOARD_SNACK_ANIM_DURATION
        }
    }

    /**
     * The scan button becomes resume scanning, which just hides the sheet and so resumes scanning
     * without clearing items.
     */
    override fun onListButtonTapped(barcodeCount: BarcodeCountView) {
        super.onListButtonTapped(barcodeCount)
        navigatingInternally = true
        showBottomSheet()
        Analytics.logResultView(getAnalyticsScreenName())
        handleScanBtnBindings(R.string.batch_inventory_resume_scanning) {
            Analytics.logUserClick(bindings.scanButton.text.toString())
            hideBottomSheet()
        }
    }

    /**
     * The scan button becomes scan new batch, which clears everything only after the confirmation
     * dialog.
     */
    override fun onExitButtonTapped(barcodeCount: BarcodeCountView) {
        super.onExitButtonTapped(barcodeCount)
        navigatingInternally = true
        showBottomSheet()
        Analytics.logResultView(getAnalyticsScreenName())
        handleScanBtnBindings(R.string.batch_inventory_scan_new_batch) {
            showScanNewBatchConfirmationDialog()
        }
    }

    /**
     * Neither sets navigatingInternally nor rebinds the scan button, which keeps its last text and
     * action.
     */
    override fun onSingleScanButtonTapped(barcodeCount: BarcodeCountView) {
        super.onSingleScanButtonTapped(barcodeCount)
        showBottomSheet()
        Analytics.logResultView(getAnalyticsScreenName())
    }

    /**
     * Lists all plain barcode items first under one header, then each cluster under its own header
     * numbered from 1; an empty input yields no rows.
     */
    private fun List<BatchInventoryItem>.groupByTypeWithHeaders(): List<BatchInventoryListItem> {
        if (isEmpty()) {
            return emptyList()
        }

        val groupedList = mutableListOf<BatchInventoryListItem>()

        val barcodeItems =
            filterIsInstance<BatchInventoryItem.BatchInventoryBarcodeItem>()
        val clusterItems =
            filterIsInstance<BatchInventoryItem.BatchInventoryClusterItem>()

        if (barcodeItems.isNotEmpty()) {
            val listItems = barcodeItems.map { barcodeItem ->
                BatchInventoryListItem.Item(
                    barcodeItem.barcode,
                    barcodeItem.symbology,
                    barcodeItem.quantity
                )
            }
            // The barcodes header shows the summed quantity, so items of quantity 2 and 3 give a
            // header count of 5.
            groupedList += BatchInventoryListItem.Header(
                resourceResolver.getString(R.string.batch_inventory_header_title_barcodes),
                listItems.sumOf(BatchInventoryListItem.Item::quantity)
            )
            groupedList.addAll(listItems)
        }

        // Each barcode in a cluster is one row of quantity 1, so the cluster header count equals
        // its barcode count; when a cluster lists fewer symbologies than barcodes, the extra rows
        // take the first symbology.
        clusterItems.forEachIndexed { index, clusterItem: BatchInventoryItem.BatchInventoryClusterItem ->
            val listItems = clusterItem.barcodes.mapIndexed { itemIndex, barcode ->
                BatchInventoryListItem.Item(
                    barcode,
                    clusterItem.symbologies.getOrElse(itemIndex) { clusterItem.symbologies.first() },
                    1
                )
            }
            groupedList += BatchInventoryListItem.Header(
                resourceResolver.getString(R.string.batch_inventory_header_title_cluster, index + 1),
                listItems.size
            )
            groupedList.addAll(listItems)
        }

        return groupedList
    }

    private companion object {
        const val CLIPBOARD_SNACK_DURATION = 2_000L // 2sec
        const val CLIPBOARD_SNACK_ANIM_DURATION = 50L // 0.05sec
    }
}
