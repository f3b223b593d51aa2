/*
 * Hosts the camera screen that scans a template QR code, using the shared scan fragment base. Its
 * overrides give the base class the layout binding, the view model and the container that holds
 * the capture view. The view model reports back through the DataListener methods. When a code is
 * rejected, the view model pauses the picker and asks for an error alert. The alert's OK button,
 * or cancelling it, calls onDialogDismiss on the view model, and that resumes scanning.
 */
package com.belritra.demoapp.modes.ocr.template

import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.demoapp.R
import com.belritra.demoapp.base.OnBackListener
import com.belritra.demoapp.databinding.OcrTemplateByQrFragmentBinding
import com.belritra.demoapp.modes.ScanMode
import com.belritra.demoapp.scan.AbstractScanFragment

/**
 * Scan the QR code that contains the template and start scanning using this template
 */
class OcrTemplateByQrFragment :
    AbstractScanFragment<OcrTemplateByQrFragmentViewModel, OcrTemplateByQrFragmentBinding>(),
    OcrTemplateByQrFragmentViewModel.DataListener,
    OnBackListener {

    /**
     * Holds the alert now on screen, so a new error closes the old one before its own is shown. It
     * is not cleared after the dialog closes.
     */
    private var alertDialog: AlertDialog? = null

    override fun createBinding(inflater: LayoutInflater): OcrTemplateByQrFragmentBinding {
        return OcrTemplateByQrFragmentBinding.inflate(inflater)
    }

    /**
     * component must be set already, or the !! throws. The parent listener is null if the host
     * activity does not implement ParentDataListener. In that case a valid template is still
     * stored, but no scanning screen is opened.
     */
    override fun createScanViewModel(scanMode: ScanMode): OcrTemplateByQrFragmentViewModel =
        OcrTemplateByQrFragmentViewModel(
            component!!,
            scanMode,
            this,
            activity as? OcrTemplateByQrFragmentViewModel.ParentDataListener
        )

    override fun onBindingCreated(binding: OcrTemplateByQrFragmentBinding) {
        // nothing by default
    }

    override fun bindViewModel(
        binding: OcrTemplateByQrFragmentBinding,
        viewModel: OcrTemplateByQrFragmentViewModel
    ) {
        binding.viewModel = viewModel
    }

    override fun addPickerView(
        binding: OcrTemplateByQrFragmentBinding,
        picker: DataCaptureView
    ) {
        binding.picker.addView(picker)
    }

    /**
     * Returns silently when the fragment has no activity or the activity is finishing.
     * runOnUiThread runs the block at once when already on the UI thread, and posts it otherwise.
     */
    override fun showErrorAlert(errorResId: Int) {
        val fragmentActivity = activity ?: return
        if (!fragmentActivity.isFinishing) {
            fragmentActivity.runOnUiThread {
                alertDialog?.dismiss()
                alertDialog = AlertDialog.Builder(fragmentActivity)
                    .setTitle(R.string.template_by_qr_error_title)
                    .setMessage(errorResId)
                    .setPositiveButton(R.string.template_by_qr_error_ok) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                        // The OK button or cancelling the dialog resumes scanning. The picker was
                        // paused by the view model before this alert was requested.
                        viewModel?.onDialogDismiss()
                    }
                    .setOnCancelListener { viewModel?.onDialogDismiss() }
                    .setCancelable(true)
                    .show()
            }
        }
    }

    /**
     * Both back and up only hide the info snackbar that the view model shows on resume.
     */
    override fun onBackPressed(): Boolean {
        dismissSnackbar()
        return false
    }

    override fun onUpPressed(): Boolean {
        dismissSnackbar()
        return false
    }
}
