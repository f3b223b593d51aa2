/*
 * Lists the entries of one template. A right swipe deletes a row, and menu items and key presses
 * go to a view model that the fragment builds itself from the TEMPLATE_ID argument. The view model
 * owns the adapter and raises navigation events. The fragment binds the list, forwards swipes, and
 * turns each event into a navigation call. Key presses reach the view model only between onResume
 * and onPause.
 */
package com.belritra.demoapp.modes.multiscan.template

import android.content.Context
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.util.component1
import androidx.core.util.component2
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belritra.demoapp.R
import com.belritra.demoapp.base.ActivityComponent
import com.belritra.demoapp.base.BaseActivity
import com.belritra.demoapp.base.KeyPressViewModel
import com.belritra.demoapp.core.ui.navigateSafely
import com.belritra.demoapp.databinding.TemplateOverviewBinding
import com.belritra.utils.ui.SimpleDividerItemDecoration

class TemplateOverviewFragment : Fragment(), MenuProvider {

    companion object {
        const val ARG_TEMPLATE_ID = "TEMPLATE_ID"
    }

    /**
     * Set in onCreate. onCreateView, the lifecycle callbacks and the menu callbacks all read it,
     * so none of them may run before onCreate.
     */
    private lateinit var viewModel: TemplateOverviewFragmentViewModel
    private var component: ActivityComponent? = null
    private var keyPressViewModel: KeyPressViewModel? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The present BaseActivity builds no ActivityComponent (as in BaseFragment), so component stays null.
        component = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after onAttach, so the view model receives whatever component onAttach left.
        viewModel = retrieveViewModel()
    }

    override fun onResume() {
        super.onResume()
        val context = requireActivity() as BaseActivity
        // While resumed, key presses go to the view model. onPause detaches it so a paused
        // fragment receives none.
        keyPressViewModel = context.keyPressViewModel.also { it.listener = viewModel }
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        keyPressViewModel?.listener = null
        keyPressViewModel = null
    }

    /**
     * The menu is tied to the view lifecycle at RESUMED, so its items show only while the view is
     * resumed, and the provider is removed when the view is destroyed.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as? MenuHost)?.addMenuProvider(
            this, viewLifecycleOwner, Lifecycle.State.RESUMED
        )

        val binding = TemplateOverviewBinding.inflate(inflater).apply {
            viewModel = this@TemplateOverviewFragment.viewModel
            recyclerTemplate.layoutManager = LinearLayoutManager(context)
            // The adapter belongs to the view model, so every view built by this fragment instance
            // shows the same adapter.
            recyclerTemplate.adapter = this@TemplateOverviewFragment.viewModel.templateAdapter
            recyclerTemplate.addItemDecoration(
                SimpleDividerItemDecoration(requireContext(), R.drawable.divider_line_light)
            )
        }

        // No drag flags and RIGHT as the only swipe flag: rows cannot be reordered, and only a
        // swipe to the right triggers deletion.
        val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            0, ItemTouchHelper.RIGHT
        ) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The position is taken when the swipe completes and is handed to the view model,
                // which removes that row.
                viewModel.deleteRow(viewHolder.absoluteAdapterPosition)
            }

            // The default translation is not applied. Instead the row's inner layout moves through
            // its left margin, and other holder types get no swipe drawing at all.
            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                if (viewHolder is TemplateOverviewAdapter.ViewHolder) {
                    viewHolder.setSwipeDX(dX)
                }
            }
        })
        itemTouchHelper.attachToRecyclerView(binding.recyclerTemplate)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeNavigationEvents()
    }

    private fun observeNavigationEvents() {
        // The event carries an android.util.Pair, which the imported androidx.core.util component
        // functions split into template id and entry id.
        viewModel.navigateToManualTemplateCreation.observe(
            viewLifecycleOwner,
        ) { it.contentIfNotHandled?.let { (tplId, entryId) ->
            val action = TemplateOverviewFragmentDirections
                .actionTemplateOverviewFragmentToTemplateByManualEntryFragment(tplId)
            // An entry id is added only when it is set. For null or -1, ENTRY_ID is left unset and
            // the manual entry screen opens without one.
            if (entryId != null && entryId != -1L) {
                action.setENTRYID(entryId)
            }
            findNavController().navigateSafely(action)
            } ?: Unit
        }

        viewModel.navigateToTemplateScanning.observe(
            viewLifecycleOwner,
        ) { it.contentIfNotHandled?.let { id ->
            val action = TemplateOverviewFragmentDirections
                .actionTemplateOverviewFragmentToMultipleScanFragment(id)
            // Opens multiple scanning for the template id carried by the event.
            findNavController().navigateSafely(action)
        } ?: Unit }

        viewModel.navigateBack.observe(
            viewLifecycleOwner,
        ) {
            it.contentIfNotHandled?.let {
                // The value inside the event is ignored; its arrival alone pops this screen.
                findNavController().popBackStack()
            } ?: Unit
        }
    }

    /*
     Menu options.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // Menu building and item handling are left to the view model, which returns whether the
        // item was consumed.
        viewModel.onCreateOptionsMenu(menu, menuInflater)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return viewModel.onOptionsItemSelected(menuItem)
    }

    /*
     Other methods.
     */
    private fun retrieveViewModel(): TemplateOverviewFragmentViewModel {
        // getLong returns 0 for a missing key, and missing arguments also fall back to 0. The view
        // model therefore always receives a number, and 0 can mean either "no id given" or an
        // explicit 0.
        val templateId: Long? = if (arguments != null) {
            requireArguments().getLong(ARG_TEMPLATE_ID)
        } else null

        return TemplateOverviewFragmentViewModel(
            component,
            templateId ?: 0L
        )
    }
}
