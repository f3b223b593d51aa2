/*
 * Lazily builds a single DataCaptureContext from the licence key, with one settings property
 * enabled, and attaches or detaches the injected listener on that context.
 */
package com.belritra.demoapp.modes.idscanning.data

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureContextListener
import com.belritra.datacapture.core.capture.DataCaptureContextSettings
import com.belritra.demoapp.idscanning.DataCaptureContextProvider

private const val ANALYTICS_2_PROPERTY_NAME = "shouldEnableSubscriptionVerifierV2"

class DataCaptureContextRepository constructor(
    private val licenceKey: String,
    private val listener: DataCaptureContextListener,
) : DataCaptureContextProvider {
    /**
     * Built on first read, which may be the first addListener call; every later read, including
     * removeListener, reuses that same instance.
     */
    override val dataCaptureContext: DataCaptureContext by lazy {
        DataCaptureContext.builder(licenceKey)
            .settings(settings())
            .build()
    }

    override fun addListener() {
        dataCaptureContext.addListener(listener)
    }

    override fun removeListener() {
        dataCaptureContext.removeListener(listener)
    }

    private fun settings() = DataCaptureContextSettings().apply {
        // The flag named by ANALYTICS_2_PROPERTY_NAME is set to true before the context is built.
        setProperty(ANALYTICS_2_PROPERTY_NAME, true)
    }
}
