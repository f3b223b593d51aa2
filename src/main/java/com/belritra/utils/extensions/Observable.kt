/*
 * Helpers over data-binding observables: deliver an ObservableField's non-null values to a
 * callback, and invert an ObservableBoolean.
 */
package com.belritra.utils.extensions

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

fun <D: Any, T: ObservableField<D>> T.doOnPropertyChanged(callback: (D) -> Unit) {
  addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
    // Runs on every change notification; when the field holds null, callback is not called.
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
      get()?.let(callback)
    }
  })
}


/**
 * The new value always differs from the old one, so set always notifies listeners.
 */
fun ObservableBoolean.setNot() {
  set(!get())
}
