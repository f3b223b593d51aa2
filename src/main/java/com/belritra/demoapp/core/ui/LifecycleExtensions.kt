/*
 * Launches a block in the owner's lifecycle scope and restarts it each time the lifecycle reaches
 * the given state.
 */
package com.belritra.demoapp.core.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun LifecycleOwner.repeatOnLifecycleState(
    state: Lifecycle.State,
    block: suspend () -> Unit
): Job {
    return lifecycleScope.launch {
        // The block is cancelled whenever the lifecycle drops below that state.
        repeatOnLifecycle(state) {
            block()
        }
    }
}
