package com.belritra.demoapp.core.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel

abstract class LifecycleObserverViewModel : ViewModel() {
    fun observe(lifecycle: Lifecycle) {
        lifecycle.addObserver(observer)
    }

    fun unregister(lifecycle: Lifecycle) {
        lifecycle.removeObserver(observer)
    }

    /**
     * Should return the same instance on each access, so unregister removes what observe added.
     */
    abstract val observer: LifecycleObserver

    open fun onPermissionGranted() {
    }
}
