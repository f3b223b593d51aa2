/*
 * Runs the label-capture validation flow. It keeps one editable card per native validation field
 * and moves a state machine through full scan, partial scan of one field, standby, expanded list,
 * editing and finished. It drives the camera, the capture mode and the native handler as it goes.
 * The init block wires the listeners, so the native handler and the view call back into the
 * presenter. UI work goes to the main thread through the runnables. The cards list is shared with
 * those callbacks and is guarded by lock; the state and field-id fields are not locked.
 */
package com.belritra.datacapture.label.internal.module.capture.ui.overlay.validation

import android.view.View
import com.belritra.datacapture.core.internal.sdk.common.async.MainThreadHelper
import com.belritra.datacapture.core.internal.sdk.common.async.MainThreadHelperImpl
import com.belritra.datacapture.core.internal.sdk.ui.cardscarousel.CardData
import com.belritra.datacapture.core.internal.sdk.ui.cardscarousel.EditableCardData
import com.belritra.datacapture.core.source.FrameSourceState
import com.belritra.datacapture.label.ApplyCardComparator
import com.belritra.datacapture.label.CardButtonListener
import com.belritra.datacapture.label.CardDataFactory
import com.belritra.datacapture.label.CarouselListener
import com.belritra.datacapture.label.ClearCardComparator
import com.belritra.datacapture.label.ExpandedListRunnable
import com.belritra.datacapture.label.FocusRunnable
import com.belritra.datacapture.label.ListCardComparator
import com.belritra.datacapture.label.PostRefreshRunnable
import com.belritra.datacapture.label.R
import com.belritra.datacapture.label.RefreshFieldsRunnable
import com.belritra.datacapture.label.ResetEditingRunnable
import com.belritra.datacapture.label.ResetRunnable
import com.belritra.datacapture.label.ScheduleRefreshRunnable
import com.belritra.datacapture.label.SettingsGetter
import com.belritra.datacapture.label.ShowFieldsRunnable
import com.belritra.datacapture.label.ShowStandbyRunnable
import com.belritra.datacapture.label.TextChangeListener
import com.belritra.datacapture.label.UpdateValueComparator
import com.belritra.datacapture.label.ValidationFlowHandlerListener
import com.belritra.datacapture.label.ValidationFlowState
import com.belritra.datacapture.label.ValidationFlowView
import com.belritra.datacapture.label.capture.LabelCapture
import com.belritra.datacapture.label.data.LabelField
import com.belritra.datacapture.label.internal.module.capture.NativeValidationFlowField
import com.belritra.datacapture.label.internal.module.capture.NativeValidationFlowHandler
import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowListener

/**
 * settingsGetter is only handed to the CardDataFactory; the mode supplies both the native handler
 * and the frame source that the presenter switches.
 */
class LabelCaptureValidationFlowPresenter(
    private val viewHolder: ValidationFlowViewHolder,
    private val mode: LabelCapture,
    settingsGetter: SettingsGetter,
) {

    /**
     * Taken from the mode once in init, so the same handler is used for the presenter's whole
     * life.
     */
    private val validationFlowHandler: NativeValidationFlowHandler
    /**
     * Every immediate and delayed UI runnable in this class is scheduled through this helper.
     */
    private val mainThreadHelper: MainThreadHelper = MainThreadHelperImpl()
    /**
     * The card itemId equals the field's labelField.name, and every lookup matches on that. The
     * same list instance is returned by getCards and passed to setCards.
     */
    private val cards = ArrayList<EditableCardData>()

    private val cardDataFactory = CardDataFactory(settingsGetter)

    /**
     * Stays null until setListener; it is notified only when finishValidationFlow gets fields
     * back.
     */
    private var listener: LabelCaptureValidationFlowListener? = null

    /**
     * The initial state does not start any scan; scanning begins with resetToCompleteScan.
     */
    private var state: ValidationFlowState = ValidationFlowState.CompleteScan
    /**
     * Holds the field last given to startPartialScan and survives Standby, so handleBack and
     * resumeFromState can restart that field; reset and finish clear it.
     */
    private var pendingFieldId: String? = null
    /**
     * Holds the field being partially scanned; transitionTo reads it and clears it, and
     * updateCards uses it to keep that card's focus flag.
     */
    private var activeFieldId: String? = null

    /**
     * Guards only the cards list; state, pendingFieldId and activeFieldId are read and written
     * without it.
     */
    private val lock = Any()

    /**
     * Each listener is built around this presenter. The handler listener goes to the native
     * handler, one carousel listener is shared by both carousels, and the ui listener is set only
     * on the main carousel.
     */
    init {
        this.validationFlowHandler = mode.validationFlowHandler

        val textChangeListener = TextChangeListener(this)
        val carouselListener = CarouselListener(this)
        val cardButtonListener = CardButtonListener(this)
        val uiListener = UiListener(this)
        val handlerListener = ValidationFlowHandlerListener(this)

        this.validationFlowHandler.addListener(handlerListener)

        with(this.viewHolder) {
            this.textChangeListener = textChangeListener
            this.carouselListener = carouselListener
            cardsCarousel.setListener(carouselListener)
            secondaryCarousel.setListener(carouselListener)
            this.cardButtonListener = cardButtonListener
            this.uiListener = uiListener
            cardsCarousel.setUiListener(uiListener)
        }
    }

    fun onStop() {
        stopScanning()
    }

    /**
     * Back stops scanning in CompleteScan, ExpandedList and Editing, and leaves the state
     * unchanged.
     */
    fun handleBack() {
        when (this.state) {
            ValidationFlowState.CompleteScan,
            ValidationFlowState.ExpandedList,
            ValidationFlowState.Editing -> this.stopScanning()
            // Back from a partial scan rebuilds the cards and restarts the full-label scan.
            ValidationFlowState.PartialScan -> this.resetToCompleteScan()
            // In Standby, back resumes the pending field; if there is no pending field, nothing
            // happens.
            ValidationFlowState.Standby -> {
                pendingFieldId?.let {
                    this.startPartialScan(it)
                }
            }
            ValidationFlowState.Finished -> Unit
        }
    }

    /**
     * Returns the live list, not a copy; code that iterates it while the presenter may mutate it
     * can synchronize on getLock.
     */
    fun getCards(): ArrayList<EditableCardData> = cards

    fun getValidationFlowHandler(): NativeValidationFlowHandler = validationFlowHandler

    fun getListener(): LabelCaptureValidationFlowListener? = listener

    /**
     * Clearing the cards first makes updateCards build every card fresh through create, so no
     * stale values or focus flags carry over.
     */
    fun resetToCompleteScan() {
        state = ValidationFlowState.CompleteScan
        pendingFieldId = null
        viewHolder.editorContainer.visibility = View.GONE
        synchronized(lock) {
            cards.clear()
        }
        mainThreadHelper.runOnMainThread(ResetRunnable(this))
        // The mode is enabled and the camera turned on before the native scan starts.
        mode.isEnabled = true
        mode.dataCaptureContext?.frameSource?.switchToDesiredState(FrameSourceState.ON)
        validationFlowHandler.startCompleteLabelScan("")
        val fields = validationFlowHandler.validationFlowFields()
        updateCards(fields)
        // With exactly one field, for example a single "price" field, the flow skips the list and
        // goes straight into a partial scan of that field.
        if (fields.size == 1) {
            val fieldId = fields.first().labelField.name
            startPartialScan(fieldId)
        } else {
            viewHolder.cardsContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Merges the fields into the cards. Existing cards are replaced through update, with isFocused
     * true only for activeFieldId, and unknown ones are appended. If two cards share an id, find
     * updates only the first. An empty list just re-sorts.
     */
    private fun updateCards(fields: List<NativeValidationFlowField>) {
        synchronized(lock) {
            fields.forEach { field ->
                val data = cards.find { it.itemId == field.labelField.name }
                if (data != null) {
                    val isFocused = activeFieldId == data.itemId
                    cards[cards.indexOf(data)] = cardDataFactory.update(data, field, isFocused)
                } else {
                    cards.add(cardDataFactory.create(field))
                }
            }

            if (cards.size > 1) {
                cards.sortWith(ListCardComparator())
            }
        }
    }

    fun setListener(listener: LabelCaptureValidationFlowListener?) {
        this.listener = listener
    }

    /**
     * Every field must already have a card, because first throws NoSuchElementException otherwise.
     * Unlike updateCards, the view gets the list while the lock is held.
     */
    fun applyFields(fields: ArrayList<NativeValidationFlowField>) {
        synchronized(lock) {
            fields.forEach {
                val data = cards.first { data -> data.itemId == it.labelField.name }
                cards[cards.indexOf(data)] = cardDataFactory.update(data, it)
            }

            if (cards.size > 1) {
                cards.sortWith(ApplyCardComparator())
            }

            viewHolder.setCards(cards)
        }
    }

    /**
     * A null result from finishFlow leaves state, cards and listener untouched, so the flow stays
     * where it was.
     */
    fun finishValidationFlow() {
        val fields = validationFlowHandler.finishFlow().resultOr(null)
        if (fields != null) {
            state = ValidationFlowState.Finished
            pendingFieldId = null
            viewHolder.editorContainer.visibility = View.GONE
            synchronized(lock) {
                cards.clear()
            }
            mainThreadHelper.runOnMainThread(ResetRunnable(this))
            listener?.onValidationFlowLabelCaptured(
                fields.map { field ->
                    LabelField(field.labelField)
                }
            )
        }
    }

    fun onStandby() {
        this.transitionTo(ValidationFlowState.Standby)
    }

    /**
     * Only a click in the Finished state restarts the flow; any other combination is ignored.
     */
    fun resetIfFinished(clicked: Boolean) {
        if (clicked && state == ValidationFlowState.Finished) {
            resetToCompleteScan()
        }
    }

    /**
     * Sets both field ids, turns the camera back on and restarts the native scan for just this one
     * field.
     */
    fun startPartialScan(
        fieldId: String
    ) {
        activeFieldId = fieldId
        state = ValidationFlowState.PartialScan
        viewHolder.editorContainer.visibility = View.GONE
        this.pendingFieldId = fieldId
        mode.isEnabled = true
        mode.dataCaptureContext?.frameSource?.switchToDesiredState(FrameSourceState.ON)
        // The card is normalized on a snapshot, so the view shows the normalized text while the
        // stored card keeps its original text.
        val updatedCards = synchronized(lock) {
            cards.toMutableList()
        }
        val card = updatedCards.find { it.itemId == fieldId }
        if (card != null) {
            val updated = card.copy(
                text = CardDataFactory.normalizeText(card.text, true)
            )
            updatedCards[updatedCards.indexOf(card)] = updated
        }

        viewHolder.setCards(updatedCards)
        mainThreadHelper.runOnMainThread(
            PostRefreshRunnable(this, true)
        )
        // The cloud backup task for the field is cancelled before the partial scan starts;
        // transitionTo uncancels it if the field is still empty afterwards.
        this.validationFlowHandler.cancelCloudBackupTaskForField(fieldId)
        this.validationFlowHandler.startPartialLabelScan(arrayListOf(fieldId))
    }

    /**
     * The native update happens outside the lock. A missing card still gets the native update,
     * just no card change. The result is true when the handler accepted the value or the value is
     * empty, so "" always counts as done and also uncancels the backup task.
     */
    private fun updateFieldValue(fieldId: String, value: String): Boolean {
        val updatedField = validationFlowHandler.updateFieldValue(fieldId, value)
        synchronized(lock) {
            val index = cards.indexOfFirst { it.itemId == fieldId }
            if (index != -1) {
                val card = cards[index]
                val updated = cardDataFactory.update(card, value, updatedField)
                cards[index] = updated
                if (cards.size > 1) {
                    cards.sortWith(UpdateValueComparator())
                }
                viewHolder.setCards(cards)
            }
        }
        if (value.isEmpty()) {
            validationFlowHandler.uncancelCloudBackupTaskForField(fieldId)
        }
        return updatedField || value.isEmpty()
    }

    /**
     * The cards are merged first, and then the state decides what the UI does.
     */
    fun onFieldsUpdated(fields: MutableList<NativeValidationFlowField>) {
        updateCards(fields)
        when (state) {
            ValidationFlowState.Standby -> {
                val cardList = synchronized(lock) {
                    cards.toList()
                }
                mainThreadHelper.runOnMainThread(ShowCardsRunnable(this, cardList))
            }
            // While editing, the cards are refreshed silently so the open editor is not
            // interrupted.
            ValidationFlowState.Editing -> Unit
            else -> {
                // Any other state, including PartialScan and CompleteScan, ends scanning by moving
                // to the expanded list.
                transitionTo(ValidationFlowState.ExpandedList)
            }
        }
    }

    /**
     * The delayed ExpandedListRunnable is chosen when entering ExpandedList; any other new state
     * shows standby. If the field being scanned still has no text, its cloud backup task is
     * uncancelled again, and all cards get their text normalized with false.
     */
    private fun transitionTo(newState: ValidationFlowState) {
        val fieldId = activeFieldId
        val toExpandedList = newState == ValidationFlowState.ExpandedList
        if (fieldId != null) {
            val text = synchronized(lock) {
                cards.find { it.itemId == fieldId }?.text
            }
            if (text.isNullOrEmpty()) {
                validationFlowHandler.uncancelCloudBackupTaskForField(fieldId)
            }
        }
        // Cleared before the state changes, so later updateCards calls mark no card as focused;
        // every transition also pauses scanning.
        activeFieldId = null
        state = newState
        stopScanning()
        synchronized(lock) {
            cards.indices.forEach { index ->
                val card = cards[index]
                cards[index] = card.copy(text = CardDataFactory.normalizeText(card.text, false))
            }
        }
        if (toExpandedList) {
            mainThreadHelper.postDelayed(ANIMATION_DELAY, ExpandedListRunnable(this))
        } else {
            mainThreadHelper.runOnMainThread(ShowStandbyRunnable(this))
            mainThreadHelper.postDelayed(ANIMATION_DELAY, ResetEditingRunnable(this))
        }
    }

    /**
     * Merges the fields and then hands display to the main thread.
     */
    fun showFields(fields: ArrayList<NativeValidationFlowField>) {
        updateCards(fields)
        mainThreadHelper.runOnMainThread(ShowFieldsRunnable(this))
    }

    /**
     * Moves the card to index 0 with focus cleared; for example, cards [a, b, c] with id c become
     * [c, a, b]. The view scrolls even if no card matched, and then the partial scan starts.
     */
    private fun moveFieldToTop(fieldId: String) {
        synchronized(lock) {
            val index = cards.indexOfFirst { it.itemId == fieldId }
            if (index != -1) {
                val card = cards.removeAt(index)
                cards.add(0, card.copy(isFocused = false))
            }
            viewHolder.scrollToField(fieldId)
            viewHolder.setCards(cards)
        }
        startPartialScan(fieldId)
    }

    /**
     * Calls the handler directly instead of updateFieldValue, so the empty value does not uncancel
     * the backup task that was just cancelled. The handler's result is ignored.
     */
    private fun clearField(data: CardData) {
        validationFlowHandler.cancelCloudBackupTaskForField(data.itemId)
        validationFlowHandler.updateFieldValue(data.itemId, "")
        synchronized(lock) {
            // Matches the card by id, so a changed copy of the stored card still finds it.
            val index = cards.indexOfFirst { it.itemId == data.itemId }
            if (index != -1) {
                // The stored card is updated, not the given copy.
                val updated = cardDataFactory.update(cards[index], "", true)
                cards[index] = updated
                if (cards.size > 1) {
                    cards.sortWith(ClearCardComparator())
                }
                viewHolder.setCards(cards)
            }
        }
    }

    /**
     * cardData must be an EditableCardData, or the cast throws ClassCastException. Scanning is
     * stopped only when the mode was still enabled, which avoids a repeated pause when editing is
     * re-entered. Focus is set after TRANSITION_DELAY.
     */
    fun startEditing(cardData: CardData) {
        this.state = ValidationFlowState.Editing
        if (mode.isEnabled) {
            mode.isEnabled = false
            stopScanning()
        }
        validationFlowHandler.cancelCloudBackupTaskForField(cardData.itemId)
        viewHolder.apply {
            editorContainer.visibility = View.VISIBLE
            val updated = (cardData as EditableCardData).copy(
                text = CardDataFactory.normalizeText(cardData.text, false),
                isEditable = false,
                hint = "",
                isFocused = false
            )
            setEditCard(updated)
            showKeyboard()
            keyboardContainer.visibility = View.VISIBLE
        }
        mainThreadHelper.postDelayed(TRANSITION_DELAY, FocusRunnable(this))
    }

    /**
     * buttonId is a drawable id like those from getButtonIcon; null or any other id does nothing.
     */
    fun onCardButtonClicked(cardData: CardData, buttonId: Int?) {
        when (buttonId) {
            R.drawable.sc_ic_keyboard -> {
                startEditing(cardData)
            }
            R.drawable.sc_ic_validation_clear -> {
                clearField(cardData)
            }
            R.drawable.sc_ic_validation_scan -> {
                this.moveFieldToTop(cardData.itemId)
            }
        }
    }

    /**
     * The keyboard icon is not handled here, and a click on it with text does nothing.
     */
    fun onCardButtonWithText(cardData: CardData, buttonId: Int?, text: String?) {
        when (buttonId) {
            R.drawable.sc_ic_validation_clear -> {
                viewHolder.editableCardView?.clearEditText()
                clearField(cardData)
            }
            R.drawable.sc_ic_validation_scan -> {
                // The result is ignored. A null text becomes "", which uncancels the backup task,
                // and then moveFieldToTop starts a partial scan that cancels it again.
                this.updateFieldValue(cardData.itemId, text.orEmpty())
                viewHolder.apply {
                    resetEditing()
                    hideKeyboard()
                }
                this.moveFieldToTop(cardData.itemId)
            }
        }
    }

    /**
     * An accepted value closes the editor and moves to the expanded list. A rejected one only
     * refreshes the editor card, marked false, and the flow stays in Editing.
     */
    fun onValueChanged(cardData: CardData, newValue: String) {
        if (updateFieldValue(cardData.itemId, newValue)) {
            viewHolder.apply {
                resetEditing()
                hideKeyboard()
            }
            this.transitionTo(ValidationFlowState.ExpandedList)
        } else {
            val updated = cardDataFactory.update(cardData as EditableCardData, newValue, false)
            viewHolder.setEditCard(updated)
        }
    }

    /**
     * Same merge as showFields, followed by a refresh runnable.
     */
    fun refreshFields(fields: ArrayList<NativeValidationFlowField>) {
        updateCards(fields)
        mainThreadHelper.runOnMainThread(RefreshFieldsRunnable(this))
    }

    /**
     * Puts the camera in standby and pauses the native scan, but leaves mode.isEnabled unchanged.
     */
    private fun stopScanning() {
        mode.dataCaptureContext?.frameSource?.switchToDesiredState(FrameSourceState.STANDBY)
        validationFlowHandler.pauseScan()
    }

    companion object {
        /**
         * Both delays are passed to postDelayed: the animation delay before the expanded list or
         * the editing reset, and the transition delay before focus.
         */
        private const val ANIMATION_DELAY = 100L
        private const val TRANSITION_DELAY = 200L

        /**
         * These static accessors expose private members to code that holds only a presenter
         * reference.
         */
        @JvmStatic
        fun getActiveFieldId(p: LabelCaptureValidationFlowPresenter): String? = p.activeFieldId

        @JvmStatic
        fun getLock(p: LabelCaptureValidationFlowPresenter): Any = p.lock

        @JvmStatic
        fun getState(p: LabelCaptureValidationFlowPresenter): ValidationFlowState = p.state

        @JvmStatic
        fun getViewHolder(p: LabelCaptureValidationFlowPresenter): ValidationFlowView = p.viewHolder

        /**
         * Editing resumes by closing the editor and expanding the list. Standby restarts the
         * pending field, or falls back to a full scan if there is none. Other states are left as
         * they are.
         */
        @JvmStatic
        fun resumeFromState(p: LabelCaptureValidationFlowPresenter) {
            when (p.state) {
                ValidationFlowState.Editing -> {
                    p.viewHolder.resetEditing()
                    p.viewHolder.hideKeyboard()
                    p.transitionTo(ValidationFlowState.ExpandedList)
                }
                ValidationFlowState.Standby -> {
                    val fieldId = p.pendingFieldId
                    if (fieldId != null) {
                        p.startPartialScan(fieldId)
                    } else {
                        p.resetToCompleteScan()
                    }
                }
                else -> {}
            }
        }

        @JvmStatic
        fun scheduleRefresh(p: LabelCaptureValidationFlowPresenter) {
            p.mainThreadHelper.runOnMainThread(ScheduleRefreshRunnable(p))
        }

        @JvmStatic
        fun postRefresh(p: LabelCaptureValidationFlowPresenter, refresh: Boolean) {
            p.mainThreadHelper.runOnMainThread(PostRefreshRunnable(p, refresh))
        }

        /**
         * In PartialScan the icon is always the keyboard. Otherwise, empty text gives the scan
         * icon and non-empty text gives the clear icon; for example, "" outside a partial scan
         * returns sc_ic_validation_scan.
         */
        @JvmStatic
        fun getButtonIcon(p: LabelCaptureValidationFlowPresenter, text: String): Int {
            return if (p.state == ValidationFlowState.PartialScan) {
                R.drawable.sc_ic_keyboard
            } else if (text.isEmpty()) {
                R.drawable.sc_ic_validation_scan
            } else {
                R.drawable.sc_ic_validation_clear
            }
        }
    }
}
