/*
 * Hosts the OCR scan screen. It builds an OcrFragmentViewModel from the template id argument and
 * the host activity, and inflates the fragment layout with a continuous-result layout attached
 * inside it. It then wires the view model's adapter into a vertical list with dividers and places
 * the capture view in the picker container. The base class decides when each override runs, and
 * createBinding and onBindingCreated read whatever viewModel it holds at that moment.
 */
package com.belritra.demoapp.modes.ocr

import androidx.recyclerview.widget.LinearLayoutManager
import android.view.LayoutInflater
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.demoapp.R
import com.belritra.demoapp.databinding.ContinuousResultBinding
import com.belritra.demoapp.databinding.OcrFragmentBinding
import com.belritra.demoapp.modes.ScanMode
import com.belritra.demoapp.scan.AbstractScanFragment
import com.belritra.demoapp.scan.ContinuousResultViewModel
import com.belritra.demoapp.utility.ResourceResolver
import com.belritra.utils.ui.SimpleDividerItemDecoration
import javax.inject.Inject

class OcrFragment : AbstractScanFragment<OcrFragmentViewModel, OcrFragmentBinding>() {

    companion object {
        const val ARG_TEMPLATE_ID = "ARG_TEMPLATE_ID"
    }

    @Inject
    lateinit var resourceResolver: ResourceResolver

    /**
     * Without an arguments bundle the template id is null, and Bundle.getLong returns 0 when the
     * key is absent. The listener is null when the activity does not implement ParentDataListener,
     * and component!! throws if component is null.
     */
    override fun createScanViewModel(
        scanMode: ScanMode
    ): OcrFragmentViewModel = OcrFragmentViewModel(
        arguments?.getLong(ARG_TEMPLATE_ID),
        component!!,
        scanMode,
        this,
        activity as? ContinuousResultViewModel.ParentDataListener
    )

    override fun createBinding(inflater: LayoutInflater): OcrFragmentBinding {
        // Passing true attaches the result view to continuousResultLayout right away, and the same
        // view model drives both layouts.
        return OcrFragmentBinding.inflate(inflater).also { binding ->
            val result = ContinuousResultBinding.inflate(
                inflater,
                binding.continuousResultLayout,
                true
            )
            result.viewModel = viewModel
        }
    }

    override fun bindViewModel(binding: OcrFragmentBinding, viewModel: OcrFragmentViewModel) {
        binding.viewModel = viewModel
    }

    override fun onBindingCreated(binding: OcrFragmentBinding) {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // If viewModel is still null here, the list gets no adapter.
        binding.recyclerView.adapter = viewModel?.adapter
        binding.recyclerView.addItemDecoration(
            SimpleDividerItemDecoration(requireContext(), R.drawable.divider_line_light)
        )
    }

    override fun addPickerView(binding: OcrFragmentBinding, picker: DataCaptureView) {
        binding.picker.addView(picker)
    }
}
