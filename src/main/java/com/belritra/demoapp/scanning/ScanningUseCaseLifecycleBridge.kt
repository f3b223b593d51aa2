/*
 * Observes a lifecycle and turns its start, resume, pause and stop events into suspending scanning
 * calls, each launched as a new coroutine in the given scope. Resume and pause are forwarded at
 * every level. Start is forwarded only for FULL and MANUALLY_STOP, and stop only for FULL and
 * MANUALLY_START. Launched calls are not awaited, so their relative timing depends on the scope's
 * dispatcher.
 */
package com.belritra.demoapp.scanning

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScanningUseCaseLifecycleBridge internal constructor(
    private val scanningUseCase: ScanningUseCase,
    private val scope: CoroutineScope,
    private val lifecycleBridgeLevel: LifecycleBridgeLevel
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // ON_CREATE, ON_DESTROY and ON_ANY fall through to the else branch and trigger
            // nothing.
            Lifecycle.Event.ON_START -> onStart()
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_PAUSE -> onPause()
            Lifecycle.Event.ON_STOP -> onStop()
            else -> Unit
        }
    }

    private fun onStart() {
        if (lifecycleBridgeLevel in
            arrayOf(LifecycleBridgeLevel.FULL, LifecycleBridgeLevel.MANUALLY_STOP)
        ) {
            scope.launch {
                scanningUseCase.startScanning()
            }
        }
    }

    private fun onResume() {
        scope.launch {
            scanningUseCase.resumeScanning()
        }
    }

    private fun onPause() {
        scope.launch {
            scanningUseCase.pauseScanning()
        }
    }

    private fun onStop() {
        // Under MANUALLY_STOP or RESUME_PAUSE, scanning is left running past ON_STOP until the
        // caller stops it.
        if (lifecycleBridgeLevel in
            arrayOf(LifecycleBridgeLevel.FULL, LifecycleBridgeLevel.MANUALLY_START)
        ) {
            scope.launch {
                scanningUseCase.stopScanning()
            }
        }
    }
}
