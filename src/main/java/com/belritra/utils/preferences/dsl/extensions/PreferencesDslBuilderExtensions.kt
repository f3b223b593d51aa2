/*
 * Collects per-key value-change callbacks and attach actions on a PreferenceDslBuilder, and
 * forwards SharedPreferences change events to those callbacks. setupPreferenceChangeListener
 * builds one listener that looks up the changed key in valueChangeListeners and ties its
 * registration to the lifecycle's create and destroy events.
 */
package com.belritra.utils.preferences.dsl.extensions

import android.content.SharedPreferences
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.belritra.utils.preferences.dsl.PreferenceDslBuilder

public fun PreferenceDslBuilder<*>.onValueChangeForKey(
  key: String,
  listener: SharedPreferences.(key: String) -> Unit
) {
  // Listeners for the same key are appended, so each runs in registration order; registering one
  // twice runs it twice.
  valueChangeListeners.getOrPut(key) { mutableListOf() }.add(listener)
}

public fun PreferenceDslBuilder<*>.onAttached(block: () -> Unit) {
  onAttachedActions.add(block)
}

/**
 * Dispatches shared preference changes to the registered value change listeners while the
 * [lifecycle] is between created and destroyed.
 */
public fun PreferenceDslBuilder<*>.setupPreferenceChangeListener(lifecycle: Lifecycle) {
  // The map is read on every change, so listeners added after setup still receive events.
  val spListener = SharedPreferences.OnSharedPreferenceChangeListener { sp, key ->
    valueChangeListeners[key]?.takeIf { it.isNotEmpty() }?.let {
      for (listener in it) {
        listener(sp, key)
      }
    }
  }

  lifecycle.addObserver(object : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
      preferenceManager.sharedPreferences.registerOnSharedPreferenceChangeListener(spListener)
    }

    // Unregisters the same spListener instance registered in onCreate; a different instance would
    // stay registered.
    override fun onDestroy(owner: LifecycleOwner) {
      preferenceManager.sharedPreferences.unregisterOnSharedPreferenceChangeListener(spListener)
    }
  })
}
