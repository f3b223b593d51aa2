/*
 * Fragment for the license scan screen. It creates a ScanLicenseFragmentViewModel with itself as
 * the data listener, inflates the binding layout, hands the view model to the binding and puts the
 * capture view into the picker container. onCreate must call init on the view model, because init
 * creates the parser that each scan uses.
 */
package com.belritra.demoapp.modes.license

import android.os.Bundle
import android.view.LayoutInflater
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.demoapp.databinding.ScanLicenseFragmentBinding
import com.belritra.demoapp.modes.ScanMode
import com.belritra.demoapp.scan.AbstractScanFragment
import com.belritra.demoapp.scan.AbstractScanFragmentViewModel

class ScanLicenseFragment :
        AbstractScanFragment<ScanLicenseFragmentViewModel, ScanLicenseFragmentBinding>(),
        AbstractScanFragmentViewModel.DataListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate. When viewModel is null, init is skipped.
        viewModel?.let { viewModel ->
            viewModel.init(viewModel.dataCaptureContext)
        }
    }

    /**
     * Throws IllegalArgumentException when no component is available.
     */
    override fun createScanViewModel(scanMode: ScanMode) =
        ScanLicenseFragmentViewModel(
            component ?: throw IllegalArgumentException("Component null"), scanMode, this
        )

    override fun createBinding(inflater: LayoutInflater) = ScanLicenseFragmentBinding.inflate(inflater)

    override fun bindViewModel(binding: ScanLicenseFragmentBinding, viewModel: ScanLicenseFragmentViewModel) {
        binding.viewModel = viewModel
    }

    override fun addPickerView(binding: ScanLicenseFragmentBinding, picker: DataCaptureView) {
        binding.picker.addView(picker)
    }

    /**
     * No extra setup is needed once the binding exists.
     */
    override fun onBindingCreated(binding: ScanLicenseFragmentBinding) {
    }
}
