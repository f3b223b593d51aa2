/*
 * Runs the OCR intro screen: it decides whether a stored template can be reused, sends the user to
 * template creation or scanning through the parent listener, and controls the video overlay. On
 * construction it injects its dependencies and, if a template JSON string was given, parses it; a
 * parsed template with a regex replaces all stored templates and opens scanning at once. onResume
 * reads the first stored template to set the intro text and the use-template option, and
 * useTemplates depends on the id it caches. Both create actions run at once when the store is
 * empty, otherwise only after the replace alert is confirmed.
 */
package com.belritra.demoapp.modes.ocr.intro

import android.content.DialogInterface
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.google.gson.Gson
import com.belritra.demoapp.R
import com.belritra.demoapp.base.ActivityComponent
import com.belritra.demoapp.base.BaseViewModel
import com.belritra.demoapp.modes.ocr.OcrQrContent
import com.belritra.demoapp.modes.ocr.template.OcrTemplateStore
import com.belritra.demoapp.utility.ResourceResolver
import com.belritra.demoapp.utility.printStackTraceInDebug
import javax.inject.Inject

class OcrIntroFragmentViewModel(
    activityComponent: ActivityComponent,
    intentTemplate: String?,
    val dataListener: DataListener,
    val parentDataListener: ParentDataListener?
) : BaseViewModel(dataListener) {

    interface DataListener : BaseViewModel.DataListener {
        fun showReplaceTemplateAlert(
            positiveClickListener: DialogInterface.OnClickListener
        )

        fun playVideo()
    }

    /**
     * Navigation callbacks; this listener is nullable, and each call is skipped when it is null.
     */
    interface ParentDataListener {
        fun openOcrTemplateCreationByQr()
        fun openOcrTemplateScanning(templateId: Long)
        fun openOcrTemplateCreationFromList()
    }

    @Inject
    internal lateinit var gson: Gson

    @Inject
    internal lateinit var resourceResolver: ResourceResolver

    @Inject
    internal lateinit var templateStore: OcrTemplateStore

    /**
     * Set only by onResume; null before the first onResume or when the store holds no templates.
     */
    private var templateId: Long? = null

    val topIntroText = ObservableField("")
    val useTemplateVisibility = ObservableInt(View.GONE)
    val videoOverlayVisibility = ObservableInt(View.VISIBLE)

    init {
        // Must come before processIntentTemplate, which reads gson and templateStore; otherwise
        // the uninitialized lateinit access throws inside the try and the import is silently
        // skipped.
        activityComponent.inject(this)
        intentTemplate?.let { processIntentTemplate(it) }
    }

    private fun processIntentTemplate(intentTemplate: String) {
        try {
            val content = gson.fromJson(intentTemplate, OcrQrContent::class.java)
            // Only content with a regex is imported; without one nothing is stored and no
            // navigation happens.
            content.regex?.let {
                // Clearing first leaves the store holding only this imported template, whose
                // returned id then opens scanning.
                templateStore.clear()
                val template = templateStore.storeTemplate(
                    OcrTemplateStore.OcrTemplate(
                        name = "OcrTemplate 1",
                        mode = OcrTemplateStore.OcrTemplate.Mode.QR,
                        qrContent = content
                    )
                )
                parentDataListener?.openOcrTemplateScanning(template)
            }
        } catch (ex: Exception) {
            // Any failure, such as malformed JSON, is handed to printStackTraceInDebug and
            // otherwise swallowed, leaving the normal intro screen.
            printStackTraceInDebug(ex)
        }
    }

    override fun getTitle(): String =
        resourceResolver.getString(R.string.ocr_intro_fragment_title)

    fun onResume() {
        // firstOrNull gives null for an empty store, which selects the create-a-template text and
        // hides the use-template option.
        templateId = templateStore.getTemplates().firstOrNull()?.id
        if (templateId != null) {
            topIntroText.set(resourceResolver.getString(R.string.ocr_intro_use_existing_template))
            useTemplateVisibility.set(View.VISIBLE)
        } else {
            topIntroText.set(resourceResolver.getString(R.string.ocr_intro_create_a_template))
            useTemplateVisibility.set(View.GONE)
        }
    }

    fun useTemplates() {
        // Copied to a local so the null check holds for the call below, because a mutable property
        // cannot be smart cast.
        val localTemplateId = templateId
        if (parentDataListener != null && localTemplateId != null) {
            parentDataListener.openOcrTemplateScanning(localTemplateId)
        }
    }

    fun createTemplateByQr() {
        runAfterExistingTemplateCheck {
            parentDataListener?.openOcrTemplateCreationByQr()
        }
    }

    fun createTemplateFromList() {
        runAfterExistingTemplateCheck {
            parentDataListener?.openOcrTemplateCreationFromList()
        }
    }

    private fun runAfterExistingTemplateCheck(block: () -> Unit) {
        // Queries the store again instead of using the cached templateId, so the check reflects
        // current contents even if onResume has not run.
        if (templateStore.getTemplates().isEmpty()) {
            block()
        } else {
            // The block is passed as the alert's positive click listener, so it runs only on that
            // button; any other way of closing the alert does nothing.
            dataListener.showReplaceTemplateAlert { _, _ ->
                block()
            }
        }
    }

    fun play() {
        // Hides the overlay before playback starts; the fragment's completion listener shows it
        // again.
        videoOverlayVisibility.set(View.GONE)
        dataListener.playVideo()
    }
}
