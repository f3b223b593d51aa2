/*
 * Shows the list of predefined templates and binds the layout to a view model whose click handlers
 * store the chosen template. The parent listener is taken from the host activity in onCreate,
 * before super.onCreate runs. It stays null if the activity does not implement the interface, and
 * then tapping a template stores it but opens nothing.
 */
package com.belritra.demoapp.modes.ocr.template

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belritra.demoapp.base.BaseFragment
import com.belritra.demoapp.databinding.OcrTemplateFromListFragmentBinding

/**
 * Pick one of the predefined templates and start scanning using this template
 */
class OcrTemplateFromListFragment : BaseFragment<OcrTemplateFromListFragmentViewModel>() {

    private var parentDataListener: OcrTemplateFromListFragmentViewModel.ParentDataListener? = null
    private lateinit var binding: OcrTemplateFromListFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        parentDataListener = activity as? OcrTemplateFromListFragmentViewModel.ParentDataListener
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OcrTemplateFromListFragmentBinding.inflate(inflater)
        // viewModel is read here, so it must already exist by the time onCreateView runs.
        binding.viewModel = viewModel
        return binding.root
    }

    /**
     * The component must already be set.
     */
    override fun retrieveViewModel() = OcrTemplateFromListFragmentViewModel(
        component!!,
        this,
        parentDataListener
    )
}
