/*
 * Holds a fragment's data binding, assigned once the view exists and read afterwards. After the
 * view lifecycle reaches onDestroy, the binding is cleared on the main thread, so later reads
 * throw IllegalStateException until a new value is set.
 */
package com.belritra.demoapp.core.ui

import android.os.Handler
import android.os.Looper
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property delegate class for handling view bindings.
 */
class FragmentDataBindingProperty<T : ViewDataBinding> : ReadWriteProperty<BindingFragment<*, T>, T> {

    private var dataBinding: T? = null
    private val lifecycleObserver = DataBindingLifecycleObserver()

    override fun getValue(thisRef: BindingFragment<*, T>, property: KProperty<*>): T {
        // Registering on every read is harmless, because the lifecycle registry ignores an
        // observer it already holds.
        thisRef.viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        return checkNotNull(dataBinding) {
            "The value has not yet been set or fragment might have been destroyed"
        }
    }

    override fun setValue(thisRef: BindingFragment<*, T>, property: KProperty<*>, value: T) {
        dataBinding = value
    }

    private inner class DataBindingLifecycleObserver : DefaultLifecycleObserver {

        private val mainHandler = Handler(Looper.getMainLooper())

        override fun onDestroy(owner: LifecycleOwner) {
            // Posting the clear means reads later in the same main-thread message still see the
            // binding.
            mainHandler.post { dataBinding = null }
        }
    }
}
