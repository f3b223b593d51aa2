package com.belritra.demoapp.utility.bindable

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.databinding.BaseObservable
import androidx.databinding.BindingAdapter

/**
 * A text value bound both ways to an EditText (bindEditText): typing updates the value and set()
 * updates the field. The watcher hears every change of the value.
 */
class BindableString : BaseObservable() {
    private var value: String = ""
    private var watcher: BindableStringWatcher? = null

    fun interface BindableStringWatcher {
        fun onChanged(value: String)
    }

    fun get(): String = value

    fun set(value: String) {
        if (this.value != value) {
            this.value = value
            notifyChange()
            watcher?.onChanged(value)
        }
    }

    fun setTextWatcher(watcher: BindableStringWatcher) {
        this.watcher = watcher
    }

    /** Writes what is typed in a field into the string that the field is bound to now. */
    private class FieldLink : TextWatcher {
        var target: BindableString? = null
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            target?.set(s?.toString().orEmpty())
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter("binding")
        fun bindEditText(view: EditText, bindableString: BindableString?) {
            // One link per field, kept in its tag.
            val link = view.tag as? FieldLink ?: FieldLink().also {
                view.tag = it
                view.addTextChangedListener(it)
            }
            link.target = bindableString
            val text = bindableString?.get().orEmpty()
            if (view.text.toString() != text) {
                view.setText(text)
            }
        }
    }
}
