/*
 * Shows ID scanning results in a bottom sheet dialog and reports user actions to the host through
 * the `actions` shared flow. The setters only store values in fields, and `onViewCreated` reads
 * those fields once to fill the layout, so the host must call them before the view is created. The
 * exceptions are `setDocumentData`, which feeds the list adapter directly, and
 * `setCloudVerificationResult`. Tapping the cloud verification button marks the button as
 * processing and emits `CloudVerificationEvent`. The host then answers through
 * `setCloudVerificationResult`, which recolors the result card after a delay. Every dismissal
 * emits `DismissEvent`.
 */
package com.belritra.demoapp.modes.idscanning.view

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.belritra.demoapp.DemoAppApplication
import com.belritra.demoapp.R
import com.belritra.demoapp.base.ActivityModule
import com.belritra.demoapp.base.DaggerActivityComponent
import com.belritra.demoapp.databinding.IdScanningResultsScreenFragmentBinding
import com.belritra.demoapp.modes.idscanning.data.ScanningResultData

import de.hdodenhof.circleimageview.CircleImageView

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class ScanningResultBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {

        /**
         * Milliseconds to wait after a PASSED or FAILED cloud result before scrolling to the top
         * and recoloring the card.
         */
        private const val SCROLL_DELAY = 1000L

        internal fun newInstance(): ScanningResultBottomSheetFragment {
            return ScanningResultBottomSheetFragment()
        }
    }

    /**
     * Filled by injection in `onCreate`, and used in `onViewCreated` and
     * `setCloudVerificationResult`, so injection has to run before either of them.
     */
    @Inject
    lateinit var cloudVerificationResultBindings: CloudVerificationResultBindings

    /**
     * Read-only view of `_actions` for the host to collect.
     */
    val actions: SharedFlow<ScanningResultFragmentActions>
        get() = _actions

    private lateinit var binding: IdScanningResultsScreenFragmentBinding
    private val adapter by lazy { ScanningResultsAdapter() }
    /**
     * Lazy, so one instance is created and registered on the dialog in `onCreateDialog`.
     */
    private val bottomSheetCallback by lazy {
        BottomSheetDismissCallback {
            dismiss()
        }
    }
    /**
     * With replay 0, events are not kept for later collectors; with no collector, `tryEmit` drops
     * the event. The one extra buffer slot lets a single event wait while a collector is busy. A
     * second pending event makes `tryEmit` return false, and that event is lost.
     */
    private val _actions = MutableSharedFlow<ScanningResultFragmentActions>(
        replay = 0,
        extraBufferCapacity = 1,
    )
    private var userImageBitmap: Bitmap? = null
    private var documentExpired: Boolean = false
    /**
     * Stays true unless `setBackScanningSupported` is called; nothing sets it back.
     */
    private var backScanningUnsupported: Boolean = true
    private var documentTypeResource: Int = R.string.action_bar_scanmode_id_scanning
    private var issuingCountry: String = ""
    private var comparisonResult: FrontBackComparisonResult = FrontBackComparisonResult.NONE
    private var cloudVerificationAvailable: Boolean = false
    /**
     * Holds -1 until `updateResultsViewBackground` picks a color resource.
     */
    private var resultsViewBackground: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? AppCompatActivity)?.let {
            DaggerActivityComponent.builder()
                .appComponent(DemoAppApplication.getComponent())
                .activityModule(ActivityModule(it))
                .build()
                ?.inject(this)
        }
        // Must run in `onCreate`, because `onCreateDialog` runs later and applies this theme.
        setStyle(STYLE_NORMAL, R.style.RoundedCornersBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = IdScanningResultsScreenFragmentBinding.inflate(inflater).apply {
            // Lets the binding observe lifecycle-aware values against the view's lifecycle rather
            // than the fragment's.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        // Hides the sheet through its behavior instead of calling `dismiss` directly.
        requireView().findViewById<ImageView>(R.id.closeButton).setOnClickListener {
            (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }
        userImageBitmap?.let {
            requireView().findViewById<CircleImageView>(R.id.userImage).setImageBitmap(it)
        }
        requireView().findViewById<TextView>(R.id.documentTypeHeader).setText(documentTypeResource)
        requireView().findViewById<TextView>(R.id.issuingCountryHeader).text = issuingCountry
        // Uses the color chosen earlier by `setFrontBackComparisonResult`.
        requireView().findViewById<ConstraintLayout>(R.id.idScanningResult).setBackgroundResource(
            resultsViewBackground
        )
        // Snapshot of the stored flags; setter calls made after this point do not update the
        // binding.
        binding.scanningResult = ResultViewData(
            documentExpired,
            backScanningUnsupported,
            cloudVerificationAvailable,
            comparisonResult
        )
        binding.cloudVerification = cloudVerificationResultBindings
        // Resets the button every time the view is created.
        cloudVerificationResultBindings.updateButtonState(CloudVerificationResult.NONE)

        requireView().findViewById<ConstraintLayout>(R.id.cloudVerificationBtn)
            .setOnClickListener {
                // PROCESSING falls into the ignored branch of `setCloudVerificationResult`, so
                // only the button state changes before the event goes out.
                setCloudVerificationResult(CloudVerificationResult.PROCESSING)
                _actions.tryEmit(ScanningResultFragmentActions.CloudVerificationEvent)
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The superclass builds a `BottomSheetDialog`; the cast gives access to its behavior.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens fully expanded rather than at peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.addBottomSheetCallback(bottomSheetCallback)
        // Taps outside the sheet do not cancel it.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    fun currentState(): Int {
        // Reports HIDDEN when there is no dialog, for example before creation or after dismissal.
        return (dialog as? BottomSheetDialog)?.behavior?.state ?: BottomSheetBehavior.STATE_HIDDEN
    }

    private fun setupRecyclerView() {
        // The `!!` throws if the divider drawable cannot be loaded.
        val decorator = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            setDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.scanning_id_results_list_divider
                )!!
            )
        }
        // Same lazy adapter that `setDocumentData` fills, so data submitted before the view exists
        // is shown here.
        requireView().findViewById<RecyclerView>(R.id.scanningResultsRecyclerView).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.scanningResultsRecyclerView)
            .addItemDecoration(decorator)
    }

    private fun updateResultsViewBackground(
        frontBackMatches: Boolean,
        cloudVerificationPassed: Boolean
    ) {
        // Example: MATCHING with no cloud result yet gives the success color, while NOT_MATCHING
        // always gives the error color.
        this.resultsViewBackground = if (frontBackMatches && cloudVerificationPassed) {
            R.color.id_scanning_verification_success_background_color
        } else {
            R.color.id_scanning_verification_error_background_color
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal path, including the close button and the sheet callback.
        _actions.tryEmit(ScanningResultFragmentActions.DismissEvent)
    }

    fun setDocumentData(documentData: List<ScanningResultData>) {
        // Sorted by `order` before submission, because the adapter shows items in list order.
        adapter.submitList(documentData.sortedBy { it.order })
        // The header shows the first IssuingCountry entry's value, or an empty string if there is
        // none.
        issuingCountry = documentData.firstOrNull { it is ScanningResultData.IssuingCountry }?.scanningResultValue ?: ""
    }

    fun setUserPhoto(photo: Bitmap?) {
        userImageBitmap = photo
    }

    fun setDocumentExpirationState(expired: Boolean) {
        documentExpired = expired
    }

    fun setBackScanningSupported() {
        backScanningUnsupported = false
    }

    fun setDocumentTypeHeader(documentType: Int) {
        documentTypeResource = documentType
    }

    fun setFrontBackComparisonResult(comparisonResult: FrontBackComparisonResult) {
        this.comparisonResult = comparisonResult
        // Cloud verification counts as passed here, so the color depends only on the comparison
        // until a cloud result arrives. Only MATCHING gives the success color.
        updateResultsViewBackground(
            frontBackMatches = comparisonResult == FrontBackComparisonResult.MATCHING,
            cloudVerificationPassed = true
        )
    }

    fun setCloudVerificationAvailable(isAvailable: Boolean) {
        cloudVerificationAvailable = isAvailable
    }

    fun setCloudVerificationResult(verificationResult: CloudVerificationResult) {
        cloudVerificationResultBindings.updateButtonState(verificationResult)
        // PROCESSING and any other value only update the button.
        when (verificationResult) {
            // Here any comparison other than NOT_MATCHING counts as a match. For example, NONE
            // plus PASSED gives the success color, whereas `setFrontBackComparisonResult(NONE)`
            // alone gives the error color.
            CloudVerificationResult.PASSED, CloudVerificationResult.FAILED -> lifecycleScope.launch {
                delay(SCROLL_DELAY)
                // Runs after the delay, so the view must still exist when the coroutine resumes.
                requireView().findViewById<NestedScrollView>(R.id.nestedScrollView)
                    .smoothScrollTo(0, 0)
                cloudVerificationResultBindings.updateResultState(verificationResult)
                updateResultsViewBackground(
                    frontBackMatches = comparisonResult != FrontBackComparisonResult.NOT_MATCHING,
                    cloudVerificationPassed = verificationResult == CloudVerificationResult.PASSED
                )
                requireView().findViewById<ConstraintLayout>(R.id.idScanningResult)
                    .setBackgroundResource(resultsViewBackground)
            }
            // NONE here means verification produced no result, so an error dialog is shown; its OK
            // button only closes it.
            CloudVerificationResult.NONE -> AlertDialog.Builder(requireContext())
                .setMessage(R.string.scanning_id_cloud_verification_error_text)
                .setPositiveButton(R.string.scan_fragment_tip_ok) { _, _ -> }
                .create()
                .show()
            else -> {
                // Ignore others
            }
        }
    }
}
