/*
 * Bridges data-binding observables into RxJava Observables. Each subscription registers a
 * property-changed callback that pushes the current value into a buffered Flowable emitter, and
 * disposing the subscription removes that callback. Nothing is emitted on subscribe; only later
 * changes arrive.
 */
package com.belritra.utils.extensions

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable

fun ObservableBoolean.toObservable(): Observable<Boolean> {
  // BUFFER holds every change until downstream consumes it. serialize keeps onNext calls serial if
  // callbacks fire from several threads.
  return Flowable.create<Boolean>({ emitter ->
    val callback = object : androidx.databinding.Observable.OnPropertyChangedCallback() {
      override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
        // Only notifications whose sender is this observable are forwarded.
        if (sender == this@toObservable) {
          emitter.onNext(get())
        }
      }
    }

    this@toObservable.addOnPropertyChangedCallback(callback)
    // Runs on dispose, so the callback no longer references the emitter afterwards.
    emitter.setCancellable {
      this@toObservable.removeOnPropertyChangedCallback(callback)
    }
  }, BackpressureStrategy.BUFFER).serialize().toObservable()
}

/**
 * T & Any makes items non-null: null field values are dropped, because RxJava does not accept null
 * items.
 */
fun <T> ObservableField<T>.toObservable(): Observable<T & Any> {
  return Flowable.create<T & Any>({ emitter ->
    val callback = object : androidx.databinding.Observable.OnPropertyChangedCallback() {
      override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
        if (sender == this@toObservable) {
          get()?.let(emitter::onNext)
        }
      }
    }

    this@toObservable.addOnPropertyChangedCallback(callback)
    emitter.setCancellable {
      this@toObservable.removeOnPropertyChangedCallback(callback)
    }
  }, BackpressureStrategy.BUFFER).serialize().toObservable()
}
