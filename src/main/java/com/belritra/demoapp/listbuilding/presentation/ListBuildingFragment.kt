/*
 * Shows a barcode scanning screen that builds a list of scanned items, with an embedded scan view
 * attached to a coordinator layout. Results flow from the view model's scanningResults into the
 * list adapter while the view is started, and each update also refreshes the total count, the
 * clear button and the guidance group. Item long presses copy the barcode and fade in a
 * confirmation view for two seconds, and clear-button presses remove that item through the view
 * model. Setup runs in order: onCreate clears the list on a fresh start, then onBindingCreated
 * wires the views, starts observing and attaches the scan view, and onDestroyView undoes the
 * registration and the adapter link.
 */
package com.belritra.demoapp.listbuilding.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.belritra.demoapp.analytics.Analytics
import com.belritra.demoapp.api.sparkscan.SparkScanViewFactory
import com.belritra.demoapp.api.sparkscan.SparkScanViewSettingsProvider
import com.belritra.demoapp.common.ClipboardHelper
import com.belritra.demoapp.core.ui.createChannel
import com.belritra.demoapp.core.ui.navigateSafely
import com.belritra.demoapp.listbuilding.R
import com.belritra.demoapp.listbuilding.data.ListBuildingItem
import com.belritra.demoapp.listbuilding.databinding.ListBuildingFragmentBinding
import com.belritra.utils.ui.SimpleDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class ListBuildingFragment :
    Hilt_ListBuildingFragment<ListBuildingViewModel, ListBuildingFragmentBinding>(), MenuProvider {

    private companion object {
        /**
         * How long, in milliseconds, the clipboard confirmation stays shown before it fades out.
         */
        const val CLIPBOARD_SNACK_DURATION = 2000L
        /**
         * Length in milliseconds of each fade in or out.
         */
        const val CLIPBOARD_SNACK_ANIM_DURATION = 50L
    }

    override val viewModel: ListBuildingViewModel by viewModels()

    @Inject
    lateinit var clipboardHelper: ClipboardHelper

    @Inject
    lateinit var sparkScanViewFactory: SparkScanViewFactory

    @Inject
    lateinit var sparkScanViewSettingsProvider: SparkScanViewSettingsProvider

    /**
     * Built on first access, and the same instance lives as long as the fragment, so it outlives
     * each view. Item actions are routed through a channel on the fragment's lifecycleScope to
     * onItemAction.
     */
    private val adapter by lazy {
        ScannedItemsListAdapter(resourceResolver, createChannel(lifecycleScope, ::onItemAction))
    }

    /**
     * Starts as a plain Job so the first cancel() has something to act on, and each copy replaces
     * it.
     */
    private var snackbarJob: Job = Job()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list is cleared only on first creation, so items survive a configuration change or
        // state restore.
        if (savedInstanceState == null) {
            viewModel.clearList()
        }
    }

    private fun onItemAction(action: ListBuildingItemAction) {
        when (action) {
            is ListBuildingItemAction.ItemLongPressAction -> copyBarcodeToClipboard(action.listBuildingItem)
            is ListBuildingItemAction.ClearBtnPressAction ->
                viewModel.removeItem(action.listBuildingItem)
        }
    }

    private fun copyBarcodeToClipboard(listBuildingItem: ListBuildingItem) {
        val clipData = clipboardHelper.buildClipData(listBuildingItem.barcode)
        clipboardHelper.copyToClipboard(clipData) {
            if (clipboardHelper.shouldShowClipConfirmation()) {
                // Cancelling stops an earlier pending hide from cutting the new message short. For
                // example, copies at 0 s and 1.5 s keep the view shown until 3.5 s instead of
                // hiding it at 2 s.
                snackbarJob.cancel()
                // Uses the view's scope so the job ends with the view and never touches bindings
                // after destruction.
                snackbarJob = viewLifecycleOwner.lifecycleScope.launch {
                    showClipboardSnackMessage(true)
                    delay(CLIPBOARD_SNACK_DURATION)
                    showClipboardSnackMessage(false)
                }
            }
        }
    }

    private fun showClipboardSnackMessage(show: Boolean) {
        with(bindings.clipboardSnackBarView) {
            // Only alpha is animated, starting from its current value, so a fade can be reversed
            // partway through.
            animate()
                .alpha(
                    if (show) 1f else 0f
                )
                .setDuration(
                    CLIPBOARD_SNACK_ANIM_DURATION
                )
        }
    }

    override fun createBindings(inflater: LayoutInflater): ListBuildingFragmentBinding {
        return ListBuildingFragmentBinding.inflate(inflater)
    }

    override fun onBindingCreated(binding: ListBuildingFragmentBinding, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, savedInstanceState)
        handleBindings()
        observeViewModel()
        // Runs after wiring and observation and hands the view model's feedbackDelegate to the
        // scan view.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            sparkScanViewFactory.createAndAttach(
                bindings.sparkScanCoordinator,
                sparkScanViewSettingsProvider,
                viewModel.feedbackDelegate
            )
        }
    }

    private fun handleBindings() {
        bindings.clearItemsBtn.setOnClickListener {
            Analytics.logUserClick(bindings.clearItemsBtn.text.toString())
            showClearItemsConfirmationDialog()
        }
        with(bindings.scannedItems) {
            adapter = this@ListBuildingFragment.adapter
            addItemDecoration(SimpleDividerItemDecoration(requireContext(), R.drawable.list_building_item_divider))
        }
    }

    private fun showClearItemsConfirmationDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.clear_list)
            .setMessage(R.string.all_items_will_be_removed)
            .setPositiveButton(R.string.clear_list) { _, _ -> viewModel.clearList() }
            .setNegativeButton(R.string.cancel) { di, _ -> di.dismiss() }
            .setCancelable(true)
            .show()
    }

    private fun observeViewModel() {
        viewModel.observe(lifecycle)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts each time it
            // returns there.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.scanningResults
                    .onEach { updateBindings(it) }
                    .collect()
            }
        }
    }

    private fun updateBindings(items: List<ListBuildingItem>) {
        // The scroll runs in the commit callback, after the diff is applied, so the top of the new
        // list is shown.
        adapter.submitList(items) {
            bindings.scannedItems.scrollToPosition(0)
        }
        bindings.scannedCount.text = resourceResolver.getString(
            R.string.total_items_scanned,
            items.sumOf { it.quantity }
        )
        // The button and the guidance group always have opposite visibility, and an empty list
        // shows only the guidance.
        bindings.clearItemsBtn.visibility = if (items.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        bindings.guidanceGroup.visibility = if (items.isEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.settings_menu, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return if (menuItem.itemId == R.id.mode_settings_menu) {
            // Scanning is paused before leaving for the settings screen.
            viewModel.pauseScanning()
            findNavController().navigateSafely(ListBuildingFragmentDirections.actionListBuildingFragmentToListBuildingSettingsFragment())
            true
        } else {
            super.onMenuItemSelected(menuItem)
        }
    }

    override val analyticsScreenName: String
        get() = resourceResolver.getString(R.string.list_building_mode_title)

    override fun onDestroyView() {
        super.onDestroyView()
        // Mirrors observe(lifecycle), and clearing the adapter drops the RecyclerView's link to
        // the longer-lived adapter.
        viewModel.unregister(lifecycle)
        bindings.scannedItems.adapter = null
    }
}
