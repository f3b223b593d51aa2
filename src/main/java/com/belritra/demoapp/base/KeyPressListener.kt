package com.belritra.demoapp.base

import android.view.KeyEvent

/**
 * Could be set as listener of [KeyPressViewModel].
 * Events for a key code in [keyCodes] are handled by the matching do*Action, whose result is returned;
 * events for any other key code are not handled.
 */
interface KeyPressListener : KeyEvent.Callback {
    val keyCodes: List<Int>

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The && short-circuits, so an action runs only for listed key codes. Any other key
        // returns false and counts as unhandled.
        return keyCodes.contains(keyCode) && doKeyDownAction()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return keyCodes.contains(keyCode) && doKeyUpAction()
    }

    override fun onKeyLongPress(keyCode: Int, event: KeyEvent?): Boolean {
        return keyCodes.contains(keyCode) && doKeyLongPressAction()
    }

    override fun onKeyMultiple(keyCode: Int, count: Int, event: KeyEvent?): Boolean {
        return keyCodes.contains(keyCode) && doKeyMultipleAction(count)
    }

    /**
     * The defaults report unhandled, so an implementer overrides only the actions it needs.
     */
    fun doKeyDownAction(): Boolean = false

    fun doKeyUpAction(): Boolean = false

    fun doKeyLongPressAction(): Boolean = false

    fun doKeyMultipleAction(count: Int): Boolean = false

    companion object {
        /**
         * With EMPTY, the listener ignores every key.
         */
        val EMPTY = listOf<Int>()
        // 1015 is the key code of the XCover side key
        val XCOVER_ONLY = listOf<Int>(1015)
        val XCOVER_AND_VOLUME = listOf<Int>(
            1015,
            KeyEvent.KEYCODE_VOLUME_UP,
            KeyEvent.KEYCODE_VOLUME_DOWN
        )
    }
}
