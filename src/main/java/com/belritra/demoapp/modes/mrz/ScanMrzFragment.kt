/*
 * Hosts the MRZ scanner screen and adds NFC reading of IsoDep chips. The base fragment calls the
 * create and bind hooks to build the view model and layout, and the view model asks the fragment,
 * as its DataListener, to start or stop RFID scanning. Starting turns on NFC foreground dispatch
 * to the current activity, and onPause turns it off again.
 */
package com.belritra.demoapp.modes.mrz

import android.app.PendingIntent
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.tech.IsoDep
import android.os.Build
import android.view.LayoutInflater
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.demoapp.base.OnBackListener
import com.belritra.demoapp.databinding.ContinuousResultBinding
import com.belritra.demoapp.databinding.ScanMrzFragmentBinding
import com.belritra.demoapp.modes.ScanMode
import com.belritra.demoapp.scan.AbstractScanFragment
import com.belritra.demoapp.scan.ContinuousResultViewModel

class ScanMrzFragment : AbstractScanFragment<ScanMrzFragmentViewModel, ScanMrzFragmentBinding>(),
        ScanMrzFragmentViewModel.DataListener, OnBackListener {

    /**
     * Null on devices without NFC. It is resolved on first use, which needs an attached context.
     */
    private val adapter: NfcAdapter? by lazy {
        NfcAdapter.getDefaultAdapter(requireContext())
    }

    override fun createScanViewModel(scanMode: ScanMode): ScanMrzFragmentViewModel {
        // Null unless the host activity implements ParentDataListener. The fragment itself serves
        // as the DataListener.
        val parentDataListener = activity as? ContinuousResultViewModel.ParentDataListener
        return ScanMrzFragmentViewModel(component!!, scanMode, this, parentDataListener)
    }

    override fun createBinding(inflater: LayoutInflater): ScanMrzFragmentBinding {
        val binding = ScanMrzFragmentBinding.inflate(inflater)
        // Inflates the continuous-result layout straight into its container and gives it this
        // fragment's current view model.
        ContinuousResultBinding.inflate(inflater, binding.continuousResultLayout, true).apply {
            viewModel = this@ScanMrzFragment.viewModel
        }
        return binding
    }

    override fun bindViewModel(binding: ScanMrzFragmentBinding, viewModel: ScanMrzFragmentViewModel) {
        binding.viewModel = viewModel
    }

    override fun addPickerView(binding: ScanMrzFragmentBinding, picker: DataCaptureView) {
        binding.picker.addView(picker)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        stopRfidScan()
    }

    override fun onBindingCreated(binding: ScanMrzFragmentBinding) {
    }

    override fun startRfidScan(): Boolean {
        // Returns false when there is no NFC adapter or it is switched off, so the caller knows
        // scanning did not start.
        val adapter = adapter ?: return false
        val enabled = adapter.isEnabled

        if (enabled) {
            val context = requireContext()
            val activity = requireActivity()
            // SINGLE_TOP delivers a detected tag to the existing activity instance instead of
            // launching a new one.
            val intent = Intent(context.applicationContext, activity.javaClass).apply {
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            // From API 31 a PendingIntent must state its mutability. Mutable lets the system add
            // the tag extras.
            val mutableFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
            val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or mutableFlag)
            // Route IsoDep tags (e.g. passport chips) to this activity while it is in the foreground
            val techListArray = arrayOf(arrayOf(IsoDep::class.java.name))
            adapter.enableForegroundDispatch(activity, pendingIntent, null, techListArray)
        }

        return enabled
    }

    override fun stopRfidScan() {
        adapter?.disableForegroundDispatch(requireActivity())
    }

    override fun onBackPressed(): Boolean {
        // Back and up both go through the view model, and both return false when there is no view
        // model.
        return this.viewModel?.onBackPressed() ?: false
    }

    override fun onUpPressed(): Boolean {
        return this.viewModel?.onBackPressed() ?: false
    }
}
