package com.belritra.demoapp.modes.batchinventory

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.common.graphic.ImageBuffer
import com.belritra.datacapture.core.common.graphic.ImagePlane
import com.belritra.datacapture.core.data.FrameData
import com.belritra.demoapp.Mode
import com.belritra.demoapp.api.core.ApiLicenseManager
import com.belritra.demoapp.camera.CameraRetriever
import com.belritra.demoapp.camera.CameraSwitcher
import com.belritra.demoapp.currentmode.CurrentModeHolder
import com.belritra.demoapp.currentmode.CurrentModePrefKeyProvider
import com.belritra.demoapp.modes.batchinventory.data.BatchInventoryItem.BatchInventoryBarcodeItem
import com.belritra.demoapp.modes.batchinventory.data.BatchInventoryPreferenceStorageConfig
import com.belritra.demoapp.modes.batchinventory.data.BatchInventorySettingsProvider
import com.belritra.demoapp.modes.batchinventory.data.BatchInventorySymbologySettingsProvider
import com.belritra.demoapp.modes.batchinventory.presentation.BatchInventoryViewModel
import com.belritra.demoapp.preferences.stringProperty
import com.belritra.demoapp.scanning.camera.CameraProvider
import com.belritra.demoapp.scanning.camera.CameraRepository
import com.belritra.demoapp.scanning.camera.CameraSettingsProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Batch inventory through its view model, wired as the app's Hilt modules wire it (the app's start does not
 * compile yet), on the shared context that holds the app's licence key: frames start behind the licence check.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BatchInventoryTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = context.getSharedPreferences(BatchInventoryPreferenceStorageConfig().sharedPrefsName, 0)

    /** Two alike EAN-13 codes and one Code 128 code, drawn by ZXing into one grey frame. */
    private val frame: FrameData = run {
        val width = 720
        val height = 320
        val pixels = ByteArray(width * height) { -1 }
        fun draw(format: BarcodeFormat, text: String, left: Int, top: Int) {
            val matrix = MultiFormatWriter().encode(text, format, 300, 100)
            for (y in 0 until matrix.height) for (x in 0 until matrix.width) {
                if (matrix[x, y]) pixels[(top + y) * width + left + x] = 0
            }
        }
        draw(BarcodeFormat.EAN_13, "4006381333931", 20, 20)
        draw(BarcodeFormat.EAN_13, "4006381333931", 380, 20)
        draw(BarcodeFormat.CODE_128, "BATCH-42", 20, 190)
        object : FrameData {
            override val imageBuffer = ImageBuffer(width, height, listOf(ImagePlane(pixels, width, 1)))
        }
    }

    private fun startScreen(): BatchInventoryViewModel {
        DataCaptureContext.initialize(ApiLicenseManager.APP_KEY)
        CurrentModeHolder.scanModeOpen(Mode.BatchInventory)
        val keys = CurrentModePrefKeyProvider(CurrentModeHolder)
        val settings = BatchInventorySettingsProvider(
            prefs, keys, BatchInventorySymbologySettingsProvider(), prefs.stringProperty(keys.modeRegexKey(), "")
        )
        val camera = CameraRepository(
            CameraProvider(CameraSettingsProvider, CameraRetriever.instance, FirebaseCrashlytics.getInstance())
        ).apply { cameraSwitcher = CameraSwitcher.instance }
        return BatchInventoryViewModel(camera, settings).also {
            it.onStart()
            it.onResume()
            idle()
        }
    }

    private fun scan(viewModel: BatchInventoryViewModel): Set<BatchInventoryBarcodeItem> {
        DataCaptureContext.sharedInstance.processFrame(frame)
        idle()
        return runBlocking { viewModel.scanningResults.first() }.map { it as BatchInventoryBarcodeItem }.toSet()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun framesCodesAreCountedOnceEachAndClearEmptiesTheList() {
        val viewModel = startScreen()
        val counted = setOf(
            BatchInventoryBarcodeItem("4006381333931", "EAN13_UPCA", 2),
            BatchInventoryBarcodeItem("BATCH-42", "CODE128", 1)
        )
        assertEquals(counted, scan(viewModel))
        // The same codes seen again are not counted twice.
        assertEquals(counted, scan(viewModel))

        viewModel.reset()
        idle()
        assertEquals(emptyList<Any>(), runBlocking { viewModel.scanningResults.first() })
    }

    @Test
    fun symbologyTurnedOffInSettingsIsNotCounted() {
        prefs.edit().putBoolean("${Mode.BatchInventory.id}_CODE128_enabled", false).commit()
        val viewModel = startScreen()

        assertEquals(setOf(BatchInventoryBarcodeItem("4006381333931", "EAN13_UPCA", 2)), scan(viewModel))
    }
}
