// Stand-in for the capture SDK's event logger: keeps the enabled flag and the one listener that the engine's
// events (such as a failed camera texture update) go to; no engine runs here, so none is raised.
package com.belritra.datacapture.core.logger

open class Event(val timestamp: Long = System.currentTimeMillis())

class UpdateTexImageCrashEvent(val throwable: Throwable) : Event()

class SdcLogger private constructor() {
    interface Listener {
        fun onEvent(event: Event)
    }

    private var enabled = false
    private var listener: Listener? = null

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    companion object {
        private val instance = SdcLogger()

        @JvmStatic
        fun get(): SdcLogger = instance
    }
}
