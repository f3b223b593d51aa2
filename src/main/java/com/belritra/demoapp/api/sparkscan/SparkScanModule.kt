/*
 * Dagger bindings for spark scanning. All three interfaces resolve to the one singleton
 * SparkScanApi, so the view factory, the start/stop API and the results flow share one mode and
 * one view.
 */
package com.belritra.demoapp.api.sparkscan

import com.belritra.datacapture.barcode.spark.capture.SparkScan
import com.belritra.datacapture.barcode.spark.capture.SparkScanSettings
import com.belritra.demoapp.api.SdcApi
import com.belritra.demoapp.api.core.Factory
import com.belritra.demoapp.api.core.ScanningResults
import dagger.Binds
import dagger.Module

@Module
interface SparkScanModule {

    @Binds
    fun bindsFactory(factory: SparkScanFactory): Factory<SparkScanSettings, SparkScan>

    @Binds
    fun bindsSdcApi(api: SparkScanApi): SdcApi<SparkScanSettings>

    @Binds
    fun bindsSparkScanViewFactory(factory: SparkScanApi): SparkScanViewFactory

    @Binds
    fun bindsScanningResults(results: SparkScanApi): ScanningResults<SparkScanResults>
}
