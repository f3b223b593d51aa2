/*
 * Inflates the legal screen through data binding and builds its view model, injecting it from the
 * activity component.
 */
package com.belritra.demoapp.legal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.belritra.demoapp.base.BaseFragment
import com.belritra.demoapp.databinding.LegalFragmentBinding

class LegalFragment : BaseFragment<LegalViewModel>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = LegalFragmentBinding.inflate(inflater)
        binding.legalViewModel = viewModel
        // Ties LiveData observation in the binding to the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun retrieveViewModel(): LegalViewModel {
        return LegalViewModel(this).apply {
            // Throws IllegalStateException when no component is available.
            component?.inject(this)
                ?: error("activity component should not be null")
        }
    }
}
