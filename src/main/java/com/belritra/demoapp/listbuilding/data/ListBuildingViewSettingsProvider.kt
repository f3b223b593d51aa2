/*
 * Builds SparkScan view settings for list building. The getter creates a new SparkScanViewSettings
 * on every read, sets the hardware trigger from the mode-keyed preference, and installs toast
 * settings with a black background.
 */
package com.belritra.demoapp.listbuilding.data

import android.content.SharedPreferences
import android.graphics.Color
import com.belritra.datacapture.barcode.spark.ui.SparkScanToastSettings
import com.belritra.datacapture.barcode.spark.ui.SparkScanViewSettings
import com.belritra.demoapp.api.sparkscan.SparkScanViewSettingsProvider
import com.belritra.demoapp.currentmode.CurrentModePrefKeyProvider
import com.belritra.demoapp.preferences.booleanProperty
import javax.inject.Inject

class ListBuildingViewSettingsProvider @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    keyProvider: CurrentModePrefKeyProvider,
) : SparkScanViewSettingsProvider {

    /**
     * The key comes from the current-mode provider at construction, with true as the default when
     * nothing is stored.
     */
    private val listBuildingHwScanTriggerEnabled: Boolean by sharedPreferences.booleanProperty(
        keyProvider.modeHWTriggerKey(),
        defaultValue = true,
    )

    /**
     * Because this is a computed getter, reading it twice yields two separate settings objects.
     */
    override val sparkScanViewSettings: SparkScanViewSettings
        get() {
            val sparkScanViewSettings = SparkScanViewSettings()
            sparkScanViewSettings.isHardwareTriggerEnabled = listBuildingHwScanTriggerEnabled

            // Toasts keep their default settings apart from a black background
            sparkScanViewSettings.setToastSettings(
                SparkScanToastSettings(
                    backgroundArgbColor = Color.BLACK,
                )
            )
            return sparkScanViewSettings
        }
}
