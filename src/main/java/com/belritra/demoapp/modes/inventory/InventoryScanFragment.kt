/*
 * Sets up the inventory scan screen on top of AbstractScanFragment by supplying the pieces the
 * base class asks for. These are a view model built from the activity component and the scan mode,
 * with this fragment as data listener and the hosting activity as parent listener. They also
 * include the inflated binding with that view model attached, a vertical result list fed by the
 * view model's adapter, and a container for the capture view.
 */
package com.belritra.demoapp.modes.inventory

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.demoapp.R
import com.belritra.demoapp.databinding.InventoryScanFragmentBinding
import com.belritra.demoapp.modes.ScanMode
import com.belritra.demoapp.scan.AbstractScanFragment
import com.belritra.demoapp.scan.AbstractScanFragmentViewModel
import com.belritra.utils.ui.SimpleDividerItemDecoration

class InventoryScanFragment :
    AbstractScanFragment<InventoryScanFragmentViewModel, InventoryScanFragmentBinding>() {

    override fun createScanViewModel(scanMode: ScanMode): InventoryScanFragmentViewModel {
        // A null activity yields a null listener, while an activity that does not implement
        // ParentDataListener throws ClassCastException.
        val parentDataListener = activity as AbstractScanFragmentViewModel.ParentDataListener?
        return InventoryScanFragmentViewModel(
            component ?: throw IllegalArgumentException("Component null"),
            scanMode,
            this,
            parentDataListener
        )
    }

    override fun createBinding(inflater: LayoutInflater): InventoryScanFragmentBinding {
        return InventoryScanFragmentBinding.inflate(inflater)
    }

    override fun bindViewModel(
        binding: InventoryScanFragmentBinding,
        viewModel: InventoryScanFragmentViewModel
    ) {
        binding.viewModel = viewModel
    }

    override fun onBindingCreated(binding: InventoryScanFragmentBinding) {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = viewModel?.resultAdapter
        binding.recyclerView.addItemDecoration(
            SimpleDividerItemDecoration(
                requireContext(),
                R.drawable.divider_line_dark
            )
        )
    }

    override fun addPickerView(
        binding: InventoryScanFragmentBinding,
        picker: DataCaptureView
    ) {
        binding.picker.addView(picker)
    }
}
