/*
 * Hosts the split-view scan screen. The camera picker is added to its own container, while a
 * RecyclerView lists results through a ResultListAdapter. onBindingCreated creates the adapter and
 * hands it to the view model. If the view model is still null at that point, the safe call skips
 * the hand-off. Swipes, back presses and up presses are all forwarded to the view model.
 */
package com.belritra.demoapp.modes.splitview

import android.view.LayoutInflater

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.demoapp.base.OnBackListener
import com.belritra.demoapp.databinding.SplitViewScanFragmentBinding
import com.belritra.demoapp.modes.ScanMode
import com.belritra.demoapp.scan.AbstractScanFragment
import com.belritra.demoapp.scan.ContinuousResultViewModel

class SplitViewFragment : AbstractScanFragment<SplitViewFragmentViewModel, SplitViewScanFragmentBinding>(), OnBackListener {

    override fun createBinding(inflater: LayoutInflater): SplitViewScanFragmentBinding {
        return SplitViewScanFragmentBinding.inflate(inflater)
    }

    override fun bindViewModel(binding: SplitViewScanFragmentBinding, viewModel: SplitViewFragmentViewModel) {
        binding.run {
            this.viewModel = viewModel
        }
    }

    override fun onBindingCreated(binding: SplitViewScanFragmentBinding) {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter starts empty until setResults replaces its list.
        val adapter = ResultListAdapter(emptyList())
        binding.recyclerView.adapter = adapter
        viewModel?.adapter = adapter

        // Drag flags of 0 disable reordering, and swiping is allowed both left and right.
        val simpleItemTouchCallback = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                // Returning false rejects every move, so rows never reorder.
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // Nothing is removed from the adapter here; removal is left to removeItem. The
                // adapter position can be RecyclerView.NO_POSITION (-1) if the row is mid-update.
                viewModel?.removeItem(viewHolder.adapterPosition)
            }
        }

        ItemTouchHelper(simpleItemTouchCallback).attachToRecyclerView(binding.recyclerView)
    }

    override fun addPickerView(binding: SplitViewScanFragmentBinding, picker: DataCaptureView) {
        binding.picker.addView(picker)
    }

    override fun createScanViewModel(scanMode: ScanMode): SplitViewFragmentViewModel {
        // A null component throws. The activity is cast with as?, so the listener is null when the
        // activity does not implement ParentDataListener.
        return SplitViewFragmentViewModel(
            component ?: throw IllegalArgumentException("Component null"), scanMode, this, activity as? ContinuousResultViewModel.ParentDataListener)
    }

    /**
     * Back and up share one handler, and both fall back to false when there is no view model.
     */
    override fun onBackPressed(): Boolean {
        return viewModel?.handleBackOrUp() ?: false
    }

    override fun onUpPressed(): Boolean {
        return viewModel?.handleBackOrUp() ?: false
    }
}
