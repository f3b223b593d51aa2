// Stand-in for the capture SDK's BarcodeCountView, its style and listeners: the camera preview (a DataCaptureView
// of the context) with the list and exit buttons, whose taps reach the UI listener. No rendering engine: it draws
// no highlights; the hint, guidance, shutter and guide flags are kept.
package com.belritra.datacapture.barcode.count.ui.view

import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.belritra.datacapture.barcode.count.capture.BarcodeCount
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.ui.DataCaptureView

enum class BarcodeCountViewStyle { ICON }

/** Receives the view's events on the counted codes; the stand-in raises none. */
interface BarcodeCountViewListener

interface BarcodeCountViewUiListener {
    fun onListButtonTapped(view: BarcodeCountView) = Unit
    fun onExitButtonTapped(view: BarcodeCountView) = Unit
    fun onSingleScanButtonTapped(view: BarcodeCountView) = Unit
}

class BarcodeCountView private constructor(
    context: Context,
    dataCaptureContext: DataCaptureContext,
    val barcodeCount: BarcodeCount,
    val style: BarcodeCountViewStyle
) : FrameLayout(context) {
    var listener: BarcodeCountViewListener? = null
    var uiListener: BarcodeCountViewUiListener? = null
    var shouldShowHints = true
    var shouldShowUserGuidanceView = true
    var shouldShowShutterButton = true
    var shouldShowScanAreaGuides = false
    var shouldShowClearHighlightsButton = false

    private val buttons = LinearLayout(context).apply { gravity = Gravity.CENTER }
    private val listButton = button("List") { uiListener?.onListButtonTapped(this) }
    private val exitButton = button("Exit") { uiListener?.onExitButtonTapped(this) }

    var shouldShowListButton = true
        set(value) {
            field = value
            listButton.visibility = if (value) VISIBLE else GONE
        }
    var shouldShowExitButton = true
        set(value) {
            field = value
            exitButton.visibility = if (value) VISIBLE else GONE
        }

    init {
        addView(DataCaptureView.newInstance(context, dataCaptureContext))
        addView(buttons, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    }

    private fun button(text: String, onTap: () -> Unit) = Button(context).also {
        it.text = text
        it.setOnClickListener { onTap() }
        buttons.addView(it)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            context: Context,
            dataCaptureContext: DataCaptureContext,
            barcodeCount: BarcodeCount,
            style: BarcodeCountViewStyle
        ) = BarcodeCountView(context, dataCaptureContext, barcodeCount, style)
    }
}
