/*
 * Turns any delivered message into a timerTrigger call on the split view model, which it holds
 * only through a weak reference.
 */
package com.belritra.demoapp.modes.splitview

import android.os.Handler
import android.os.Message

import java.lang.ref.WeakReference

class Timer(viewModel: SplitViewFragmentViewModel) : Handler() {

    val reference: WeakReference<SplitViewFragmentViewModel>

    override fun handleMessage(msg: Message) {
        reference.get()?.timerTrigger()
    }

    init {
        this.reference = WeakReference(viewModel)
    }
}
