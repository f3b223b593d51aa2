package com.belritra.demoapp.core.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import com.belritra.demoapp.scanning.permission.PermissionHandler
import com.belritra.demoapp.scanning.permission.PermissionResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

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

    /** Set by the view model's members injector after construction. */
    @Inject
    lateinit var permissionHandler: PermissionHandler

    /** Pairs of a permission and its request code for the fragment to ask the system for. */
    val permissionRequest: Flow<Pair<String, Int>>
        get() = permissionHandler.permissionRequestFlow

    fun requestPermissionAgain() = permissionHandler.requestPermission()

    /** One permission is asked at a time; an interrupted request comes back with no permissions. */
    fun handlePermissionResult(permissions: Array<out String>, grantResults: IntArray, requestCode: Int): PermissionResult =
        if (permissions.isEmpty()) PermissionResult.InvalidRequest
        else permissionHandler.handlePermissionResult(permissions[0], grantResults[0], requestCode)
}
