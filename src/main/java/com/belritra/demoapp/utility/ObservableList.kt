/*
 * ArrayList that passes itself to onChanged after a successful single-element add or remove, and
 * after every clear, including a clear on an empty list.
 */
package com.belritra.demoapp.utility

class ObservableList<E>(
    private val onChanged: (List<E>) -> Unit
) : ArrayList<E>() {

    override fun add(element: E): Boolean {
        return super.add(element).also { result ->
            if (result) {
                onChanged(this)
            }
        }
    }

    override fun remove(element: E): Boolean {
        // remove returns false for an absent element, so that case sends no callback.
        return super.remove(element).also { result ->
            if (result) {
                onChanged(this)
            }
        }
    }

    override val size: Int
        get() = super.size

    override fun removeAt(index: Int): E = super.removeAt(index)

    override fun clear() {
        super.clear()
        // The listener receives the live list itself, not a snapshot.
        onChanged(this)
    }
}
