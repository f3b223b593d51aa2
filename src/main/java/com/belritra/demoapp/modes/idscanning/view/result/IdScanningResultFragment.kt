/*
 * A bottom-sheet dialog that shows the result of an ID scan: a header with document type, issuer
 * and face photo, a verification summary with one row per check, a list of extracted fields and
 * the captured side images. It shares its view model with the parent fragment, collects that
 * model's non-null state while the view is at least STARTED, and redraws every section on each
 * emission. Taps on the expansion icon go to the view model, which answers with a new state. On
 * dismissal it tells the parent IdScanningFragment whether a double-sided rescan was requested, so
 * that flag must be set before dismiss runs.
 */
package com.belritra.demoapp.modes.idscanning.view.result

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belritra.demoapp.R
import com.belritra.demoapp.analytics.Analytics
import com.belritra.demoapp.databinding.IdScanningResultsScreenFragmentBinding
import com.belritra.demoapp.idscanning.settings.IdCaptureSettingsStorage
import com.belritra.demoapp.modes.idscanning.view.IdScanningFragment
import com.belritra.demoapp.modes.idscanning.view.asTitleString
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class IdScanningResultFragment : Hilt_IdScanningResultFragment() {

    private lateinit var binding: IdScanningResultsScreenFragmentBinding
    /**
     * Scoped to the parent fragment, so the parent and this sheet share one instance that outlives
     * the sheet; requireParentFragment throws if this fragment has no parent fragment.
     */
    val viewModel: IdCaptureResultViewModel by viewModels(
        ownerProducer = {
            requireParentFragment()
        },
    )
    /**
     * Built on first access in setupRecyclerView, then reused for every later submitList call.
     */
    private val adapter by lazy {
        IdScanningResultAdapter()
    }

    /**
     * Set only by enableDoubleSidedScanning and read in onDismiss, so closing the sheet any other
     * way reports false to the parent.
     */
    private var hasDoubleSidedScanningBeenEnabled: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style set here is what onCreateDialog later reads through theme.
        setStyle(STYLE_NORMAL, R.style.RoundedCornersBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = IdScanningResultsScreenFragmentBinding.inflate(inflater)
        binding.closeButton.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        // repeatOnLifecycle stops collecting when the view drops below STARTED and starts again
        // when it returns, so no render touches the binding while stopped; filterNotNull skips
        // states that are still null.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.filterNotNull().collect(::renderResult)
            }
        }
        binding.verificationExpansionIcon.setOnClickListener { viewModel.toggleExpandedState() }
        binding.scanFrontBackButton.setOnClickListener { enableDoubleSidedScanning() }
    }

    override fun onResume() {
        super.onResume()
        Analytics.logScreenView(getString(R.string.analytics_screen_id_scanning_result))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // Taps outside the sheet do not close it, so it closes only through the close button,
            // the back action or the rescan button.
            setCanceledOnTouchOutside(false)

            // Show the sheet fully expanded at full height.
            setOnShowListener {
                // If the standard Material sheet container is not found, the sheet keeps its
                // default height and state.
                findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { bottomSheet ->
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    val layoutParams = bottomSheet.layoutParams
                    // The height is forced to MATCH_PARENT before the state is set to expanded;
                    // otherwise expanding only reaches the height of the content.
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    bottomSheet.layoutParams = layoutParams
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    /**
     * Each call redraws all three sections from the full state, so a state with fewer checks or
     * entries fully replaces what was shown before.
     */
    fun renderResult(state: IdCaptureResultState) {
        renderResultHeader(state.result)
        renderVerificationResult(state)
        renderDocumentDetails(state.result)
    }

    private fun renderVerificationResult(state: IdCaptureResultState) {
        // The whole verification block is hidden when there are no checks, though its contents are
        // still rebuilt below.
        binding.verificationStatusContainer.isVisible = state.verificationResults.isNotEmpty()
        renderVerificationOverallStatus(state.overallVerificationResult, state.verificationResults)
        binding.reducedAccuracyDisclaimer.isVisible = state.shouldShowReducedAccuracyDisclaimer
        // The old rows are cleared first, otherwise each new emission would append a second copy
        // of every check.
        binding.verificationResultContainer.removeAllViews()
        state.verificationResults.forEach {
            val verificationResultItem = VerificationResultItemView(requireContext())
            verificationResultItem.setData(it)
            binding.verificationResultContainer.addView(verificationResultItem)
        }
        // The rescan offer appears only when the list is expanded, the document is AAMVA and it
        // has not already been scanned on both sides.
        val scanFrontVisible = state.isVerificationContainerExpanded &&
            state.result.isAamvaDocument &&
            state.result.doubleSidedDocument.not()
        binding.scanFrontBackButton.isVisible = scanFrontVisible
        binding.scanFrontHint.isVisible = scanFrontVisible
        binding.verificationResultContainer.isVisible = state.isVerificationContainerExpanded
        // Rotating 180 degrees on the X axis flips the expansion icon upside down while the list
        // is open.
        binding.verificationExpansionIcon.rotationX =
            if (state.isVerificationContainerExpanded) 180f else 0f
    }

    private fun renderVerificationOverallStatus(
        overallVerificationResult: OverallVerificationResult,
        verificationResults: List<VerificationResultItem>
    ) {
        binding.verificationStatusTitle.text = getString(
            when (overallVerificationResult) {
                // Every other overall result falls to the else branches and is shown as passed
                // with the success icon.
                OverallVerificationResult.PASSED_WITH_SOME_CHECKS_NOT_PERFORMED -> R.string.id_capture_verification_partial
                OverallVerificationResult.SOME_CHECKS_FAILED -> R.string.id_capture_verification_failed
                else -> R.string.id_capture_verification_passed
            },
        )
        binding.verificationStatusIcon.setImageResource(
            when (overallVerificationResult) {
                OverallVerificationResult.PASSED_WITH_SOME_CHECKS_NOT_PERFORMED -> R.drawable.ic_warning
                OverallVerificationResult.SOME_CHECKS_FAILED -> R.drawable.ic_failure
                else -> R.drawable.ic_success
            },
        )
        // Example: 5 significant checks with 3 performed and a partial overall result shows the
        // subtitle formatted with 3 and 5, with the plural form chosen by 5. If all 5 were
        // performed, the subtitle stays hidden.
        val filteredVerificationResults = verificationResults.filter { it.isSignificant }
        val performedCount = filteredVerificationResults.count { it.hasCheckBeenPerformed }
        binding.verificationStatusSubtitle.isVisible =
            overallVerificationResult == OverallVerificationResult.PASSED_WITH_SOME_CHECKS_NOT_PERFORMED &&
                performedCount != filteredVerificationResults.size
        binding.verificationStatusSubtitle.text = resources.getQuantityString(
            R.plurals.id_capture_verification_performed_test_count,
            filteredVerificationResults.size,
            performedCount,
            filteredVerificationResults.size,
        )
    }

    private fun renderResultHeader(result: IdScanningResult) {
        binding.documentType.text = result.document.asTitleString(resources)
        // trim drops the trailing newline when the jurisdiction is null or empty, so a country
        // alone prints on one line.
        binding.issuer.text = "${result.issuingCountry}\n${result.issuingJurisdiction.orEmpty()}".trim()
        // With no face image, the view keeps whatever image and scale type it already had.
        if (result.faceImage != null) {
            binding.faceImage.setImageBitmap(result.faceImage)
            binding.faceImage.scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    private fun renderDocumentDetails(result: IdScanningResult) {
        val shouldDisplayFrontSideImage = result.idFrontImage != null
        val shouldDisplayBackSideImage = result.idBackImage != null

        binding.documentDetailsLabel.isVisible = result.entries.isNotEmpty()
        adapter.submitList(result.entries)
        // The divider and image label are shown when at least one side image exists.
        binding.bottomDivider.isVisible = shouldDisplayFrontSideImage || shouldDisplayBackSideImage
        binding.captureImageLabel.isVisible = shouldDisplayFrontSideImage || shouldDisplayBackSideImage

        with(binding.idFrontImage) {
            isVisible = shouldDisplayFrontSideImage
            // A missing image only hides the view and leaves its old bitmap in place.
            if (result.idFrontImage != null) {
                setImageBitmap(result.idFrontImage)
            }
        }

        with(binding.idBackImage) {
            isVisible = shouldDisplayBackSideImage
            if (result.idBackImage != null) {
                setImageBitmap(result.idBackImage)
            }
        }
    }

    private fun setupRecyclerView() {
        binding.documentDetailsRecyclerView.adapter = adapter
        // If the divider drawable cannot be loaded, the list is shown without dividers.
        ContextCompat.getDrawable(
            requireContext(),
            R.drawable.scanning_id_results_list_divider,
        )?.let {
            val dividerItemDecoration = DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL,
            )
            dividerItemDecoration.setDrawable(it)
            binding.documentDetailsRecyclerView.addItemDecoration(dividerItemDecoration)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A parent that is not an IdScanningFragment gets no callback.
        getIdScanningFragment()?.onResultDismiss(hasDoubleSidedScanningBeenEnabled)
    }

    private fun getIdScanningFragment(): IdScanningFragment? {
        return requireParentFragment() as? IdScanningFragment
    }

    private fun enableDoubleSidedScanning() {
        // The stored preference, the view model flag and the local flag are all set before
        // dismiss, because onDismiss reads the local flag to tell the parent.
        IdCaptureSettingsStorage.toggleFullDocumentScannerPreference()
        viewModel.isDoubleSidedScanningTemporarilyEnabled = true
        hasDoubleSidedScanningBeenEnabled = true
        dismiss()
    }

    companion object {

        const val TAG_ID_CAPTURE_RESULT_SCREEN = "ID_CAPTURE_RESULT_SCREEN"

        /**
         * Takes no arguments; all displayed data comes from the shared view model.
         */
        internal fun newInstance(): IdScanningResultFragment {
            return IdScanningResultFragment()
        }
    }
}
