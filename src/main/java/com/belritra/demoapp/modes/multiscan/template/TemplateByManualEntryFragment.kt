/*
 * Hosts the manual template-entry screen. onCreate builds the view model from the fragment
 * arguments, and onCreateView then locks the orientation, registers this fragment as a menu
 * provider and binds the layout to that view model. The view model calls back through DataListener
 * to set the symbology error and to invalidate the menu, while menu creation and clicks are
 * forwarded to it. A one-shot navigateBack event pops the back stack after saving.
 */
package com.belritra.demoapp.modes.multiscan.template

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.belritra.demoapp.base.ActivityComponent
import com.belritra.demoapp.base.BaseActivity
import com.belritra.demoapp.databinding.TemplateByManualFragmentBinding

class TemplateByManualEntryFragment : Fragment(), MenuProvider, TemplateByManualEntryFragmentViewModel.DataListener {

    companion object {
        /**
         * Keys read by retrieveViewModel, both as Long values.
         */
        const val ARG_TEMPLATE_ID = "TEMPLATE_ID"
        const val ARG_ENTRY_ID = "ENTRY_ID"
    }

    /**
     * Read through viewModel, so it is only usable after onCreate has assigned it.
     */
    private val orientation get() = viewModel.orientation
    private lateinit var binding: TemplateByManualFragmentBinding
    private lateinit var viewModel: TemplateByManualEntryFragmentViewModel
    private var component: ActivityComponent? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The present BaseActivity builds no ActivityComponent (as in BaseFragment), so component stays null.
        component = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = retrieveViewModel()
    }

    /**
     * The provider is tied to the view lifecycle and active only while RESUMED, so it is removed
     * when the view is destroyed.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as? MenuHost)
            ?.addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)

        // Compared first so the requested orientation is written only when it differs.
        if (requireActivity().requestedOrientation != orientation) {
            requireActivity().requestedOrientation = orientation
        }

        binding = TemplateByManualFragmentBinding.inflate(inflater)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeNavigationEvents()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun setSymbologyInputError(error: String?) {
        binding.symbologyInput.error = error
    }

    /**
     * Invalidation makes the host call onCreateMenu again, letting the view model show or hide the
     * done item.
     */
    override fun updateOptionsMenu() {
        activity?.invalidateOptionsMenu()
    }

    private fun observeNavigationEvents() {
        viewModel.navigateBack.observe(viewLifecycleOwner) { event ->
            // Navigate back only once per event
            if (event?.getContentIfNotHandled() != null) {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * When arguments exist, Bundle.getLong yields 0 for a missing key, so both ids are non-null;
     * without arguments both stay null.
     */
    fun retrieveViewModel(): TemplateByManualEntryFragmentViewModel {
        var templateId: Long? = null
        var entryId: Long? = null
        if (arguments != null) {
            templateId = requireArguments().getLong(ARG_TEMPLATE_ID)
            entryId = requireArguments().getLong(ARG_ENTRY_ID)
        }
        return TemplateByManualEntryFragmentViewModel(requireNotNull(component, { "Component null" }), templateId, entryId, this)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        viewModel.onCreateOptionsMenu(menu, menuInflater)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return viewModel.onOptionsItemSelected(menuItem)
    }
}
