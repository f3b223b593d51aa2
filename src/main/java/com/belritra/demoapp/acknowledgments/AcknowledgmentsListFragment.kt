/*
 * Shows the acknowledged libraries as a vertical list with separators and opens a library's
 * license screen when a row is tapped. On each new view it sets up the toolbar, wires the adapter,
 * and then fills the adapter from the view model. The adapter lives as long as the fragment, while
 * the view and RecyclerView are rebuilt with each view. The view model keeps the loaded list, so a
 * recreated view gets it back without loading again.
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
import androidx.navigation.fragment.navGraphViewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belritra.demoapp.R
import com.belritra.demoapp.core.ui.navigateSafely
import kotlinx.coroutines.launch

class AcknowledgmentsListFragment : Fragment() {

    /**
     * Scoped to this destination's back stack entry, so the view model and its cached list survive
     * view recreation while the entry stays on the back stack.
     */
    private val viewModel: AcknowledgmentsViewModel by navGraphViewModels(R.id.acknowledgmentsListFragment)

    private lateinit var recyclerView: RecyclerView
    /**
     * Created with the fragment rather than the view, so it is reattached to each new RecyclerView
     * instead of rebuilt.
     */
    internal val adapter = AcknowledgmentsListAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.acknowledgments_list_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()

        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        recyclerView.addItemDecoration(
            DividerItemDecoration(view.context, DividerItemDecoration.VERTICAL).apply {
                // A missing separator drawable fails fast here instead of reaching setDrawable as
                // null.
                setDrawable(ContextCompat.getDrawable(
                    view.context,
                    R.drawable.overview_fragment_separator_horizontal
                ) ?: throw IllegalArgumentException("Required value was null."))
            }
        )
        recyclerView.adapter = adapter

        // The tapped library's uniqueId becomes the navigation argument for the license screen.
        adapter.onLibraryClickedListener = { library: Library ->
            findNavController().navigateSafely(
                AcknowledgmentsListFragmentDirections
                    .actionAcknowledgmentsListFragmentToAcknowledgmentLicenseFragment(library.uniqueId))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Restarts the load each time the view lifecycle reaches CREATED; a null result, from
            // a failed load, is passed to the adapter unchanged.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                adapter.setLibrariesList(viewModel.getLibrariesList(requireContext()))
            }
        }
    }

    private fun setupToolbar() {
        val toolbar = view?.findViewById<Toolbar>(R.id.toolbar)
        val navController = findNavController()
        // No openable layout means no drawer handling, and the fallback returning false leaves an
        // unhandled up press reported as not handled.
        val configuration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        toolbar?.setupWithNavController(navController, configuration)
    }
}
