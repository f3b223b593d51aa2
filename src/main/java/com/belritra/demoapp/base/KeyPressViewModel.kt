/*
 * Acts as a KeyEvent.Callback held in a ViewModel and passes each key event to the current
 * listener, reporting false (not handled) while none is set.
 */
package com.belritra.demoapp.base

import android.view.KeyEvent
import androidx.lifecycle.ViewModel

/**
 * Forwards all incoming [KeyEvent.Callback] events to the current [listener].
 */
class KeyPressViewModel : ViewModel(), KeyEvent.Callback {
    /**
     * Callers set or clear this; while it is null, every callback returns false.
     */
    var listener: KeyPressListener? = null

    override fun onKeyDown(keyCode: Int, event: KeyEvent?) = listener?.onKeyDown(keyCode, event) ?: false

    override fun onKeyUp(keyCode: Int, event: KeyEvent?) = listener?.onKeyUp(keyCode, event) ?: false

    override fun onKeyLongPress(keyCode: Int, event: KeyEvent?) =
        listener?.onKeyLongPress(keyCode, event) ?: false

    override fun onKeyMultiple(keyCode: Int, count: Int, event: KeyEvent?) =
        listener?.onKeyMultiple(keyCode, count, event) ?: false
}
