/*
 * Shows the barcode history screen. Before inflating, it sets the activity's requested orientation
 * to the view model's value. After the view exists, it hands the bottom sheet to the view model,
 * which builds the list presenter, and it ties the toolbar to navigation. Each resume logs a
 * screen view through the view model.
 */
package com.belritra.demoapp.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.belritra.demoapp.databinding.HistoryFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

/**This is a fragment for tracking the Barcode History. Will display items in a scrolling sheet list.*/

@AndroidEntryPoint
class HistoryFragment: Hilt_HistoryFragment(){
    private val viewModel: HistoryFragmentViewModel by viewModels()
    private lateinit var binding: HistoryFragmentBinding
    /**
     * Read from the view model on every access, where it is fixed at the user's rotation
     * preference.
     */
    private val orientation: Int
        get() = viewModel.orientation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The write is skipped when the activity already requests this orientation.
        if (requireActivity().requestedOrientation != orientation) {
            requireActivity().requestedOrientation=orientation
        }
        // This must run before onViewCreated, which reads the lateinit binding.
        binding = HistoryFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the bottom sheet view is not a ConstraintLayout. This runs on every
        // view creation, and each run builds a new presenter.
        viewModel.createListPresenter(bottomSheet = binding.bottomSheet as ConstraintLayout)
        setupToolbar()
    }

    private fun setupToolbar(){
        val navController = findNavController()
        // With the graph's start destination as the top level, the toolbar shows an Up arrow on
        // other destinations.
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from the background, so each one logs a
        // screen view.
        viewModel.onResume()
    }
}
