/*
 * Holds the state and click handling behind the multi-scan intro screen. onResume reads the
 * template store to choose the intro text and whether the use-template button shows, and it caches
 * the first template's id for useTemplates. Button clicks are logged to Analytics and post Event
 * objects on private MutableLiveData, which is exposed read-only so the fragment can navigate.
 * Playing the video and confirming a template replacement are handed to the DataListener.
 */
package com.belritra.demoapp.modes.multiscan

import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.view.View
import android.widget.Button
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belritra.demoapp.R
import com.belritra.demoapp.analytics.Analytics
import com.belritra.demoapp.base.ActivityComponent
import com.belritra.demoapp.common.Event
import com.belritra.demoapp.modes.multiscan.template.TemplateStore
import com.belritra.demoapp.utility.ResourceResolver
import javax.inject.Inject

class MultipleIntroFragmentViewModel(activityComponent: ActivityComponent?, private val dataListener: DataListener) : ViewModel() {

    // ///////////////////////////////////////////////////////////////////////////
    // Data binding properties
    // ///////////////////////////////////////////////////////////////////////////

    var topIntroText = ObservableField("")

    /**
     * Stays GONE until onResume finds a stored template.
     */
    var useTemplateVisibility = ObservableInt(View.GONE)

    /**
     * VISIBLE at start; play() hides it, and the fragment sets it back to VISIBLE when the video
     * completes.
     */
    var videoOverlayVisibility = ObservableInt(View.VISIBLE)

    // ///////////////////////////////////////////////////////////////////////////
    // Navigation properties
    // ///////////////////////////////////////////////////////////////////////////

    private val _navigateToTemplateOverviewScanning = MutableLiveData<Event<Long?>>()
    var navigateToTemplateOverviewScanning: LiveData<Event<Long?>> = _navigateToTemplateOverviewScanning

    private val _navigateToTemplateByTracking = MutableLiveData<Event<Boolean>>()
    var navigateToTemplateByTracking: LiveData<Event<Boolean>> = _navigateToTemplateByTracking

    // ///////////////////////////////////////////////////////////////////////////
    // Dependencies
    // ///////////////////////////////////////////////////////////////////////////

    @Inject
    lateinit var templateStore: TemplateStore

    @Inject
    lateinit var resourceResolver: ResourceResolver

    // ///////////////////////////////////////////////////////////////////////////
    // Class properties
    // ///////////////////////////////////////////////////////////////////////////

    private var templateId: Long? = null

    val orientation: Int
        get() {
            return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

    /**
     * templateStore and resourceResolver are set only by this injection, so it must have run
     * before onResume, play or any click handler reads them.
     */
    init {
        // Initialize dependency injection
        activityComponent?.inject(this)
    }

    // ///////////////////////////////////////////////////////////////////////////
    // Data binding methods
    // ///////////////////////////////////////////////////////////////////////////

    fun play() {
        Analytics.logUserClick(resourceResolver.getString(R.string.cd_play_video))
        videoOverlayVisibility.set(View.GONE)
        dataListener.playVideo()
    }

    fun onResume() {
        Analytics.logScreenView(resourceResolver.getString(R.string.multiple_intro_fragment_title))

        // Only the first stored template counts: with templates [A, B], templateId becomes A's id
        // and the use-existing prompt shows; with no templates it is null and the create prompt
        // shows.
        templateId = templateStore.getTemplates().getOrNull(0)?.id
        if (templateId != null) {
            topIntroText.set(resourceResolver.getString(R.string.multiple_intro_use_existing_template))
            useTemplateVisibility.set(View.VISIBLE)
        } else {
            topIntroText.set(resourceResolver.getString(R.string.multiple_intro_create_a_template))
            useTemplateVisibility.set(View.GONE)
        }
    }

    /**
     * The clicked view's text is logged only if it is a Button; any other view logs an empty
     * string. The templateId cached by the last onResume is posted even when null, and the
     * fragment then skips navigation.
     */
    fun useTemplates(view: View) {
        // Log event with clicked button text
        val action = (view as? Button)?.text?.toString() ?: ""
        Analytics.logUserClick(action)

        // Trigger navigation event to start scan activity
        _navigateToTemplateOverviewScanning.value = Event(templateId)
    }

    fun createTemplateByTracking(view: View) {
        // Log event with clicked button text
        val action = (view as? Button)?.text?.toString() ?: ""
        Analytics.logUserClick(action)

        // Navigation happens at once when no template is stored; otherwise it waits until the user
        // accepts the replace alert.
        runAfterExistingTemplateCheck {
            // Trigger navigation event to start template by tracking overview screen
            _navigateToTemplateByTracking.value = Event(true)
        }
    }

    // ///////////////////////////////////////////////////////////////////////////
    // Private helpers
    // ///////////////////////////////////////////////////////////////////////////

    private fun runAfterExistingTemplateCheck(block: () -> Unit) {
        // The store is read again instead of using the cached templateId, so a template added
        // since onResume is also caught.
        if (templateStore.getTemplates().isEmpty()) {
            block()
        } else {
            // The DialogInterface arguments are ignored; if the alert closes any other way, block
            // never runs.
            dataListener.showReplaceTemplateAlert { _, _ -> block() }
        }
    }

    /**
     * Callbacks that the view model needs from its host for work on the view.
     */
    interface DataListener {

        fun playVideo()

        fun showReplaceTemplateAlert(positiveClickListener: DialogInterface.OnClickListener)
    }
}
