/*
 * Configures label capture for a perishable product. The label requires both an SKU barcode and an
 * expiry date, and user preferences set the date's component order and whether partial dates are
 * accepted. createLabelCaptureSettings builds the recognizer configuration. createExtraOverlay
 * builds a validation-flow overlay: its placeholder hint comes from the same preferences, and it
 * passes captured fields to the caller as FieldsCaptured events. Preferences are read again on
 * each call, so the settings and the overlay each reflect the values stored when they were
 * created.
 */
package com.belritra.demoapp.modes.labelscan.modes

import android.content.Context
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.label.capture.LabelCapture
import com.belritra.datacapture.label.capture.LabelCaptureFeedback
import com.belritra.datacapture.label.capture.LabelCaptureSettings
import com.belritra.datacapture.label.capture.labelCaptureSettings
import com.belritra.datacapture.label.data.AdaptiveRecognitionMode
import com.belritra.datacapture.label.data.LabelDateComponentFormat
import com.belritra.datacapture.label.data.LabelDateFormat
import com.belritra.datacapture.label.ui.overlay.LabelCaptureBasicOverlay
import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowListener
import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowOverlay
import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowSettings
import com.belritra.datacapture.label.data.LabelField
import com.belritra.demoapp.R
import com.belritra.demoapp.list.ResultListPresenter
import com.belritra.demoapp.modes.labelscan.DateFormatType
import com.belritra.demoapp.preferences.PreferenceAccessor
import com.belritra.demoapp.utility.ResourceResolver

class PerishableProductMode(
    private var preferenceAccessor: PreferenceAccessor,
    private val resourceResolver: ResourceResolver,
) : LabelCaptureMode {

    private companion object {
        /**
         * The expiry field is created under this id, and the placeholder hint is registered under
         * the same id, so changing the constant keeps both in step.
         */
        const val FIELD_ID_PERISHABLE_PRODUCT_EXPIRY_DATE = "expiry-date-text"
    }

    override fun createLabelCaptureSettings(
        adaptiveRecognitionMode: AdaptiveRecognitionMode
    ): LabelCaptureSettings {
        return labelCaptureSettings {
            label("perishable-product") {
                adaptiveRecognition(adaptiveRecognitionMode)
                // This barcode can be any of three retail symbologies. Like the expiry date below,
                // it is marked as mandatory for the label.
                customBarcode("SKU") {
                    setSymbologies(
                        Symbology.EAN13_UPCA,
                        Symbology.EAN8,
                        Symbology.CODE128
                    )
                    isOptional(false)
                }
                expiryDateText(FIELD_ID_PERISHABLE_PRODUCT_EXPIRY_DATE) {
                    isOptional(false)
                    resetAnchorRegexes()
                    // The default resource string is passed as the fallback. The stored string
                    // must name a LabelDateComponentFormat constant, because valueOf throws
                    // IllegalArgumentException for any other name. The !! throws if the accessor
                    // returns null.
                    val dateComponentFormat = preferenceAccessor.getString(
                        resourceResolver.getString(R.string.preference_label_date_format_type_key),
                        resourceResolver.getString(R.string.default_label_date_format_type)
                    )!!
                    setLabelDateFormat(
                        LabelDateFormat(
                            LabelDateComponentFormat.valueOf(dateComponentFormat),
                            canAcceptPartialDates()
                        )
                    )
                }
            }
        }
    }

    /**
     * This reads the same preference as the date format in the settings but maps it to
     * DateFormatType. A stored value must therefore be a constant name in both enums for both
     * calls to succeed.
     */
    private fun currentDateFormat(): DateFormatType {
        val currentDateFormat = preferenceAccessor.getString(
            resourceResolver.getString(R.string.preference_label_date_format_type_key),
            resourceResolver.getString(R.string.default_label_date_format_type)
        )!!
        return DateFormatType.valueOf(currentDateFormat)
    }

    /**
     * The boolean resource is the fallback. The value is read on every call, so the settings and
     * the placeholder each get the value current when they are built.
     */
    private fun canAcceptPartialDates() = preferenceAccessor.getBoolean(
        resourceResolver.getString(R.string.preference_label_accept_partial_dates_key),
        resourceResolver.resources.getBoolean(R.bool.default_label_accept_partial_dates)
    )

    override val managesCapturedLabels: Boolean = true

    override fun getBaseOverlay(labelCapture: LabelCapture): LabelCaptureBasicOverlay {
        return LabelCaptureBasicOverlay.newInstance(labelCapture, null)
    }

    override fun createExtraOverlay(
        context: Context,
        labelCapture: LabelCapture,
        onEvent: (LabelCaptureModeEvent) -> Unit,
    ): LabelCaptureValidationFlowOverlay {
        val overlay = LabelCaptureValidationFlowOverlay.newInstance(context, labelCapture, null)

        // The settings are created and filled before applySettings, so the placeholder is in place
        // when the overlay first shows its hint.
        val validationFlowSettings = LabelCaptureValidationFlowSettings.newInstance()
        // Customize the text of the capture hint displayed to the user nudging on the kind of
        // label to scan.
        validationFlowSettings.setPlaceholderTextForLabelDefinition(
            FIELD_ID_PERISHABLE_PRODUCT_EXPIRY_DATE,
            currentDateFormat().placeholder(canAcceptPartialDates())
        )
        overlay.applySettings(validationFlowSettings)
        // Each label reported by the validation flow is passed on as a FieldsCaptured event
        // carrying its field list. What happens to the fields is up to the caller.
        overlay.listener = object : LabelCaptureValidationFlowListener {
            override fun onValidationFlowLabelCaptured(fields: List<LabelField>) {
                onEvent(LabelCaptureModeEvent.FieldsCaptured(fields))
            }
        }
        return overlay
    }

    override val feedback: LabelCaptureFeedback = LabelCaptureFeedback.defaultFeedback()
    override val bottomSheetShowingBehavior: ResultListPresenter.ShowingBehavior =
        ResultListPresenter.ShowingBehavior.ExpandedOnly
}
