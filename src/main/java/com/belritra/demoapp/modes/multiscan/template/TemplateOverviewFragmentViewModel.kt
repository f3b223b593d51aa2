/*
 * Backs a screen listing one template's entries. It loads the entries from the injected store into
 * an adapter and enables the scan button only when the adapter has rows. Clicks, menu picks and
 * hardware keys become one-shot navigation events that the fragment observes through LiveData.
 * update() reloads from the store at construction, on resume and after each row deletion, so the
 * list and button state follow the store.
 */
package com.belritra.demoapp.modes.multiscan.template

import android.content.pm.ActivityInfo
import android.util.Pair
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belritra.demoapp.R
import com.belritra.demoapp.analytics.Analytics
import com.belritra.demoapp.base.ActivityComponent
import com.belritra.demoapp.base.KeyPressListener
import com.belritra.demoapp.common.Event
import com.belritra.demoapp.utility.ResourceResolver

import javax.inject.Inject

class TemplateOverviewFragmentViewModel(activityComponent: ActivityComponent?,
                                        templateId: Long)
    : ViewModel(), KeyPressListener {

    val scanButtonEnabled = ObservableBoolean(false)
    val scanButtonAlpha = ObservableFloat(0.5f)

    private val _navigateToManualTemplateCreation = MutableLiveData<Event<Pair<Long, Long>>>()
    var navigateToManualTemplateCreation: LiveData<Event<Pair<Long, Long>>> = _navigateToManualTemplateCreation

    private val _navigateToTemplateScanning = MutableLiveData<Event<Long>>()
    var navigateToTemplateScanning: LiveData<Event<Long>> = _navigateToTemplateScanning

    private val _navigateBack = MutableLiveData<Event<Boolean>>()
    var navigateBack: LiveData<Event<Boolean>> = _navigateBack

    @Inject
    lateinit var resourceResolver: ResourceResolver

    @Inject
    lateinit var templateStore: TemplateStore

    var templateAdapter: TemplateOverviewAdapter
    private var templateId: Long = -1

    init {
        // Injection has to happen before update() below reads templateStore; with a null component
        // the lateinit fields stay unset and update() throws.
        activityComponent?.inject(this)
        this.templateId = templateId
        // Tapping an entry opens manual creation with this template's id paired with the tapped
        // entry's id.
        templateAdapter = TemplateOverviewAdapter(activityComponent) { id ->
            _navigateToManualTemplateCreation.value = Event(Pair(templateId, id))
        }
        update()
    }

    fun onResume() {
        update()
    }

    fun deleteRow(row: Int) {
        // row indexes the adapter's current list; a null entry or id deletes nothing, but the list
        // is still refreshed.
        templateAdapter.getEntries()[row]?.id?.let { id ->
            templateStore.deleteEntry(id)
        }
        update()
    }

    private fun update() {
        templateAdapter.updateWithEntries(templateStore.getEntries(templateId))
        val canScan = templateAdapter.itemCount > 0
        scanButtonEnabled.set(canScan)
        // An empty template gives enabled false and alpha 0.5, greying out the button.
        val alpha = if (canScan) 1f else 0.5f
        scanButtonAlpha.set(alpha)
    }

    fun manuallyCreateTemplate(view: View?) {
        val label = if (view is Button) view.getText().toString() else ""
        Analytics.logUserClick(label)

        // Passes -1 as the entry id, where a row tap passes the tapped entry's id.
        _navigateToManualTemplateCreation.value = Event(Pair(templateId, -1L))
    }

    private fun deleteTemplate() {
        // Clears the store, then asks the screen to navigate back.
        templateStore.clear()
        _navigateBack.value = Event(true)
    }

    fun startScanning(view: View?) {
        val label = if (view is Button) view.getText().toString() else ""
        Analytics.logUserClick(label)

        _navigateToTemplateScanning.value = Event(templateId)
    }

    fun startScanning() {
        _navigateToTemplateScanning.value = Event(templateId)
    }

    fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater) =
            inflater.inflate(R.menu.template_overview_fragment_menu, menu)

    fun onOptionsItemSelected(item: MenuItem) =
            when (item.itemId) {
                // Only the delete item returns true; any other item returns false and is left to
                // other handlers.
                R.id.template_overview_delete -> {
                    deleteTemplate()
                    true
                }
                else -> false
            }

    override val keyCodes = KeyPressListener.XCOVER_AND_VOLUME

    /**
     * Listed hardware keys start scanning without logging a click and report the press as handled.
     */
    override fun doKeyDownAction(): Boolean {
        startScanning()
        return true
    }

    fun getOrientation() = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

}
