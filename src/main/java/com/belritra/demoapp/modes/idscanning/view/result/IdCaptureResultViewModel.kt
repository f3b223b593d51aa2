/*
 * Turns one scanned ID result into the screen state that the result view observes. setResult maps
 * each verification outcome to a displayable item with a status and localized text. It folds those
 * statuses into one overall verdict and publishes everything as a single IdCaptureResultState
 * through a StateFlow. The state is null until setResult runs, and null again after clear.
 * toggleExpandedState only flips the expansion flag of a state that already exists.
 */
package com.belritra.demoapp.modes.idscanning.view.result

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.belritra.demoapp.R
import com.belritra.demoapp.idscanning.settings.IdCaptureSettingsStorage
import com.belritra.demoapp.idscanning.verification.AgeVerificationResult
import com.belritra.demoapp.idscanning.verification.BarcodeVerificationStatus
import com.belritra.demoapp.idscanning.verification.DataConsistencyVerificationResult
import com.belritra.demoapp.idscanning.verification.ExpirationVerificationResult
import com.belritra.demoapp.idscanning.verification.IdVerificationResult
import com.belritra.demoapp.idscanning.verification.MrzVerificationResult
import com.belritra.demoapp.idscanning.verification.RealIdVerificationStatus
import com.belritra.demoapp.modes.idscanning.results.ResultDateFormat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class IdCaptureResultViewModel(
    private val context: Application,
) : AndroidViewModel(context) {

    /**
     * Set from outside this class. When it is true, the next setResult turns it back off and
     * disables the full document scanner in settings storage, so the setting holds for one result
     * only.
     */
    var isDoubleSidedScanningTemporarilyEnabled = false

    /**
     * Null means no result has been set yet, or the result was cleared.
     */
    private val _state = MutableStateFlow<IdCaptureResultState?>(null)
    val state: StateFlow<IdCaptureResultState?> = _state

    /**
     * Each call replaces the whole state, so the expansion choice made for an earlier result is
     * not kept.
     */
    fun setResult(result: IdScanningResult) {
        // The flag is reset before the storage call, so the scanner is disabled only once per
        // enabling.
        if (isDoubleSidedScanningTemporarilyEnabled) {
            isDoubleSidedScanningTemporarilyEnabled = false
            IdCaptureSettingsStorage.disableFullDocumentScanner()
        }
        val verificationResults = createVerificationChecks(result.verificationResults)
        // Error outranks Warning: [Success, Warning] gives PASSED_WITH_SOME_CHECKS_NOT_PERFORMED,
        // while [Warning, Error] gives SOME_CHECKS_FAILED. An empty list holds neither status, so
        // it counts as ALL_CHECKS_PASSED.
        val overallVerificationResult =
            when {
                verificationResults.any { it.status == VerificationResultStatus.Error } -> OverallVerificationResult.SOME_CHECKS_FAILED
                verificationResults.any { it.status == VerificationResultStatus.Warning } -> OverallVerificationResult.PASSED_WITH_SOME_CHECKS_NOT_PERFORMED
                else -> OverallVerificationResult.ALL_CHECKS_PASSED
            }

        // Only the first barcode status in the raw list is used. With none present, the reduced
        // accuracy disclaimer stays hidden.
        val status = result.verificationResults
            .filterIsInstance<BarcodeVerificationStatus>()
            .firstOrNull()

        // The verification list starts expanded only when some check failed; the user can change
        // this later through toggleExpandedState.
        _state.value = IdCaptureResultState(
            result = result,
            verificationResults = verificationResults,
            isVerificationContainerExpanded = overallVerificationResult == OverallVerificationResult.SOME_CHECKS_FAILED,
            overallVerificationResult = overallVerificationResult,
            shouldShowReducedAccuracyDisclaimer = status != null && status.hasCheckBeenPerformed,
        )
    }

    fun clear() {
        _state.value = null
    }

    /**
     * Produces one item per input, in input order. The when has no else branch, so it must cover
     * every IdVerificationResult subtype, and a new subtype needs a new branch here before the
     * code compiles.
     */
    private fun createVerificationChecks(verificationResults: List<IdVerificationResult>): List<VerificationResultItem> {
        return verificationResults.map { result ->
            when (result) {
                is BarcodeVerificationStatus -> createBarcodeValidationCheck(result)
                is RealIdVerificationStatus -> createRealIdCheck(result)
                is ExpirationVerificationResult -> createExpirationCheck(result)
                is AgeVerificationResult -> createAgeCheck(result)
                is MrzVerificationResult -> createMrzCheck()
                is DataConsistencyVerificationResult -> createDataConsistencyValidationCheck(result)
            }
        }
    }

    /**
     * An expired document gives Error with generic text. Otherwise the result is Success, and the
     * text includes the expiry date formatted by the shared companion formatter.
     */
    private fun createExpirationCheck(result: ExpirationVerificationResult): VerificationResultItem {
        val status = if (result.isExpired) {
            VerificationResultStatus.Error
        } else {
            VerificationResultStatus.Success
        }
        val text = if (result.isExpired) {
            context.getString(R.string.scanning_id_expired)
        } else {
            context.getString(
                R.string.scanning_id_not_expired,
                dateOfExpirationFormat.format(result.dateOfExpiry)
            )
        }

        return VerificationResultItem(status, text, hasCheckBeenPerformed = true, isSignificant = true)
    }

    /**
     * Both the status and the text follow isOverTheAge alone.
     */
    private fun createAgeCheck(result: AgeVerificationResult): VerificationResultItem {
        val status = if (result.isOverTheAge) {
            VerificationResultStatus.Success
        } else {
            VerificationResultStatus.Error
        }
        val text = if (result.isOverTheAge) {
            context.getString(R.string.scanning_id_holder_over_21)
        } else {
            context.getString(R.string.scanning_id_holder_under_21)
        }

        return VerificationResultItem(status, text, hasCheckBeenPerformed = true, isSignificant = true)
    }

    /**
     * Reads no data from the result: whenever an MrzVerificationResult is in the list, this item
     * reports Success.
     */
    private fun createMrzCheck(): VerificationResultItem {
        val status = VerificationResultStatus.Success
        val text = context.getString(R.string.scanning_id_check_digits_correct)

        return VerificationResultItem(status, text, hasCheckBeenPerformed = true, isSignificant = true)
    }

    /**
     * PASSED maps to Success and FAILED to Error. EXPIRED_ID and NOT_PERFORMED both become Warning
     * but keep separate texts. Unlike most other checks, hasCheckBeenPerformed comes from the
     * status instead of being fixed to true.
     */
    private fun createBarcodeValidationCheck(result: BarcodeVerificationStatus): VerificationResultItem {
        val status = when (result) {
            BarcodeVerificationStatus.PASSED -> VerificationResultStatus.Success
            BarcodeVerificationStatus.FAILED -> VerificationResultStatus.Error
            else -> VerificationResultStatus.Warning
        }
        // This when has no else, so its four branches must cover every value; a new value fails to
        // compile until it has text.
        val text = context.getString(when (result) {
            BarcodeVerificationStatus.PASSED -> R.string.scanning_id_validation_success
            BarcodeVerificationStatus.FAILED -> R.string.scanning_id_validation_failure
            BarcodeVerificationStatus.EXPIRED_ID -> R.string.scanning_id_validation_not_available_expired_id
            BarcodeVerificationStatus.NOT_PERFORMED -> R.string.scanning_id_validation_not_performed
        })

        return VerificationResultItem(
            status,
            text,
            hasCheckBeenPerformed = result.hasCheckBeenPerformed,
            isSignificant = true
        )
    }

    /**
     * One aggregate flag decides both the status and the text, so the item does not say which part
     * failed.
     */
    private fun createDataConsistencyValidationCheck(result: DataConsistencyVerificationResult): VerificationResultItem {
        val status = if (result.allChecksPassed) {
            VerificationResultStatus.Success
        } else {
            VerificationResultStatus.Error
        }
        val text = context.getString(if (result.allChecksPassed) {
            R.string.scanning_id_data_consistency_check_success
        } else {
            R.string.scanning_id_data_consistency_check_failure
        })

        return VerificationResultItem(status, text, hasCheckBeenPerformed = true, isSignificant = true)
    }

    /**
     * FAILED and MISSING_BARCODE give Warning rather than Error. A Real ID check can therefore
     * lower the overall verdict to PASSED_WITH_SOME_CHECKS_NOT_PERFORMED, but never to
     * SOME_CHECKS_FAILED. It is also the only item marked not significant.
     */
    private fun createRealIdCheck(status: RealIdVerificationStatus): VerificationResultItem {
        val resultStatus = when (status) {
            RealIdVerificationStatus.PASSED -> VerificationResultStatus.Success
            else -> VerificationResultStatus.Warning
        }
        val statusText = context.getString(
            when (status) {
                RealIdVerificationStatus.PASSED -> R.string.scanning_id_real_id_check_success
                RealIdVerificationStatus.FAILED -> R.string.scanning_id_real_id_check_error
                RealIdVerificationStatus.MISSING_BARCODE -> R.string.scanning_id_real_id_check_unavailable
            }
        )

        return VerificationResultItem(
            resultStatus,
            statusText,
            hasCheckBeenPerformed = status.hasCheckBeenPerformed,
            isSignificant = false
        )
    }

    /**
     * Does nothing while no result is set. Otherwise it publishes a copy with the flag inverted,
     * leaving every other field unchanged.
     */
    fun toggleExpandedState() {
        val stateCopy = _state.value ?: return
        _state.value = stateCopy.copy(isVerificationContainerExpanded = !stateCopy.isVerificationContainerExpanded)
    }

    companion object {
        /**
         * A single formatter shared by all instances and used only for the expiry text. Its
         * pattern gives the full month name, a two-digit day and a four-digit year.
         */
        @SuppressLint("SimpleDateFormat")
        private val dateOfExpirationFormat =
            ResultDateFormat.createDateFormat("MMMM dd, yyyy")
    }
}
