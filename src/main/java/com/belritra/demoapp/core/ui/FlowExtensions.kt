package com.belritra.demoapp.core.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Lifecycle-aware Flow collection helper.
 *
 * This extension function allows you to collect a Flow while respecting the lifecycle
 * of the owner (Activity/Fragment). The collection will automatically start and stop
 * based on the specified lifecycle state.
 *
 * @param lifecycleOwner The lifecycle owner (Activity/Fragment)
 * @param lifecycleState The minimum lifecycle state for collection (default: STARTED)
 * @param action The action to perform on each emitted value
 */
fun <T> Flow<T>.collectOnLifecycle(
    lifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend (T) -> Unit
) {
    // No Job is returned, so collection ends only when the owner is destroyed.
    lifecycleOwner.lifecycleScope.launch {
        // repeatOnLifecycle cancels collection when the owner drops below lifecycleState and
        // starts it again on return, so a cold flow is re-collected from the start.
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            collect { value -> action(value) }
        }
    }
}
