/*
 * Holds the license screen state: five observable strings that the layout binds, filled from the
 * first newly recognized barcode through LicenseParser. init must run before the first scan,
 * because it creates the parser. After each scan, the raw barcode text goes into scannedCode and
 * the screen switches to the result state. A key press in that state returns it to scanning.
 */
package com.belritra.demoapp.modes.license

import android.view.Surface
import androidx.databinding.ObservableField
import com.belritra.datacapture.barcode.capture.BarcodeCapture
import com.belritra.datacapture.barcode.capture.BarcodeCaptureSession
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.data.FrameData
import com.belritra.demoapp.base.ActivityComponent
import com.belritra.demoapp.modes.ScanMode
import com.belritra.demoapp.scan.AbstractBarcodeScanFragmentViewModel
import com.belritra.demoapp.scan.AbstractScanFragmentViewModel
import com.belritra.demoapp.scan.ContinuousResultViewModel
import com.belritra.demoapp.utility.printStackTraceInDebug

class ScanLicenseFragmentViewModel(
        activityComponent: ActivityComponent,
        scanMode: ScanMode,
        dataListener: AbstractScanFragmentViewModel.DataListener,
) :  AbstractBarcodeScanFragmentViewModel(activityComponent, scanMode, dataListener, null) {

    override fun inject(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    /**
     * This is assigned only in init. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var licenseParser: LicenseParser

    /**
     * All five fields start empty and stay empty until a scan arrives.
     */
    val expirationContent: ObservableField<String> = ObservableField("")
    val nameContent: ObservableField<String> = ObservableField("")
    val dateOfBirthContent: ObservableField<String> = ObservableField("")
    val addressContent: ObservableField<String> = ObservableField("")
    val idContent: ObservableField<String> = ObservableField("")

    fun init (dataCaptureContext: DataCaptureContext) {
        licenseParser = LicenseParser(dataCaptureContext)
    }

    /**
     * This mode offers no settings screen.
     */
    override fun hasSettings() = false

    override fun onBarcodeScanned(
        barcodeCapture: BarcodeCapture,
        session: BarcodeCaptureSession,
        data: FrameData
    ) {
        // Only the first newly recognized barcode is used, and any others in the same session are
        // ignored. With no barcode, or a barcode without data, nothing changes.
        val barcode = session.newlyRecognizedBarcodes.firstOrNull() ?: return
        val scannedCode = barcode.data ?: return
        // If parsing throws, the fields are cleared so no values from the previous scan remain.
        try {
            val parsedData = licenseParser.parse(scannedCode)
            idContent.set(parsedData.id)
            expirationContent.set(parsedData.expirationDate)
            dateOfBirthContent.set(parsedData.dateOfBirth)
            nameContent.set(parsedData.name)
            addressContent.set(parsedData.address)
        } catch (e: Exception) {
            printStackTraceInDebug(e)
            idContent.set("")
            expirationContent.set("")
            dateOfBirthContent.set("")
            nameContent.set("")
            addressContent.set("")
        }
        // The raw text is stored even when parsing failed, so the result view still shows what was
        // scanned.
        this.scannedCode.set(scannedCode)
        stateResult()
    }

    /**
     * Consumes the key only in the RESULT state and returns true. In any other state it returns
     * false and does nothing.
     */
    override fun doKeyDownAction() : Boolean {
        if (modeState == ContinuousResultViewModel.ModeState.RESULT) {
            stateScanning()
            return true
        }
        return false
    }

    /**
     * The rotation is fixed at ROTATION_0.
     */
    override fun getOrientation(): Int = Surface.ROTATION_0
}
