/*
 * Shows the open-source libraries in a divided vertical list and opens a license screen for the
 * tapped one. onViewCreated sets up the toolbar, layout manager, divider decoration and adapter in
 * that order. It then points the adapter's tap listener at navigation that passes the library's
 * uniqueId. Last, it starts a coroutine that loads the list from the view model and hands it to
 * the adapter. The adapter and view model are fragment fields, so they outlive a recreated view.
 */
package com.belritra.demoapp.acknowledgments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belritra.demoapp.R
import com.belritra.demoapp.core.ui.navigateSafely
import kotlinx.coroutines.launch

class OpenSourceListFragment : Fragment() {

    private lateinit var recyclerView: RecyclerView

    /**
     * Belongs to the fragment, not the view, so it survives view recreation and is re-attached to
     * each new RecyclerView.
     */
    internal val adapter = OpenSourceListAdapter()

    /**
     * Scoped to the openSourceListFragment navigation graph entry, so it lives as long as that
     * back-stack entry.
     */
    internal val viewModel: OpenSourceViewModel by navGraphViewModels(R.id.openSourceListFragment)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.open_source_list_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here because setupToolbar finds the toolbar through view, which is only set once
        // onCreateView has returned.
        setupToolbar()
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        val decoration = DividerItemDecoration(view.context, DividerItemDecoration.VERTICAL)
        // requireNotNull throws if the separator drawable cannot be loaded, instead of leaving the
        // list without dividers.
        decoration.setDrawable(
            requireNotNull(
                ContextCompat.getDrawable(
                    view.context,
                    R.drawable.overview_fragment_separator_horizontal
                )
            )
        )
        recyclerView.addItemDecoration(decoration)
        recyclerView.adapter = adapter

        // Reassigned for every new view. The tapped library's uniqueId becomes the argument of the
        // navigation action.
        adapter.onLibraryClickedListener = {
            findNavController().navigateSafely(
                OpenSourceListFragmentDirections.actionOpenSourceListFragmentToOpenSourceLicenseFragment(
                    it.uniqueId
                )
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Starts once the view lifecycle is at least CREATED and is cancelled when the view is
            // destroyed, so the list loads once per view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                adapter.setLibrariesList(viewModel.getLibrariesList(requireContext()))
            }
        }
    }

    private fun setupToolbar() {
        // Null if the layout has no toolbar, and then setup is skipped.
        val toolbar = view?.findViewById<Toolbar>(R.id.toolbar)
        val navController = findNavController()
        // Built from the whole graph, so the graph's start destination counts as top-level, and no
        // drawer layout is attached.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener {
                // Returning false reports that nothing handled a failed navigate-up.
                false
            }
            .build()

        toolbar?.setupWithNavController(navController, appBarConfiguration)
    }
}
