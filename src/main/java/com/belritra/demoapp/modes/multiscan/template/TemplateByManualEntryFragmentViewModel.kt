/*
 * Backs the manual template-entry form: it loads an Entry by id or starts a blank one, copies its
 * fields into bindable strings, and keeps a checked array for the symbology picker dialog. Each
 * text change and each resume re-runs validate. validate flips inputsValid only when the symbology
 * list becomes empty or non-empty, then tells the DataListener to set or clear the error and
 * rebuild the menu. The done item exists only while inputs are valid; choosing it writes the
 * strings into the entry, stores it under templateId and emits a one-shot navigateBack event.
 */
package com.belritra.demoapp.modes.multiscan.template

import android.content.Context
import android.content.pm.ActivityInfo
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belritra.demoapp.R
import com.belritra.demoapp.analytics.Analytics
import com.belritra.demoapp.base.ActivityComponent
import com.belritra.demoapp.common.Event
import com.belritra.demoapp.modes.multiscan.template.TemplateStore.Entry
import com.belritra.demoapp.modes.multiscan.template.TemplateStore.TemplateSymbology
import com.belritra.demoapp.scan.SymbologyInfo
import com.belritra.demoapp.utility.ResourceResolver
import com.belritra.demoapp.utility.bindable.BindableString
import javax.inject.Inject
import javax.inject.Named

class TemplateByManualEntryFragmentViewModel(
    activityComponent: ActivityComponent?,
    private val templateId: Long?,
    entryId: Long?,
    private val dataListener: DataListener
) : ViewModel() {

    interface DataListener {
        fun setSymbologyInputError(error: String?)
        fun updateOptionsMenu()
    }

    @Inject
    @Named("activity")
    lateinit var context: Context

    @Inject
    lateinit var resourceResolver: ResourceResolver

    @Inject
    lateinit var templateStore: TemplateStore

    val aliasInput: BindableString = BindableString()
    val symbologyInput: BindableString = BindableString()

    val minLengthInput: BindableString = BindableString()
    val maxLengthInput: BindableString = BindableString()
    val prefixInput: BindableString = BindableString()

    /**
     * Both arrays share indices with SymbologyInfo.allSymbologies; the dialog edits itemValues in
     * place, so checks persist between openings.
     */
    private val items = Array(SymbologyInfo.allSymbologies.size) { "" }
    private val itemValues = BooleanArray(items.size)

    /**
     * Starts true so that the first validate with no symbologies reports the error.
     */
    private var inputsValid = true

    private val _navigateBack = MutableLiveData<Event<Boolean>>()
    var navigateBack: LiveData<Event<Boolean>> = _navigateBack

    val orientation get() = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    private val entry: Entry

    init {
        // Must run before entryFromId, which reads the injected templateStore.
        activityComponent?.inject(this)

        entry = entryFromId(entryId)

        aliasInput.set(entry.alias ?: "")
        symbologyInput.set(entry.getSymbologyString())

        // -1 marks an unset length, so the field stays empty.
        if (entry.minLength != -1) {
            minLengthInput.set(entry.minLength.toString())
        }
        if (entry.maxLength != -1) {
            maxLengthInput.set(entry.maxLength.toString())
        }
        prefixInput.set(entry.prefix)

        for (i in items.indices) {
            itemValues[i] = entry.symbologies.any {
                it.symbology == SymbologyInfo.allSymbologies[i].symbology.name
            }
            items[i] = SymbologyInfo.allSymbologies[i].displayName
        }

        // One watcher shared by all five inputs, so any edit re-runs validate.
        val stringWatcher = BindableString.BindableStringWatcher { validate() }

        aliasInput.setTextWatcher(stringWatcher)
        symbologyInput.setTextWatcher(stringWatcher)
        minLengthInput.setTextWatcher(stringWatcher)
        maxLengthInput.setTextWatcher(stringWatcher)
        prefixInput.setTextWatcher(stringWatcher)
    }

    fun onResume() {
        val title = resourceResolver.getString(R.string.action_bar_multiple_template_by_manual)
        Analytics.logScreenView(title)
        validate()
    }

    /**
     * An unknown or absent id falls back to a blank entry with -1 lengths and no symbologies,
     * which starts the form invalid.
     */
    private fun entryFromId(entryId: Long?): Entry {
        return if (entryId != null) {
            templateStore.getEntry(entryId) ?: Entry("", -1, -1, "", ArrayList())
        } else {
            Entry("", -1, -1, "", ArrayList())
        }
    }

    /**
     * Acts only on transitions: with inputsValid true and 0 symbologies it sets false and notifies
     * once, and a second call with 0 does nothing.
     */
    private fun validate() {
        if (entry.symbologies.size == 0 && inputsValid) {
            inputsValid = false
            dataListener.setSymbologyInputError(resourceResolver.getString(R.string.multiple_manual_fragment_alert_text))
            dataListener.updateOptionsMenu()
        } else if (entry.symbologies.size > 0 && !inputsValid) {
            inputsValid = true
            dataListener.setSymbologyInputError(null)
            dataListener.updateOptionsMenu()
        }
    }

    fun selectSymbology() {
        AlertDialog.Builder(
            context,
        ).apply {
            setMultiChoiceItems(items, itemValues) { _, which, isChecked ->
                itemValues[which] = isChecked
            }
            // Runs on any dismissal, cancel included, rebuilding the list from the flags the
            // checkboxes already changed.
            setOnDismissListener {
                entry.symbologies = ArrayList()
                for (i in items.indices) {
                    val itemChecked = itemValues[i]
                    if (itemChecked) {
                        val symbology = SymbologyInfo.allSymbologies[i]
                                .symbology.name
                        entry.symbologies.add(TemplateSymbology(symbology))
                    }
                }
                symbologyInput.set(entry.getSymbologyString())
            }
        }.create().show()
    }

    /**
     * Without a templateId the entry is not stored, yet navigation back still happens.
     */
    private fun saveToTemplate() {
        entry.alias = aliasInput.get()

        val minLengthString = minLengthInput.get()
        entry.minLength = parseLengthString(minLengthString)

        val maxLengthString = maxLengthInput.get()
        entry.maxLength = parseLengthString(maxLengthString)

        entry.prefix = prefixInput.get()

        if (templateId != null) {
            templateStore.storeEntry(templateId, entry)
        }

        _navigateBack.value = Event(true)
    }

    /**
     * Empty gives -1 (unset), "12" gives 12, and unparsable text such as "12a" leaves
     * Int.MAX_VALUE.
     */
    private fun parseLengthString(lengthString: String): Int {
        var result = Int.MAX_VALUE
        if (lengthString.isEmpty()) {
            result = -1
        } else {
            try {
                result = lengthString.toInt()
            } catch (ignored: NumberFormatException) {
            }
        }
        return result
    }

    /**
     * While invalid no menu is inflated, so saveToTemplate cannot be reached without a symbology.
     */
    fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (inputsValid) {
            inflater.inflate(R.menu.template_by_manual_fragment_menu, menu)
        }
    }

    /**
     * Returns false for other items so the host can handle them.
     */
    fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.template_by_manual_done) {
            saveToTemplate()
            return true
        }
        return false
    }
}
