/*
 * Turns SparkScan results into list building items. Each result is checked against the regex
 * preference, and matching ones become items that are written to the scanned item store. The same
 * check picks the scan feedback, so a barcode that gets error feedback is also dropped from the
 * list. Scanning control and item reading and writing are handed to the injected use cases.
 */
package com.belritra.demoapp.listbuilding.domain

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.spark.feedback.SparkScanBarcodeFeedback
import com.belritra.datacapture.barcode.spark.feedback.SparkScanFeedbackDelegate
import com.belritra.datacapture.core.time.TimeInterval
import com.belritra.demoapp.api.core.ScanningResults
import com.belritra.demoapp.api.helpers.printableData
import com.belritra.demoapp.api.sparkscan.SparkScanResults
import com.belritra.demoapp.listbuilding.R
import com.belritra.demoapp.listbuilding.data.ListBuildingItem
import com.belritra.demoapp.preferences.SharedPreferenceStringProperty
import com.belritra.demoapp.scanning.ScanningUseCase
import com.belritra.demoapp.scanning.sparkscan.SparkScanUseCase
import com.belritra.utils.ResourceResolver

import java.util.regex.Pattern

import javax.inject.Inject

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Holds the data capture logic for the list building mode. Subscribes to
 * the SparkScan results, keeps only barcodes matching the configured regex
 * and adds them to the scanned items.
 */
class ListBuildingUseCase @Inject constructor(
    private val sparkScanUseCase: SparkScanUseCase,
    private val scannedItemsUseCase: ScannedItemsUseCase,
    private val sparkScanningResults: ScanningResults<SparkScanResults>,
    private val regexPreferenceProperty: SharedPreferenceStringProperty,
    private val resourceResolver: ResourceResolver
) : ScanningUseCase by sparkScanUseCase,
    ScannedItemsReader by scannedItemsUseCase,
    ScannedItemsWriter by scannedItemsUseCase,
    SparkScanFeedbackDelegate {

    companion object {
        /**
         * Error feedback stays up for 60000 ms, which is one minute.
         */
        private const val SCAN_FAILURE_MSG_DURATION_IN_MS = 60000L
    }

    /**
     * Each read goes through the delegate's getter, so the pattern is fetched again for every
     * check.
     */
    private val regexString: String by regexPreferenceProperty

    /**
     * This is a cold flow, so items are added only while it is collected, once per collector, and
     * only after passing the filter.
     */
    fun getScanResults() = sparkScanningResults.results
        .filter { matchesRegex(it.item.printableData()) }
        .map { it.toListBuildingItem() }
        .onEach { addItem(it) }

    internal fun matchesRegex(data: String?) =
        regexString.isBlank() || Pattern.compile(regexString).matcher(data ?: "").matches()

    internal fun SparkScanResults.toListBuildingItem(): ListBuildingItem {
        // Uses the printable data and the symbology name, and the third argument is always 1.
        return ListBuildingItem(item.printableData(), item.symbology.name, 1)
    }

    override fun getFeedbackForBarcode(barcode: Barcode) =
        if (matchesRegex(barcode.printableData())) {
            SparkScanBarcodeFeedback.Success()
        } else {
            SparkScanBarcodeFeedback.Error(
                resourceResolver.getString(R.string.list_building_regex_not_matching),
                TimeInterval.millis(SCAN_FAILURE_MSG_DURATION_IN_MS)
            )
        }
}
