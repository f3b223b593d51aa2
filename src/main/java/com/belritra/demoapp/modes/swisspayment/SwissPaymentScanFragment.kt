/*
 * Supplies the Swiss payment pieces to the generic scan fragment: a view model wired to this
 * fragment as its data listener, the inflated binding, the capture view placed in the binding's
 * picker container, and the view model bound to the layout.
 */
package com.belritra.demoapp.modes.swisspayment

import android.view.LayoutInflater

import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.demoapp.databinding.SwissPaymentScanFragmentBinding
import com.belritra.demoapp.modes.ScanMode
import com.belritra.demoapp.scan.AbstractScanFragment
import com.belritra.demoapp.scan.ContinuousResultViewModel

/**
 * Fragment used for Swiss payment scanning
 */
class SwissPaymentScanFragment : AbstractScanFragment<SwissPaymentScanFragmentViewModel, SwissPaymentScanFragmentBinding>() {

    override fun createScanViewModel(scanMode: ScanMode): SwissPaymentScanFragmentViewModel {
        // The activity becomes the parent listener only if it implements ParentDataListener,
        // otherwise null is passed; component!! throws if the component is null.
        val parentDataListener: ContinuousResultViewModel.ParentDataListener? =
                activity as? ContinuousResultViewModel.ParentDataListener
        return SwissPaymentScanFragmentViewModel(component!!, scanMode, this, parentDataListener)
    }

    override fun createBinding(inflater: LayoutInflater): SwissPaymentScanFragmentBinding {
        return SwissPaymentScanFragmentBinding.inflate(inflater)
    }

    override fun addPickerView(binding: SwissPaymentScanFragmentBinding, picker: DataCaptureView) {
        binding.picker.addView(picker)
    }

    override fun bindViewModel(binding: SwissPaymentScanFragmentBinding, viewModel: SwissPaymentScanFragmentViewModel) {
        binding.viewModel = viewModel
    }

    /**
     * No extra setup after binding creation.
     */
    override fun onBindingCreated(binding: SwissPaymentScanFragmentBinding) {

    }
}
